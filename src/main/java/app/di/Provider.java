/*
 * Generic supplier whose get returns a value of type T.
 */
package app.di;

public interface Provider<T> {
  T get();
}
