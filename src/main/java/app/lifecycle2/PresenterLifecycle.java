/*
 * Two no-argument callbacks, onStart and onDestroy, for presenters to implement.
 */
package app.lifecycle2;

public interface PresenterLifecycle {
    void onStart();
    void onDestroy();
}
