/*
 * FeedbackView sends feedback as a string map. FeedbackCallback, a loading view, receives only an
 * error message.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import java.util.HashMap;

public class FeedbackContract {
    public interface FeedbackView extends PresenterLifecycle {
        void sendFeedback(HashMap<String, String> params);
    }

    public interface FeedbackCallback extends BaseLoadingView {
        void showFeedbackError(String message);
    }
}
