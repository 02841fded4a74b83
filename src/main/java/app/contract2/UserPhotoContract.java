/*
 * Builds a photo contract on top of UploadContract. loadPhotos fetches with an access token and
 * submitPhotos posts fields as a string map. UserPhotoCallback gets UserPhoto items or an error
 * tagged with an int type.
 */
package app.contract2;

import app.upload.UploadContract;
import app.upload.UploadPresenter;

import com.galbelix.hizone.model.ViewUserPhotoBean;

import java.util.HashMap;
import java.util.List;

public class UserPhotoContract extends UploadContract {

    public interface UserPhotoCallback extends View {
        void showPhotos(List<ViewUserPhotoBean.UserPhoto> data);
        void showError(int type, Throwable e);
    }

    public static abstract class UserPhotoPresenter extends UploadPresenter {

        public UserPhotoPresenter(View view) {
            super(view);
        }

        public abstract void loadPhotos(String accessToken);

        public abstract void submitPhotos(HashMap<String, String> map);
    }
}
