/*
 * Builds a video verification contract on UploadContract. The presenter loads status and submits
 * verification from string maps, and it uploads the video as OkHttp multipart parts. The callback
 * gets the status bean, an upload URL string, a coded verify error or a Throwable.
 */
package app.contract2;

import app.upload.UploadContract;
import app.upload.UploadPresenter;

import com.galbelix.hizone.model.UserVideoVerifyBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class VideoVerifyContract extends UploadContract {

    public interface VideoVerifyCallback extends View {

        void showVerifyStatus(UserVideoVerifyBean data);

        void showUploadUrl(String url);

        void showVerifyError(int status, String message);

        void showError(Throwable throwable);
    }

    public static abstract class VideoVerifyPresenter extends UploadPresenter {

        public VideoVerifyPresenter(View view) {
            super(view);
        }

        public abstract void loadVerifyStatus(HashMap<String, String> map);

        public abstract void submitVerify(HashMap<String, String> map);

        public abstract void uploadVideo(List<MultipartBody.Part> parts);
    }
}
