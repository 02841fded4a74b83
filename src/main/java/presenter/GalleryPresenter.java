package presenter;

import java.util.ArrayList;
import java.util.List;

import app.contract2.UserEditContract;
import app.gallery.presenter.EditDetailPresenter;

/**
 * Profile editing with the photo gallery: besides the edit requests it keeps the urls of the
 * photos uploaded so far, for the screen to submit with the profile.
 */
public class GalleryPresenter extends EditDetailPresenter {
    private final List<String> uploadPaths = new ArrayList<>();

    public GalleryPresenter(UserEditContract.EditCallback view) {
        super(view);
    }

    /**
     * Copies the given list; null just empties it.
     */
    public void setUploadPaths(List<String> paths) {
        uploadPaths.clear();
        if (paths != null) {
            uploadPaths.addAll(paths);
        }
    }

    /**
     * Returns the live list, so a caller's changes show up here.
     */
    public List<String> getUploadPaths() {
        return uploadPaths;
    }
}
