/*
 * Nests two empty callback interfaces that only inherit the lifecycle and loading-view contracts.
 */
package app.contract;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

public interface ChatCallbacks {

    interface MessageCallback extends PresenterLifecycle {
    }

    interface ConnectionCallback extends BaseLoadingView {
    }
}
