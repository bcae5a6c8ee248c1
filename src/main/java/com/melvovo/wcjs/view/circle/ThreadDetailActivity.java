/*
 * Shows a forum thread and its replies through a ForumDetailPresenter. The presenter loads the
 * thread and calls detailDataLoaded, which fills the counters and renders the post as HTML. Once
 * the page has loaded, the replies are requested, and the presenter reads the paging state back
 * through getThreadId, getReplyPageIndex, isFirstReplyLoad and isLoadingMore. The replies fill a
 * list whose header is the post's web view, and later pages load from the list's footer. The
 * bottom buttons and comment events go to the presenter, which reports back through the finished
 * callbacks.
 */
package com.melvovo.wcjs.view.circle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.event.CommentEvent;
import com.melvovo.wcjs.model.DetailModel;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ForumPhotos;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.utils.HtmlParseUtil;
import com.melvovo.wcjs.view.base.BaseWebActivity;
import com.melvovo.wcjs.view.circle.adapter.CircleCommentListAdapter;
import com.melvovo.wcjs.view.circle.presenter.ForumDetailPresenter;
import com.melvovo.wcjs.view.circle.view.IForumDetailView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * A forum thread: its post rendered in the web view, then its replies, paged, below it; like,
 * reply, collect and share at the bottom. The thread comes as the ForumModel "Key_NewsEntity" (at
 * least its tid); the full thread is loaded by its tid.
 */
public class ThreadDetailActivity extends BaseWebActivity implements IForumDetailView {

    /** The request code under which a reply is written; its RESULT_OK reloads the replies. */
    private static final int REQUEST_REPLY = 12;

    private LoadMoreListView mListView;
    private TextView tvLike;
    private TextView tvComments;
    private ImageView ivCollect;

