package listener;

import androidx.annotation.NonNull;

import com.galbelix.hizone.model.AvatarDto;

/**
 * Told when a card shows a burn-after-reading avatar (its index in the card's photos), so the
 * screen can mark it as seen.
 */
public interface ScreenShotCallback {
    /**
     * avatarBean is annotated non-null; photoIndex is its place in the card's photos.
     */
    void onScreenShot(int photoIndex, @NonNull AvatarDto avatarBean);
}
