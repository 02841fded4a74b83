/*
 * Routes a back press down a fragment tree until some fragment consumes it. The activity, fragment
 * and pager entry points each pick a starting point and hand off to dispatchBackPressedToManager
 * or dispatchBackPressedToFragment. A fragment consumes the press only if it is visible, has its
 * user-visible hint set, implements OnBackPressHandler and returns true from onBackPressed. The
 * dispatch never descends into a fragment's child manager on its own; a handler reaches its
 * children by calling dispatchBackPressedToChildren from its own onBackPressed.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FragmentBackHandler {
    public static boolean dispatchBackPressedToChildren(Fragment fragment) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        boolean consume = dispatchBackPressedToManager(fragmentManager);
        return consume;
    }

    public static boolean dispatchBackPressedToActivity(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        boolean consume = dispatchBackPressedToManager(fragmentManager);
        return consume;
    }

    public static boolean dispatchBackPressedToManager(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments == null) {
            return false;
        }

        // Walks from the end of the list to the start and stops at the first fragment that
        // consumes the press.
        for(int i = fragments.size()-1; i >= 0; --i) {
            Fragment fragment = fragments.get(i);
            if(dispatchBackPressedToFragment(fragment)) {
                return true;
            }
        }

        // A back-stack entry is popped only if no fragment consumed the press. popBackStack is
        // asynchronous, so the pop runs after true has been returned.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    //Automatically get the Fragment inside the pager to process (requires the adapter to be initialized)
    public static boolean dispatchBackPressedToPager(ViewPager vp) {
        if(null == vp) {
            return false;
        }

        PagerAdapter ad = vp.getAdapter();
        if(null == ad) {
            return false;
        }

        // With any adapter other than the two fragment pager types, focusFragment stays null and
        // the result is false.
        int currentIndex = vp.getCurrentItem();
        Fragment focusFragment = null;
        if(ad instanceof FragmentPagerAdapter) {
            // instantiateItem returns the already attached instance for the page when one exists.
            focusFragment = (Fragment) ((FragmentPagerAdapter) ad).instantiateItem(vp, currentIndex);
        }
        else if(ad instanceof FragmentStatePagerAdapter) {
            focusFragment = (Fragment) ((FragmentStatePagerAdapter)ad).instantiateItem(vp, currentIndex);
        }

        return dispatchBackPressedToFragment(focusFragment);
    }

    public static boolean dispatchBackPressedToFragment(Fragment fragment) {
        if (fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof OnBackPressHandler
                && ((OnBackPressHandler) fragment).onBackPressed()) {
            return true;
        }
        return false;
    }
}
