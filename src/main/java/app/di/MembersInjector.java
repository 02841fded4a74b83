/*
 * Generic callback that receives an existing instance of T to act on.
 */
package app.di;

public interface MembersInjector<T> {

    void injectMembers(T instance);
}
