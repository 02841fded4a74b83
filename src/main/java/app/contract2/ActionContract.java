/*
 * Pairs a view and presenter for an action on another user, built on UploadContract. execute takes
 * the target user id, and both callbacks return the same attention flag with the outcome.
 */
package app.contract2;

import app.upload.UploadContract;
import app.upload.UploadPresenter;

public class ActionContract extends UploadContract {

    public interface ActionCallback extends View {

        void showResult(boolean attention, int status, String message);

        void showActionError(boolean attention, Throwable throwable);
    }

    public static abstract class ActionPresenter extends UploadPresenter {

        public ActionPresenter(View view) {
            super(view);
        }

        public abstract void execute(String focusUserId);
    }
}
