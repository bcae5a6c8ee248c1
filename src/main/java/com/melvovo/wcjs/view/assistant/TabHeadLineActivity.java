/*
 * Shows a paged, pull-to-refresh feed of threads filtered by the tag passed in the Intent extra
 * "tag". Loading runs in two stages: initView asks CommunityPostTagPresenter for the tag list, and
 * its communityPostTagList1 callback builds CircleDetailAdapter and requests page 1 from
 * CirclePresenter. getListData drops pages that arrive before the adapter exists, and a load-more
 * listener requests the later pages. A global layout listener measures the soft keyboard to scroll
 * the list above a comment input bar, and like and delete results update or reload the list.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.User;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.assistant.adapter.CircleDetailAdapter;
import com.melvovo.wcjs.view.assistant.listener.RecycleViewItemListener;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.assistant.view.CircleView;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.contract.CommunityPostTagContract;
import com.melvovo.wcjs.view.community.presenter.CommunityPostTagPresenter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.CommentListView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.shuyu.waveview.LogUtils;

import java.util.List;

public class TabHeadLineActivity extends BaseActivity implements CircleView, CommunityPostTagContract.View {
    public static final String TYPE = "type";

    /**
     * Sent with each getList request and handed back in getListData, so the callback knows whether
     * to replace the list (1) or append to it (2).
     */
    private static final int TYPE_PULLREFRESH = 1;//属于下拉刷新
    private static final int TYPE_UPLOADREFRESH = 2;//属于上拉加载刷新

    @BindView(R.id.nsv_state_view)
    NetworkStateView networkStateView;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private Context mContext;
    private CirclePresenter presenter;
    private CommunityPostTagPresenter communityPostTagPresenter;
    //分页相关
    private int mCurrentPage = 1;
    /**
     * combination, sort, limit and tag go with every getList call next to mCurrentPage, which is
     * turned into a string for each call.
     */
    private String limit = "10";
    private String contentLength = "500";
    private String combination = "1";
    private String sort = "4";
    /**
     * Replaced in setupView by the Intent extra; it titles the screen and filters every page
     * request.
     */
    private String tag = "";


    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    @BindView(R.id.circleEt)
    EditText editText;
    @BindView(R.id.sendIv)
    ImageView sendIv;


    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    /**
     * Read by the keyboard listener to choose which item to scroll to; while it is null, no
     * scrolling happens.
     */
    private CommentConfig commentConfig;

    private BaseBean<List<PostTagBean>> postTagBaseBean;

    /**
     * Runs the delayed load-more requests; onDestroy clears its pending callbacks.
     */
    private final Handler loadMoreHandler = new Handler();


    @Override
    public void setupView() {
        mContext = this;
        // A missing extra leaves tag null, and string concatenation then makes the title "#null#".
        tag = getIntent().getStringExtra("tag");
        setTitle("#" + tag + "#");
        LogUtil.e("tag " + tag);
        initView();
    }


    private CircleDetailAdapter circleAdapter;

    private LinearLayoutManager layoutManager;

    @OnClick(R.id.rl_public)
    public void onBtnClick(View v) {
        if (v.getId() == R.id.rl_public) {
            startActivity(new Intent(v.getContext(), CommunityPostEditorActivity.class));
        }
    }
    private void initView() {
        presenter = new CirclePresenter(mContext);
        communityPostTagPresenter = new CommunityPostTagPresenter(mContext);
        // Each presenter gets onCreate before attachView, and both are attached before the tag
        // list request at the end of this method.
        presenter.onCreate();
        presenter.attachView(this);
        communityPostTagPresenter.onCreate();
        communityPostTagPresenter.attachView(this);

        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        (recyclerView.getMoreProgressView()).getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;

        //输入框显示时拦截列表的触摸事件
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes each touch while the comment input bar is visible, so
                // the list does not react to touches until the bar is hidden.
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    return true;
                }
                return false;
            }
        });
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 and asks for a replacement list rather than an appended
                // one.
                mCurrentPage = 1;
                presenter.getList(combination, sort, mCurrentPage + "", "", tag, limit, getSharePreference().getToken(), TYPE_PULLREFRESH);
            }


        };
        recyclerView.setRefreshListener(refreshListener);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused while the list is dragging or settling and resumed
                // only once it is idle.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).pauseRequests();
                } else {
                    Glide.with(mContext).resumeRequests();
                }
            }
        });

        //发送评论
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    // Blank or whitespace-only text shows a toast and stops here.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(mContext, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    User replyUser=commentConfig.replyUser;
                    LogUtils.e("commentConfig.dynamicId " +commentConfig.dynamicId);

                }
            }
        });
        setViewTreeObserver();
        // Requests the tag list with argument "1"; the threads are loaded only after that result
        // reaches communityPostTagList1.
        communityPostTagPresenter.communityPostTagList1("1");
    }


    //=========================键盘出现问题的 骚操作


    private int currentKeyboardH;
    private int screenHeight;
    private int editTextBodyHeight;
    private int selectCircleItemH;
    private int selectCommentItemOffset;

    /**
     * On each layout pass, works out the keyboard height from the visible window frame. When a
     * newly shown keyboard changes that height, it scrolls the item named by commentConfig to sit
     * just above the input bar.
     */
    private void setViewTreeObserver() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);

                int statusBarH = getStatusBarHeight();//状态栏高度

                int screenH = bodyLayout.getRootView().getHeight();
                if (r.top != statusBarH) {
                    //r.top代表的是状态栏高度，在沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                    r.top = statusBarH;
                }
                // Keyboard height is the root view height minus the visible height. Example: root
                // 1920, r.bottom 1100 and r.top 60 give 1920 - 1040 = 880; with the keyboard
                // closed r.bottom is 1920, so the result is only the 60 px status bar.
                int keyboardH = screenH - (r.bottom - r.top);

                Log.d("", "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                // Layout passes with an unchanged height are skipped, so the scroll runs once per
                // keyboard change and not on every layout.
                if (keyboardH == currentKeyboardH) {//有变化时才处理
                    return;
                }

                // These values are stored before the closed-keyboard check, so closing the
                // keyboard also updates currentKeyboardH, and a later reopen is seen as a change.
                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();

                // A height under 150 px, such as the 60 px status-bar-only case above, counts as a
                // closed keyboard and causes no scroll.
                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    return;
                }
                //偏移listview
                if (layoutManager != null && commentConfig != null) {
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition, getListviewOffset(commentConfig));
                }
            }
        });
    }


    /**
     * Looks up the system dimension status_bar_height by name; if it is not defined, the id is 0
     * and the height is taken as 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Gives the offset from the list top at which the selected item should start so that its
     * bottom meets the input bar. Example: screen 1920, item 400, keyboard 880, input bar 120 and
     * 50 dp at density 3 (150 px) give 1920 - 400 - 880 - 120 - 150 = 370.
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null) {
            return 0;
        }
        //这里如果你的listview上面还有其它占高度的控件，则需要减去该控件高度，listview的headview除外。
        int listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - DensityUtils.dp2px(mContext, 50);
        // For a reply to a comment, the item is pushed down by selectCommentItemOffset, the
        // distance from that comment to the item's bottom, so the comment instead of the item's
        // bottom lines up with the input bar.
        if (commentConfig.commentType == commentConfig.commentType.REPLY) {
            //回复评论的情况
            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        Log.i("", "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return;

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition - firstPosition);

        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }

        if (commentConfig.commentType == commentConfig.commentType.REPLY) {
            //回复评论的情况
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
            if (commentLv == null) {
                return;
            }
            //找到要回复的评论view,计算出该view距离所属动态底部的距离
            View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
            if (selectCommentItem != null) {
                //选择的commentItem距选择的CircleItem底部的距离
                selectCommentItemOffset = 0;
                View parentView;
                do {
                    int subItemBottom = selectCommentItem.getBottom();
                    parentView = (View) selectCommentItem.getParent();
                    if (parentView != null) {
                        selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                        selectCommentItem = parentView;
                    }
                } while (parentView != null && parentView != selectCircleItem);
            }
        }
    }

    @Override
    public void getListData(int type, DynamicListModel dynamicListModel) {
        // Results that arrive before communityPostTagList1 has created the adapter only stop the
        // refresh spinner and are dropped.
        if (circleAdapter == null) {
            recyclerView.setRefreshing(false);
            return;
        }
        // Status "1" means a page came back. A pull refresh replaces the adapter data and shows
        // the empty view when it holds no threads, while a load-more appends to the current list.
        if (dynamicListModel.getStatus().equals("1")) {
            if (type == TYPE_PULLREFRESH) {
                recyclerView.setRefreshing(false);
                circleAdapter.setDatas(dynamicListModel.getData().getThreads());
                if (dynamicListModel.getData().getThreads().size() == 0) {
                    networkStateView.showEmpty();
                }
            } else if (type == TYPE_UPLOADREFRESH) {
                circleAdapter.getDatas().addAll(dynamicListModel.getData().getThreads());
            }

            circleAdapter.notifyDataSetChanged();
            // The load-more listener is set again after every successful page. With threshold 1,
            // reaching the end waits 2000 ms, then increments mCurrentPage and asks for the next
            // page, so page 3 follows pages 1 and 2.
            recyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    loadMoreHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCurrentPage++;
                            presenter.getList(combination, sort, mCurrentPage + "", "", tag, limit, getSharePreference().getToken(), TYPE_UPLOADREFRESH);
                        }
                    }, 2000);
                }
            }, 1);
        } else {
            // Any other status ends paging by removing the load-more listener and its progress
            // view; the empty view appears only if nothing was loaded before.
            recyclerView.removeMoreListener();
            recyclerView.hideMoreProgress();
            if (circleAdapter.getDatas().size() == 0) {
                networkStateView.showEmpty();
            }
        }
        if (dynamicListModel.getData() != null && dynamicListModel.getData().getThreads() != null) {
            LogUtil.e(" dynamicListModel " + dynamicListModel.getData().getThreads().size());
        }
    }

    @Override
    public void onError(String error) {
        recyclerView.setRefreshing(false);
        recyclerView.hideMoreProgress();
        DialogUtil.showShortToast(mContext, error);
    }

    @Override
    public void getThreadLike(StatusBean data, int position) {
        // On status 1 the tapped thread is updated in place without a reload: it is marked liked
        // and its string like count goes up by one, so "12" becomes "13". Any other status is
        // reported as already liked.
        if (data.getStatus() == 1) {
            DialogUtil.showShortToast(mContext, "点赞成功");
            DynamicListModel.DataBean.ThreadsBean threadsBean = circleAdapter.getDatas().get(position);
            threadsBean.setIs_like("1");
            int likenum = Integer.parseInt(threadsBean.getLikenum());
            likenum = likenum + 1;
            threadsBean.setLikenum("" + likenum);
            circleAdapter.notifyDataSetChanged();
        } else {
            DialogUtil.showShortToast(mContext, "您已点过赞!");
        }
    }

    @Override
    public void delete(StatusBean data) {
        // A successful delete reloads from page 1 as a pull refresh, so the list is rebuilt
        // without the removed thread and paging starts over.
        if (data.getStatus() == 1) {
            mCurrentPage = 1;
            presenter.getList(combination, sort, mCurrentPage + "", "", tag, limit, getSharePreference().getToken(), TYPE_PULLREFRESH);
        }
    }


    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_activity;
    }

    @Override
    protected void onDestroy() {
        // Drops any pending 2000 ms load-more request so it cannot call the presenter after the
        // activity is destroyed.
        loadMoreHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds the adapter from the tag list, attaches the like, delete and item-click handlers,
     * then starts the first page load; each call replaces the previous adapter.
     */
    @Override
    public void communityPostTagList1(BaseBean<List<PostTagBean>> postTagBaseBean) {
        this.postTagBaseBean = postTagBaseBean;

        LogUtil.e(" postTagBaseBean " + postTagBaseBean);
        circleAdapter = new CircleDetailAdapter(mContext, postTagBaseBean);
        circleAdapter.setCirclePresenter(presenter);

        TabHeadLineActivity eh = this;
        circleAdapter.setPriaserListener(new CircleDetailAdapter.PriaserListener() {
            @Override
            public void praise(DynamicListModel.DataBean.ThreadsBean threadsBean, int position) {
                // Liking needs a login. For a logged-in user the request carries the row position,
                // so getThreadLike can update that row; otherwise LoginActivity opens.
                if (eh.getSharePreference().isLogin()) {
                    presenter.threadLike(threadsBean.getTid(), eh.getSharePreference().getToken(), position);
                } else {
                    //需要登陆
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }

            @Override
            public void delete(DynamicListModel.DataBean.ThreadsBean threadsBean, int position) {
                // Delete is sent only for a logged-in user; otherwise the tap does nothing.
                if (eh.getSharePreference().isLogin()) {
                    presenter.thread_delete(threadsBean.getTid(), eh.getSharePreference().getToken());
                }
            }
        });
        recyclerView.setAdapter(circleAdapter);

        circleAdapter.setItemListener(new RecycleViewItemListener() {
            @Override
            public void onItemClick(int position) {
                LogUtil.e(" position   " + position);

                // The clicked position indexes the adapter's data list directly, and only the
                // thread id is passed to the detail screen.
                DynamicListModel.DataBean.ThreadsBean threadsBean = circleAdapter.getDatas().get(position);
                mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(threadsBean.getTid()).build(mContext));
            }

            @Override
            public boolean onItemLongClick(int position) {

                return false;
            }
        });
        // Page 1 is requested only once the adapter exists, which lets getListData accept the
        // result.
        mCurrentPage = 1;
        presenter.getList(combination, sort, mCurrentPage + "", "", tag, limit, getSharePreference().getToken(), TYPE_PULLREFRESH);
    }

    @Override
    public void communityPostTagList2(BaseBean<List<PostTagBean>> data) {

    }

    @Override
    public void communityPostTagSearch(BaseBean<List<PostTagBean>> data) {

    }
}
