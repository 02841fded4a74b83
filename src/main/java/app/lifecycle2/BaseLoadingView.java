package app.lifecycle2;

import com.galbelix.hizone.library.http.ExceptionUtils;

/**
 * Views of the contracts: the presenters report failures and loading state here.
 */
public interface BaseLoadingView {
    default void showError(Throwable e) {
        // By default failures go to the shared handler; a view overrides this for its own display.
        ExceptionUtils.handleException(e);
    }

    /**
     * This does nothing unless the view overrides it.
     */
    default void showLoading(boolean show) {
    }
}
