/*
 * Fragment base that runs lazyLoad each time it resumes while its user-visible hint is true.
 */
package com.galbelix.hizone.library.immersionbar;

import androidx.fragment.app.Fragment;

public abstract class ImmersionFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /**
     * A hint that turns true on an already resumed fragment reruns onResume, so lazyLoad fires
     * then too.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    // Called when the fragment is resumed while visible to the user.
    public abstract void lazyLoad();
}
