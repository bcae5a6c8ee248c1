/*
 * A list view that requests further pages through a footer row. setFootView installs the scroll
 * listener, inflates and attaches the footer, and registers the LoadMoreListener, which also
 * switches load-more on. onScroll records how far the list has been scrolled. When scrolling comes
 * to rest at the end, startLoadMore calls the listener; further calls are blocked until the caller
 * reports setLoadMoreComplete or setLoadMoreError. Flings pause Fresco's image pipeline and the
 * idle state resumes it. The footer methods use views set up in setFootView, so it must be called
 * before them.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.common.libs.theme.widget.ColorListView;
import com.melvovo.wcjs.R;
import com.facebook.drawee.backends.pipeline.Fresco;

public class LoadMoreListView extends ColorListView {
    /**
     * Number of data rows up to and including the last visible one, with header and footer counts
     * removed; written in onScroll and read when scrolling goes idle.
     */
    private int mLastItemIndex;
    private boolean mIsLoadMore;
    private View mFootView;
    private LoadMoreListener mLoadMoreListener;
    private boolean mIsLoading;
    /**
     * Master switch: when false, startLoadMore does nothing and setLoadMore records the flag
     * without touching the footer.
     */
    private boolean mEnabled = true;
    private OnExtraScrollListener mExtraScroll;
    private LinearLayout loadMoreLayout;
    private TextView tvLoadMore;
    /** download error **/
    private boolean mIsLoadingError;
    private boolean mIsPauseOnFling;

    public LoadMoreListView(Context context) {
        super(context);
        init();
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFooterDividersEnabled(false);
    }

    /**
     * set loadmore listener
     */
    public void setFootView(
            Context context, LoadMoreListener loadMoreListener) {
        // Installed before the inflate check, so scroll tracking and image pausing still run if no
        // footer is built.
        setOnScrollListener(new MyScrollListener());
        mFootView = View.inflate(context,
                R.layout.include_list_loadmore_footer, null);
        if (null == mFootView) {
            return;
        }
        // The footer is wrapped so that mFootView can be hidden with GONE while the wrapper stays
        // registered as the list's footer.
        LinearLayout footViewLayout = new LinearLayout(context);
        footViewLayout.addView(mFootView);

        loadMoreLayout = (LinearLayout)mFootView
                .findViewById(R.id.layout_loading_more);

        tvLoadMore = (TextView)mFootView.findViewById(R.id.tv_loading_more);
        // The text is shown after an error, and tapping it switches the footer back to the
        // progress layout and retries.
        tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMoreLayout.setVisibility(View.VISIBLE);
                tvLoadMore.setVisibility(View.GONE);
                startLoadMore();
            }
        });

        // Added as a footer that cannot be selected and carries no data.
        addFooterView(footViewLayout, null, false);
        // Also sets mIsLoadMore to true and shows the footer if enabled.
        setLoadMoreListener(loadMoreListener);
    }

    /**
     * Show or hide footer view
     */
    public void showFootView(boolean show) {
        mFootView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Set load more
     */
    public void setLoadMore(boolean isLoadMore) {
        mIsLoadMore = isLoadMore;
        if (mEnabled) {
            showFootView(mIsLoadMore);
        }
    }

    /**
     * Only stores the flag; footer visibility changes on the next setLoadMore call.
     */
    public void setLoadMoreEnable(boolean enable) {
        mEnabled = enable;
    }

    public boolean getLoadMoreEnable() {
        return mEnabled;
    }

    /**
     * Start load more
     */
    public void startLoadMore() {
        mIsLoadingError = false;
        // The mIsLoading guard keeps a single request in flight; it is cleared only by
        // setLoadMoreComplete or setLoadMoreError.
        if (mIsLoadMore && !mIsLoading && mEnabled) {
            mIsLoading = true;
            if (null != mLoadMoreListener) {
                mLoadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * Set load complete
     */
    public void setLoadMoreComplete() {
        // Hiding the footer here is temporary: while mIsLoadMore is true, the next onScroll shows
        // it again in its progress state.
        mFootView.setVisibility(View.GONE);
        mIsLoading = false;
        mIsLoadingError = false;
    }

    /**
     * Whether more data is being loaded
     */
    public boolean isMoreLoading() {
        return mIsLoading;
    }

    /**
     * Set load error
     */
    public void setLoadMoreError() {
        // Swaps the progress layout for the retry text, so the tap handler in setFootView can
        // restart loading.
        loadMoreLayout.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.VISIBLE);
        tvLoadMore.setText(R.string.text_retry_large_image);
        mIsLoading = false;
        mIsLoadingError = true;
    }

    /**
     * Show the "no more data" text in the footer view.
     */
    public void setListDataNoMore() {
        // Only the footer views change; mIsLoadMore and mIsLoading keep their values.
        loadMoreLayout.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.VISIBLE);
        tvLoadMore.setText(R.string.drop_down_list_footer_no_more_text);
    }

    /**
     * Set load more listener
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        setLoadMore(true);
        mLoadMoreListener = loadMoreListener;
    }

    /**
     * Set the listener which extended onScroll
     */
    public void setOnExtraScrollListener(OnExtraScrollListener listener) {
        mExtraScroll = listener;
    }

    class MyScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case OnScrollListener.SCROLL_STATE_IDLE:
                    // Example: with 1 header, 20 rows and 1 footer, the adapter count is 22. If
                    // the first visible position is 15 and 7 are visible, mLastItemIndex =
                    // 15+7-1-1 = 20, which equals 22-1-1, so loading starts.
                    if (mLastItemIndex == getAdapter().getCount()
                            - getHeaderViewsCount() - getFooterViewsCount()) {
                        startLoadMore();
                    }
                    // Resumes the pipeline paused during a fling; a touch scroll leaves it as it
                    // is.
                    resumeImageDownloader();
                    break;

                case OnScrollListener.SCROLL_STATE_FLING:
                    pauseImageDownloader();
                    break;
                case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (mExtraScroll != null) {
                mExtraScroll.onExtraScroll(view, firstVisibleItem,
                        visibleItemCount, totalItemCount);
            }
            // Position after the last visible item, excluding headers and footers
            mLastItemIndex = firstVisibleItem + visibleItemCount
                    - getHeaderViewsCount() - getFooterViewsCount();

            if (!mIsLoadMore) {
                return;
            }
            // Brings back a footer hidden by setLoadMoreComplete, in its progress state, once the
            // user scrolls again.
            if (mFootView != null
                    && mFootView.getVisibility() == View.GONE) {
                mFootView.setVisibility(View.VISIBLE);
                tvLoadMore.setVisibility(View.GONE);
                loadMoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void pauseImageDownloader() {
        // Fresco's pipeline is shared across the app, so this pauses image loading everywhere, not
        // only in this list.
        Fresco.getImagePipeline().pause();
    }

    private void resumeImageDownloader() {
        Fresco.getImagePipeline().resume();
    }

    /**
     * Each call should end with setLoadMoreComplete or setLoadMoreError, or later scrolls never
     * trigger another load.
     */
    public interface LoadMoreListener {
        public void onLoadMore();
    }

    /**
     * Receives every onScroll callback before this view updates its own position tracking.
     */
    public interface OnExtraScrollListener {
        public void onExtraScroll(AbsListView view, int firstVisibleItem,
                                  int visibleItemCount, int totalItemCount);
    }
}
