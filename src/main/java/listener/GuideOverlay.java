package listener;

import android.view.View;

/**
 * Receives a guide page's layout once it is inflated, to fill or wire it.
 */
public interface GuideOverlay {
    /**
     * view is the root of the guide's inflated layout.
     */
    void onLayoutInflated(View view);
}
