package com.melvovo.wcjs.listener;

/**
 * The three callbacks mirror ViewPager's page-change listener but have distinct names, so one
 * class can implement both without clashes; only the scroll-state callback adds a tag argument
 * alongside the state.
 */
public interface OnExtraPageChangeListener {

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param positionOffset         Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels   Value in pixels indicating the offset from position.
     */
    public void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
	public void onExtraPageSelected(int position);

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see android.support.v4.view.ViewPager#SCROLL_STATE_IDLE
     * @see android.support.v4.view.ViewPager#SCROLL_STATE_DRAGGING
     * @see android.support.v4.view.ViewPager#SCROLL_STATE_SETTLING
     */
	public void onExtraPageScrollStateChanged(int state, int tag);
}
