package mvp;

import app.lifecycle2.PresenterLifecycle;

/**
 * Presenter of screens that have no requests of their own.
 */
public class BasePresenter implements PresenterLifecycle {
    /**
     * Both hooks are empty, so subclasses override only the ones they need.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
