/*
 * EditPresenter loads and saves user info and submits edited fields as a string map. EditCallback
 * receives user info, edit details, toast text and failures.
 */
package app.contract2;

import app.upload.UploadContract;
import app.upload.UploadPresenter;

import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.UserInfoBean;

import java.util.HashMap;

/**
 * Inherits View and UploadPresenter from UploadContract, so editing the profile can also upload
 * files.
 */
public class UserEditContract extends UploadContract {

    public interface EditCallback extends View {

        void showUserInfo(UserInfoBean bean);

        void showEditDetail(EditDetailBean bean);

        void showToast(String message);

        void showError(Throwable e);

        /**
         * Failure arrives in two ways: a status code with a message here, or a Throwable through
         * showError.
         */
        void showEditFailure(int status, String message);
    }

    public static abstract class EditPresenter extends UploadPresenter{

        public EditPresenter(View view) {
            super(view);
        }

        public abstract void loadUserInfo();

        public abstract void saveUserInfo();

        public abstract void submitEdit(HashMap<String, String> map);
    }
}