    private ForumModel mThread;
    private CircleCommentListAdapter mAdapter;
    /**
     * Reported to the presenter through isFirstReplyLoad. It is cleared by the first page and set
     * again after a reply is written.
     */
    private boolean mIsFirstLoad = true;
    /**
     * The next reply page to ask for: 1 until the first page arrives, then 2, then one more after
     * each later page that says more remain. A written reply resets it to 1.
     */
    private int mCurrentPageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_thread_detail;
    }

    @Override
    public void setupView() {
        // Read before super.setupView, so getPresenter and getThreadId, which both use mThread,
        // find it set if the base setup calls them.
        mThread = (ForumModel) getIntent().getSerializableExtra("Key_NewsEntity");
        super.setupView();
        setTitle("");
        mListView = findViewById(R.id.list_view);
        tvLike = findViewById(R.id.tv_post_detail_like);
        tvComments = findViewById(R.id.tv_post_detail_comment);
        ivCollect = findViewById(R.id.iv_btn_detail_collect);

        // The post scrolls with its replies: its web view becomes the list's header.
        ((ViewGroup) mLayoutWeb.getParent()).removeView(mLayoutWeb);
        mListView.addHeaderView(mLayoutWeb, null, false);
        // The footer asks the presenter for the next page. Loading more stays off until the first
        // page reports that more exist.
        mListView.setFootView(this, () -> ((ForumDetailPresenter) mPresenter).getReplies());
        mListView.setLoadMore(false);
        mAdapter = new CircleCommentListAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // List positions count the header: with one header, position 3 is reply 2. The header,
            // and any row past the replies such as the footer, fall outside the adapter and are
            // ignored.
            int index = position - mListView.getHeaderViewsCount();
            if (index < 0 || index >= mAdapter.getCount()) {
                return;
            }
            ((ForumDetailPresenter) mPresenter).showCommentDialog(new CommentEvent(
                    view.findViewById(R.id.floor_like), view.findViewById(R.id.iv_floor_like), mAdapter.getItem(index)));
        });

        View.OnClickListener onClick = this::onBtnClick;
        tvLike.setOnClickListener(onClick);
        tvComments.setOnClickListener(onClick);
        ivCollect.setOnClickListener(onClick);
        findViewById(R.id.tv_post_detail_share).setOnClickListener(onClick);
    }

    public void onBtnClick(View view) {
        ForumDetailPresenter presenter = (ForumDetailPresenter) mPresenter;
        // Sharing is handled in this screen; like, reply and collect go to the presenter.
        int id = view.getId();
        if (id == R.id.tv_post_detail_like) {
            presenter.doThreadLike();
        } else if (id == R.id.tv_post_detail_comment) {
            presenter.doCommentEdit();
        } else if (id == R.id.iv_btn_detail_collect) {
            presenter.handleCollect();
        } else if (id == R.id.tv_post_detail_share) {
            showAllShareDialog();
        }
    }

    @Override
    public ForumDetailPresenter getPresenter() {
        ForumDetailPresenter presenter = new ForumDetailPresenter(this, this);
        presenter.setCurrentDatail(mThread);
        return presenter;
    }

    @Override
    public ShareModel getShareContent() {
        return mPresenter.getShareContent();
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onReplierCommentEvent(CommentEvent event) {
        // Only replies of this thread are liked here. An event carrying any other comment type is
        // ignored.
        if (event.getComment() instanceof ThreadComment) {
            ((ForumDetailPresenter) mPresenter).doReplyLike(event);
        }
    }

    /** Threads are not cached: each opening loads the thread. */
    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public int getThreadId() {
        return mThread.tid;
    }

    @Override
    public int getReplyPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public boolean isFirstReplyLoad() {
        return mIsFirstLoad;
    }

    @Override
    public boolean isLoadingMore() {
        return mListView.isMoreLoading();
    }

    @Override
    public void detailDataLoaded(DetailModel result) {
        // The full thread replaces the one from the intent, so getThreadId reads the loaded thread
        // from now on.
        mThread = (ForumModel) result;
        tvLike.setText(String.valueOf(mThread.likenum));
        tvComments.setText(String.valueOf(mThread.rcount));
        // An is_favorite of "1" shows the collected icon. Any other value, null included, shows
        // the plain one.
        ivCollect.setImageResource("1".equals(mThread.is_favorite) ? R.drawable.ic_news_collected : R.drawable.comment_collect);
        onHtmlDataLoadFinished(HtmlParseUtil.composePostDetail(mThread));
        // Each photo's big URL goes to setWebImages in imgurl order. A null imgurl gives an empty
        // list.
        List<String> pictures = new ArrayList<>();
        if (mThread.imgurl != null) {
            for (ForumPhotos photo : mThread.imgurl) {
                pictures.add(photo.big_url);
            }
        }
        setWebImages(pictures);
    }

    @Override
    public void cacheDataLoaded(DetailModel result) {
        // A cached thread is shown exactly as a loaded one.
        detailDataLoaded(result);
    }

    @Override
    public void dataLoadError(String error) {
        setLoadingStatus(false, error);
    }

    /**
     * The replies are asked for once the post is on the page.
     */
    @Override
    public void onWebPageLoadFinished() {
        super.onWebPageLoadFinished();
        ((ForumDetailPresenter) mPresenter).getReplies();
    }

    @Override
    public void repliesDataLoaded(List<ThreadComment> list, boolean hasMore, String total) {
        // The first page is in, so later loads are more-loads starting at page 2.
        mIsFirstLoad = false;
        mCurrentPageIndex = 2;
        // A null total leaves the count from the thread detail on screen.
        if (total != null) {
            tvComments.setText(total);
        }
        mListView.setLoadMore(hasMore);
        // The page replaces every row shown, including an earlier placeholder row.
        mAdapter.replaceWith(list);
    }

    @Override
    public void repliesDataMoreLoaded(List<ThreadComment> list, boolean hasMore) {
        // replaceWith is used here too, so the list passed becomes the whole set of rows shown.
        // Example: page 2 arrives with more left, and the index becomes 3. When none are left, the
        // footer stops asking.
        mAdapter.replaceWith(list);
        mListView.setLoadMoreComplete();
        if (hasMore) {
            mCurrentPageIndex++;
        } else {
            mListView.setLoadMore(false);
        }
    }

    /**
     * No replies: one row with authoruid -1 stands for the "no reply yet" line.
     */
    @Override
    public void replyDataError(List<ThreadComment> list, boolean isEmptyCache) {
        // The placeholder is added to the caller's list itself. When the cache is not empty, the
        // rows already shown stay. Either way, no further page is asked for.
        if (isEmptyCache) {
            ThreadComment empty = new ThreadComment();
            empty.authoruid = -1;
            list.add(empty);
            mAdapter.replaceWith(list);
        }
        mListView.setLoadMore(false);
    }

    @Override
    public void setCommentState(boolean isNeedReplyLogin, String tip) {
        // The comment counter shows the tip instead of a number; isNeedReplyLogin is not used
        // here.
        tvComments.setText(tip);
    }

    @Override
    public void doThreadLikeFinished(ForumModel threadDetail) {
        tvLike.setText(String.valueOf(threadDetail.likenum));
    }

    @Override
    public void doCollectFinished(boolean isCollect) {
        ivCollect.setImageResource(isCollect ? R.drawable.ic_news_collected : R.drawable.comment_collect);
    }

    @Override
    public void replyLikeFinished(CommentEvent event) {
        mAdapter.replyLikeFinished(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to shareSsoCallback first, whatever its request code.
        shareSsoCallback(requestCode, resultCode, data);
        if (requestCode == REQUEST_REPLY && resultCode == RESULT_OK) {
            // A written reply puts paging back in its first-load state, and the replies are
            // fetched again from page 1.
            mIsFirstLoad = true;
            mCurrentPageIndex = 1;
            ((ForumDetailPresenter) mPresenter).getReplies();
        }
    }
}
