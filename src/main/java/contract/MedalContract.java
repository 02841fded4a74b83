package contract;

import com.galbelix.hizone.model.MedalBean;

import java.util.HashMap;
import java.util.List;

import app.lifecycle2.PresenterLifecycle;
import okhttp3.MultipartBody;

/**
 * Posting a moment: the medals to tag it with, the media upload and the post itself.
 */
public interface MedalContract {
    interface View {
        void showMedals(List<MedalBean> medals);

        void onMediaSelected(String url, String tag);

        void onUploadFailed(String tag);

        void onPostSuccess();
    }

    interface Presenter extends PresenterLifecycle {
        void loadMedals();

        /**
         * tag comes back in onMediaSelected or onUploadFailed, so several uploads can run and each
         * result finds its slot.
         */
        void uploadImages(List<MultipartBody.Part> partList, String tag);

        void submitProfile(HashMap<String, String> hashMap);
    }
}
