/*
 * Pairs the presenter and view interfaces for multipart uploads. The presenter starts uploads; the
 * view receives either a list of returned strings or the error, each together with the parts that
 * were sent.
 */
package app.upload;

import android.content.Context;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadContract
{
    public interface Presenter extends PresenterLifecycle
    {
        void upload(List<MultipartBody.Part> parts);

        void uploadFile(Context ctx, String video, String image);

        void uploadWithRetry(List<MultipartBody.Part> parts, int times);

        void uploadAll(List<MultipartBody.Part> parts);
    }

    public interface View extends BaseLoadingView
    {
        /**
         * UploadPresenter passes null for parts when the upload came from uploadFile, and may pass
         * null for info when the server code is not accepted.
         */
        void onUploadSuccess(List<String> info, List<MultipartBody.Part> parts);

        void onUploadError(Throwable e, List<MultipartBody.Part> parts);
    }
}
