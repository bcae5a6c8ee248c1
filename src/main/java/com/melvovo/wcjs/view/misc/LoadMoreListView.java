/*
 * Adds an automatic load-more footer to a ListView. setupFooter inflates the footer and installs a
 * scroll listener wrapping ScrollListener, which tracks the last visible data row and calls
 * triggerLoadMore when scrolling stops on it. The loading flag blocks repeat requests until
 * resetLoadMore or showLoadError clears it. setupFooter must run before setLoadMore,
 * setLoadMoreListener, resetLoadMore or showLoadError, because they all use the footer views.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;

public class LoadMoreListView extends ListView {

    private View footerView;

    LinearLayout loadingLayout;
    TextView loadingText;

    private View dividerLine;
    private ExtraScrollListener extraScrollListener;
    private LoadMoreListener loadMoreListener;

    /**
     * Position just past the last visible row, with headers and footers subtracted. It equals the
     * data row count once the footer is on screen.
     */
    private int lastVisibleIndex;
    private boolean pauseImageLoadOnFlip;
    private boolean loadMore;
    private boolean loadFailed;
    private boolean loading;
    private boolean loadMoreEnable = true;

    public interface ExtraScrollListener {
        public void onExtraScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface LoadMoreListener {
        public void onLoadMore();
    }

    public LoadMoreListView(Context context) {
        super(context);
        init();
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 不显示footer的divider
        setFooterDividersEnabled(false);
    }

    // 是否在ListView滚动时暂停加载图片
    public void setPauseImageLoadOnFlip(boolean pauseImageLoadOnFlip) {
        this.pauseImageLoadOnFlip = pauseImageLoadOnFlip;
    }

    public void setupFooter(Context context, int layoutId) {
        // 自动加载依赖这个监听器
        setOnScrollListener(new com.a.a.b.f.c(d_2.a(),
                pauseImageLoadOnFlip, pauseImageLoadOnFlip, new ScrollListener()));

        footerView = View.inflate(context, layoutId, null);
        if (footerView != null) {

            // 外面再包一层
            LinearLayout container = new LinearLayout(context);
            container.addView(footerView);

            loadingLayout = (LinearLayout) footerView.findViewById(R.id.layout_loading_more);
            // The footer layout must contain tv_loading_more, since a click listener is set on it
            // right away; a missing tagged divider only leaves dividerLine null.
            loadingText = (TextView) footerView.findViewById(R.id.tv_loading_more);
            dividerLine = footerView.findViewWithTag(context.getString(R.string.tag_divider_line));

            loadingText.setOnClickListener(new RetryClickListener(this));
            // Added as not selectable and with no data, so the footer takes no item clicks or
            // selection.
            addFooterView(container, null, false);
        }
    }

    // 显示或隐藏footer
    public void setFooterVisible(boolean visible) {
        footerView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 根据夜间模式更新footer分割线颜色
     */
    public void updateDividerColor() {
        if (dividerLine != null) {
            dividerLine.setBackgroundResource(AppContext.isNightMode() ? R.color.night_line_color : R.color.day_line_color);
        }
    }

    /**
     * set to enable load more
     */
    public void setLoadMore(boolean loadMore) {
        // While load-more is disabled, the flag is still stored but the footer's visibility is
        // left as it is.
        this.loadMore = loadMore;
        // 只有loadMoreEnable时才切换footer的显示
        if (loadMoreEnable) {
            setFooterVisible(this.loadMore);
        }
    }

    /**
     * 设置LoadMore可用
     *
     * @param enable
     */
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public boolean getLoadMoreEnable() {
        return loadMoreEnable;
    }

    // trigger load more
    public void triggerLoadMore() {
        // loadFailed is cleared even when no load starts. loading is set before the callback, so
        // another idle event during the request does nothing.
        loadFailed = false;
        // 只有当loadMore（view可用状态）时才能加载
        if (loadMore && !loading && loadMoreEnable) {
            loading = true;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    // stop load more
    public void resetLoadMore() {
        footerView.setVisibility(GONE);
        loading = false;
        loadFailed = false;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void showLoadError() {
        loadingLayout.setVisibility(GONE);
        loadingText.setVisibility(VISIBLE);
        loadingText.setText(R.string.text_retry_large_image);
        loading = false;
        loadFailed = true;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        // Turns load-more on, which also shows the footer while enabled, so setupFooter must
        // already have run.
        this.setLoadMore(true);
        loadMoreListener = listener;
    }

    /**
     * 设置除了处理加载更多功能外，其它的监听
     *
     * @param scrollListener
     */
    public void setOnExtraScrollListener(ExtraScrollListener scrollListener) {
        this.extraScrollListener = scrollListener;
    }

    class ScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 一、当滑动停止时进行自动加载
            if (scrollState == SCROLL_STATE_IDLE) {
                // The adapter count includes header and footer rows, so subtracting them gives the
                // data rows. With 20 rows and one footer, 21 - 0 - 1 = 20; that is reached when
                // positions 12 to 20 are visible, since 12 + 9 - 0 - 1 = 20.
                if (lastVisibleIndex == getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
                    triggerLoadMore();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 二、其它事件监听
            if (extraScrollListener != null) {
                extraScrollListener.onExtraScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // 三、记录最后可见条目的位置
            lastVisibleIndex = firstVisibleItem + visibleItemCount
                    - getHeaderViewsCount() - getFooterViewsCount();

            // 四、滑动时重新显示已隐藏的footer
            if (loadMore && loadMoreEnable && footerView != null && footerView.getVisibility() == GONE) {
                footerView.setVisibility(VISIBLE);
                loadingText.setVisibility(GONE);
                loadingLayout.setVisibility(VISIBLE);
            }
        }
    }

}
