/*
 * Stand-in for WrappingViewPager's WrappingFragmentPagerAdapter: a FragmentPagerAdapter that tells
 * its WrappingViewPager which page's view is on show, so the pager takes that page's height.
 */
package xyz.santeri.wvp;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class WrappingFragmentPagerAdapter extends FragmentPagerAdapter {
    private int mCurrentPosition = -1;

    public WrappingFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != mCurrentPosition && container instanceof WrappingViewPager
                && object instanceof Fragment && ((Fragment) object).getView() != null) {
            mCurrentPosition = position;
            ((WrappingViewPager) container).onPageChanged(((Fragment) object).getView());
        }
    }
}
