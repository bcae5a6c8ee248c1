/*
 * Shows a paged feed of threads in a pull-to-refresh list, with like, delete, share and detail
 * actions, plus a comment input bar whose position follows the soft keyboard. Setup reads the
 * token, then initView attaches two presenters and asks for the tag list. Only when that answer
 * arrives does communityPostTagList1 build the adapter and request page one, and getListData then
 * fills or extends the adapter from each page reply. Pull-to-refresh, deletion and EventBus events
 * reset mCurrentPage to 1, while load-more raises it after a delay. A global layout listener
 * measures the keyboard height and scrolls the chosen item above the input bar.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.User;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.adapter.CircleAdapter;
import com.melvovo.wcjs.view.assistant.listener.RecycleViewItemListener;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.assistant.view.CircleView;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.community.contract.CommunityPostTagContract;
import com.melvovo.wcjs.view.community.presenter.CommunityPostTagPresenter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.VehicleSearchActivity;
import com.melvovo.wcjs.widget.CommentListView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.shuyu.waveview.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TabHeadLineFragment extends BaseFragment implements CircleView, CommunityPostTagContract.View {

    public static final String TYPE = "type";

    /**
     * One-based page number sent to presenter.getList. Refresh, deletion and events reset it to 1,
     * and each load-more raises it by one.
     */
    private int mCurrentPage = 1;


    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Passed as the last getList argument and returned as getListData's type: 1 replaces the
     * adapter's data, and 2 appends to it.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;

    @BindView(R.id.editTextBodyLl)
    LinearLayout edittextbody;
    @BindView(R.id.circleEt)
    EditText editText;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;

    @BindView(R.id.nsv_state_view)
    NetworkStateView networkStateView;

    /**
     * Pixel measurements cached by the layout listener and by
     * measureCircleItemHighAndCommentItemOffset, and read by getListviewOffset.
     */
    private int screenHeight;
    private int editTextBodyHeight;
    private int currentKeyboardH;
    private int selectCircleItemH;
    private int selectCommentItemOffset;

    /**
     * Set by updateEditTextBodyVisible. It is null while no item or comment is selected, which
     * turns off keyboard scrolling and offset measuring.
     */
    private CommentConfig commentConfig;
    private CirclePresenter presenter;

    private String token;
    /**
     * Page size sent with every getList call.
     */
    private String limit = "10";
    /**
     * Runs the delayed load-more request; its pending callbacks are cleared in onDestroyView.
     */
    private final Handler loadMoreHandler = new Handler();
    private String contentLength = "500";
    /**
     * Fixed filter and order values passed as the first two getList arguments.
     */
    private String combination = "1";
    private String sort = "4";
    private BaseBean<List<PostTagBean>> postTagBaseBean;
    private CircleAdapter circleAdapter;
    private CommunityPostTagPresenter communityPostTagPresenter;


    /**
     * Stores sectionNumber under "section_number" in the arguments bundle.
     */
    public static TabHeadLineFragment newInstance(int sectionNumber) {
        TabHeadLineFragment fragment = new TabHeadLineFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroyView() {
        // Drops a pending load-more runnable so it cannot call the presenter after the views are
        // gone.
        loadMoreHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** The stored token, or "" when there is none. */
    private String storedToken() {
        String stored = getSharePreference().getToken();
        return stored != null ? stored : "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_head;
    }

    @Override
    public void setupView() {
        super.setupView();
        // The token is read here with "" as fallback, and again before each later load, so a
        // login after setup counts; the refresh listener reads the stored token on each pull.
        if (getSharePreference().getToken() != null) {
            token = getSharePreference().getToken();
        } else {
            token = "";
        }
        initView();
    }

    @OnClick({R.id.rl_public, R.id.tv_search})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            // Publishing requires login: a logged-out user is sent to LoginActivity instead of the
            // editor. Search opens without a login check.
            case R.id.rl_public:
                if (getSharePreference().isLogin()) {
                    startActivity(new Intent(v.getContext(), CommunityPostEditorActivity.class));
                } else {
                    startActivity(new Intent(v.getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_search:
                CommonUtil.startNewActivity(getActivity(), VehicleSearchActivity.class);
                break;
        }
    }

    private void initView() {
        // Both presenters are created and attached before any request, because their replies
        // arrive through this fragment's CircleView and contract methods.
        presenter = new CirclePresenter(mContext);
        communityPostTagPresenter = new CommunityPostTagPresenter(this.mContext);
        presenter.onCreate();
        presenter.attachView(this);
        communityPostTagPresenter.onCreate();
        communityPostTagPresenter.attachView(this);

        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                getContext()));
        // Stretches the load-more progress view across the full list width.
        recyclerView.getMoreProgressView().getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        // While the comment bar is shown, the first touch on the list only hides the bar and the
        // keyboard. The touch is consumed, so it neither scrolls nor clicks an item.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts at page 1 and reads the stored token fresh. Its reply,
                // with type 1, replaces the list.
                mCurrentPage = 1;
                presenter.getList(combination, sort, "" + mCurrentPage, "", "", limit, getSharePreference().getToken(), 1);
            }
        };
        recyclerView.setRefreshListener(refreshListener);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests for this context are paused while the list is dragged or
                // settling, and resumed when it becomes idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    // Blank or whitespace-only input is rejected with a toast before the selected
                    // comment target is read.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(mContext, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    User replyUser1 = commentConfig.replyUser;

                    LogUtils.e("commentConfig.dynamicId "+commentConfig.dynamicId);
                }
            }
        });
        setViewTreeObserver();
        // The tag list is requested last. Its reply builds the adapter and triggers the first page
        // load, so the list stays empty until that reply arrives.
        communityPostTagPresenter.communityPostTagList1("1");
    }

    private void setViewTreeObserver() {
        final ViewTreeObserver swipeRefreshLayoutVTO = bodyLayout.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                // Guards against the bound field being null when a late layout pass fires.
                if (bodyLayout == null) return;
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                if (r.top != statusBarH) {
                    //沉浸式状态栏时r.top为0，用状态栏高度修正
                    r.top = statusBarH;
                }
                // Keyboard height is the root height minus the visible frame height. Example:
                // screenH 1920, top 72 and bottom 1100 give 1920 - 1028 = 892. With no keyboard
                // and bottom 1920, the result is 72, which the check below treats as hidden.
                int keyboardH = screenH - (r.bottom - r.top);
                Log.d("", "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                if (keyboardH == currentKeyboardH) {//有变化时才处理，否则会陷入死循环
                    return;
                }

                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                // Stored for getListviewOffset, which reads these values during the scroll below.
                editTextBodyHeight = edittextbody.getHeight();

                // Any value under 150 px counts as no keyboard, so the comment bar is closed and
                // no scrolling happens.
                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE, null);
                    return;
                }
                //偏移listview
                if (layoutManager != null && commentConfig != null) {
                    // Places the selected item so its top sits at the computed offset from the
                    // list top, which puts its bottom just above the comment bar.
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition, getListviewOffset(commentConfig));
                }
            }
        });
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. When that dimension is
        // absent, the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null) {
            return 0;
        }
        // Worked example: screenHeight 1920, item height 400, keyboard 892, bar 120, and 25 dp =
        // 75 px at density 3 give 433. The item then spans 433 to 833, which is 75 px above the
        // bar top at 908.
        int listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH
                - editTextBodyHeight-DensityUtils.dp2px(mContext,25);
        // For a reply, the item is pushed down by the distance from the chosen comment to the
        // item's bottom, so the comment, not the item's bottom, lands above the bar.
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        Log.i("", "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }


    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if (commentConfig == null) {
            return;
        }
        //只能返回当前可见区域（列表可滚动）的子项
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        // Layout manager children are indexed from the first visible item, so the adapter position
        // is shifted by firstPosition. An item out of view yields null and leaves the previous
        // height in place.
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition - firstPosition);
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }
        LogUtil.e("  selectCircleItem "+selectCircleItem + "  firstPosition "+firstPosition+"  commentConfig.circlePosition - firstPosition "+commentConfig.circlePosition);

        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况
            //找到要回复的评论view,计算出该view距离所属动态底部的距离
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
            if (commentLv == null) {
                return;
            }
            // commentPosition indexes the comment list's children directly.
            View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
            if (selectCommentItem != null) {
                //选择的commentItem距选择的CircleItem底部的距离
                selectCommentItemOffset = 0;
                View parentView = selectCommentItem;
                // Adds, at each level from the comment up to the item, the gap between a child's
                // bottom and its parent's height. Example: a comment bottom of 200 in a 300 px
                // list adds 100, and a list bottom of 500 in a 540 px item adds 40, for an offset
                // of 140.
                do {
                    int subItemBottom = parentView.getBottom();
                    parentView = (View) parentView.getParent();
                    if (parentView != null) {
                        selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                    }
                } while (parentView != null && parentView != selectCircleItem);
            }
        }

    }

    @Override
    public void getListData(int type, DynamicListModel dynamicListModel) {
        // Replies that arrive before the tag list has built the adapter only stop the refresh
        // spinner and are discarded.
        if (circleAdapter == null) {
            recyclerView.setRefreshing(false);
            return;
        }
        // Status "1" marks a successful page; any other status ends paging.
        if (dynamicListModel.getStatus().equals("1")) {
            if (type == TYPE_PULLREFRESH) {
                recyclerView.setRefreshing(false);
                circleAdapter.setDatas(dynamicListModel.getData().getThreads());
                // An empty first page shows the empty state; an empty appended page does not.
                if (dynamicListModel.getData().getThreads().size() == 0) {
                    networkStateView.showEmpty();
                }
            } else if (type == 2) {
                circleAdapter.getDatas().addAll(dynamicListModel.getData().getThreads());
            }
            circleAdapter.notifyDataSetChanged();
            // The more listener is registered again after every successful page, with 1 passed as
            // its threshold, so paging continues only while pages keep succeeding.
            recyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    // The next page is requested after 2000 ms, with the stored token read again
                    // and append mode requested.
                    loadMoreHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCurrentPage++;
                            token = storedToken();
                            presenter.getList(combination, sort, "" + mCurrentPage, "", "", limit, token, TYPE_UPLOADREFRESH);
                        }
                    }, 2000);
                }
            }, 1);
        } else {
            // A failed reply removes the more listener and hides its progress. Reaching the end
            // then requests no more pages until a successful reply registers the listener again.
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
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        // commentConfig is replaced before measuring, so hiding with null clears the selection and
        // the measure call returns at once.
        edittextbody.setVisibility(visibility);
        measureCircleItemHighAndCommentItemOffset(commentConfig);
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtil.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtil.hideSoftInput(editText.getContext(), editText);
        }
    }

    @Override
    public void getThreadLike(StatusBean statusBean, int prasePosition) {
        // Status 1 means the like was accepted. The item at prasePosition is marked liked, and its
        // like count is raised locally without reloading, e.g. "7" becomes "8".
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(mContext, "点赞成功");
            DynamicListModel.DataBean.ThreadsBean item = circleAdapter.getDatas().get(prasePosition);
            item.setIs_like("1");
            int i = Integer.parseInt(item.getLikenum()) + 1;
            item.setLikenum("" + i);
            circleAdapter.notifyDataSetChanged();
        } else {
            DialogUtil.showShortToast(mContext, "您已点过赞!");
        }

    }

    @Override
    public void delete(StatusBean deleteBean) {
        // After a successful delete, the first page is reloaded in replace mode instead of the
        // item being removed locally.
        if (deleteBean.getStatus() == 1) {
            mCurrentPage = 1;
            token = storedToken();
            presenter.getList(combination, sort, "" + mCurrentPage, "", "", limit, token, TYPE_PULLREFRESH);
        }
    }


    @Override
    public void communityPostTagList1(BaseBean<List<PostTagBean>> baseBean) {
        this.postTagBaseBean = baseBean;
        LogUtil.e(" circleHotModel11 " + baseBean);
        // Each tag list reply builds a new adapter around it and replaces the list's adapter. Page
        // one is then loaded with the token read in setupView.
        circleAdapter = new CircleAdapter(mContext, baseBean);
        circleAdapter.setCirclePresenter(presenter);
        recyclerView.setAdapter(circleAdapter);
        circleAdapter.setPriaserListener(new CircleAdapter.PriaserListener() {
            @Override
            public void praise(DynamicListModel.DataBean.ThreadsBean item, int position) {
                // Liking and deleting need login: a logged-out like opens LoginActivity, while a
                // logged-out delete does nothing.
                if (getSharePreference().isLogin()) {
                    presenter.threadLike(item.getTid(), getSharePreference().getToken(), position);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }

            @Override
            public void delete(DynamicListModel.DataBean.ThreadsBean item, int position) {
                if (getSharePreference().isLogin()) {
                    presenter.thread_delete(item.getTid(), getSharePreference().getToken());
                }
            }

            @Override
            public void share(DynamicListModel.DataBean.ThreadsBean item) {
                showProgressDialog(getContext(),"分享中。。");
                // A thread with video is shared with its cover bitmap, which Glide loads first.
                // Other threads are shared at once without an image, after the progress dialog
                // closes.
                if (item.getIsvideo()!=null){
                    Glide.with(mContext).load(item.getIsvideo().getCover()).asBitmap().into(new SimpleTarget<Bitmap>() {


                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The bitmap is stored in a field that handler reads. Calling
                            // handleMessage directly runs it at once on the calling thread instead
                            // of queuing the message.
                            bitmap = resource;
                            Message message = handler.obtainMessage();
                            message.obj=item;
                            handler.handleMessage(message);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // A failed cover load closes the dialog and shares nothing.
                            dismissProgressDialog();
                        }
                    });
                }else {
                    dismissProgressDialog();
                    WXSmallUtils.sendWebSmallLineContent(mContext, item.getTid(), item.getTitle(), item.getContent());
                }

            }
        });
        circleAdapter.setItemListener(new RecycleViewItemListener() {
            @Override
            public void onItemClick(int position) {
                LogUtil.e(" position   " + position);
                // The adapter data index is one less than the clicked position, e.g. position 3
                // opens the thread at index 2.
                DynamicListModel.DataBean.ThreadsBean datas = circleAdapter.getDatas().get(position-1);
                mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(datas.getTid()).build(mContext));
            }

            @Override
            public boolean onItemLongClick(int position) {
                return false;
            }
        });
        mCurrentPage = 1;
        presenter.getList(combination, sort, "" + mCurrentPage, "", "", limit, token, TYPE_PULLREFRESH);
    }

    @Override
    public void communityPostTagList2(BaseBean<List<PostTagBean>> baseBean) {

    }

    @Override
    public void communityPostTagSearch(BaseBean<List<PostTagBean>> baseBean) {

    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMain(HeadComment headComment) {
        LogUtil.e(" 小头条发表--");
        mCurrentPage = 1;
        token = storedToken();
        presenter.getList(combination, sort, "" + mCurrentPage, "", "", limit, token, TYPE_PULLREFRESH);
        recyclerView.getRecyclerView().scrollToPosition(1);
    }

    @Subscribe
    public void onEventMain(String location) {
        LogUtil.e(" 小头条发表-- " + location);
        // Any posted String is read as a list position: page one is reloaded and the list scrolls
        // to that number.
        mCurrentPage = 1;
        token = storedToken();
        presenter.getList(combination, sort, "" + mCurrentPage, "", "", limit, token, TYPE_PULLREFRESH);
        recyclerView.getRecyclerView().scrollToPosition(Integer.parseInt(location));
    }

    /**
     * Cover bitmap written by the Glide target just before handler runs.
     */
    private Bitmap bitmap;

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DynamicListModel.DataBean.ThreadsBean item = (DynamicListModel.DataBean.ThreadsBean) msg.obj;
            // With no bitmap, only a toast is shown and the progress dialog stays open. Otherwise
            // the dialog closes and the thread is shared with the bitmap.
            if (bitmap == null){
                showToastShort("分享图为空");
            }else {
                dismissProgressDialog();
                WXSmallUtils.sendWebSmallLine(mContext, item.getTid(), item.getTitle(), item.getContent(), bitmap);
            }
        }
    };


}
