/*
 * Extends the upload contract for a user profile screen: the view adds profile display and a
 * report-result callback, and the abstract presenter extends UploadPresenter while leaving profile
 * loading and user or topic reports to subclasses.
 */
package app.chat;

import com.galbelix.hizone.model.UserInfoBean;

import java.util.HashMap;

import app.upload.UploadContract;
import app.upload.UploadPresenter;

public class UserProfileContract {

    public interface UserProfileView extends UploadContract.View {
        void showUserInfo(UserInfoBean data);

        void onReportSent(String result);
    }

    public abstract static class UserProfilePresenter extends UploadPresenter {

        /**
         * Accepts any UploadContract.View and passes it to the UploadPresenter constructor.
         */
        public UserProfilePresenter(UploadContract.View baseView) {
            super(baseView);
        }

        abstract public void reportUser(HashMap<String, String> hashMap);

        abstract public void loadProfile(String toId);

        abstract public void reportTopic(HashMap<String, String> hashMap);
    }

}
