/*
 * Shows a paged two-column grid of threads, requested with follow set to 1, with a follow-list
 * header placed at the top. setupView attaches two presenters: FollowPresenter fetches threads and
 * the follow list, and CirclePresenter handles likes and deletes. Each thread page arrives in
 * getThreadList, which builds the adapter on the first call and appends the page. For the first
 * non-empty page it also requests the follow list, which getFollowList inserts at position 0.
 * Follow and unfollow events refresh follow states in multiItemList and replace that header, and
 * sharing loads an image with Glide before calling WXSmallUtils.
 */
package com.melvovo.wcjs.view.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.event.FollowPeopleEvent;
import com.melvovo.wcjs.model.event.UnFollowPeopleEvent;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.model.home_page.FollowBean;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.assistant.CommunityUtil;
import com.melvovo.wcjs.view.assistant.adapter.CircleAdapter;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.assistant.view.CircleView;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.community.adapter.CommunityRecyclerViewAdapter;
import com.melvovo.wcjs.view.community.contract.FollowContract;
import com.melvovo.wcjs.view.community.presenter.FollowPresenter;
import com.melvovo.wcjs.view.user.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

public class CommunityFollowFragment extends BaseFragment implements FollowContract.View, CircleView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FollowPresenter mPresenter = new FollowPresenter(getActivity());
    private CommunityRecyclerViewAdapter communityRecyclerViewAdapter;
    /**
     * Shared by the grid, the click listeners and the event handlers; once loaded, index 0 holds
     * the FollowListModel header and the threads come after it.
     */
    private ArrayList<MultiItemEntity> multiItemList = new ArrayList<>();

    /**
     * Sent as page_size; paging itself moves forward through last_id and tabPageNo.
     */
    private static final int TAB_PAGE_SIZE = 6;
    /**
     * Sent as p; starts at 1 and goes up by one for each non-empty page received.
     */
    private int tabPageNo = 1;
    /**
     * Tid of the last thread in the most recent non-empty page; the load-more listener sends it as
     * last_id.
     */
    private String lastId;

    private CirclePresenter presenter;

    /**
     * Cover bitmap of the latest video share, set by the Glide callback and read by the handler.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_follow;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void setupView() {
        super.setupView();


        presenter = new CirclePresenter(mContext);
        presenter.onCreate();
        presenter.attachView(this);

        mPresenter.onCreate();
        mPresenter.attachView(this);

        // The first request sends p=1 with an empty last_id.
        Map<String, String> queryMap = getQueryMap();
        mPresenter.getThreadList(queryMap);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getListData(int type, DynamicListModel dynamicListModel) {

    }

    @Override
    public void getThreadLike(StatusBean statusBean, int position) {

    }

    @Override
    public void delete(StatusBean statusBean) {

    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {

    }

    @Override
    public void getThreadList(DynamicListModel dynamicListModel) {
        if (communityRecyclerViewAdapter == null) {

            // The grid is built once, on the first thread reply. With the span lookup below, two
            // type-0 items share a row, while any other type fills a full row.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 2);
            mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            communityRecyclerViewAdapter = new CommunityRecyclerViewAdapter(multiItemList, getActivity());
            /* 类型 0 占一列，其余占满两列 */
            communityRecyclerViewAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position)
                    -> communityRecyclerViewAdapter.getItemViewType(position) == 0 ? 1 : 2);
            // A tap on an item's follow button goes through CommunityUtil with the login state,
            // the tapped view and the item, and uses mPresenter for the request.
            communityRecyclerViewAdapter.addChildClickViewIds(R.id.tv_follow);
            communityRecyclerViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MultiItemEntity multiItemEntity = multiItemList.get(position);
                boolean isLogin = getSharePreference().isLogin();
                CommunityUtil.requestChangeFollow(getActivity(), isLogin, view, multiItemEntity, mPresenter);
            });
            /* item 点击事件 */
            communityRecyclerViewAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiItemEntity multiItemEntity = multiItemList.get(position);
                // Recommendation items open a vote thread through the mini-program helper or a
                // normal thread in the detail screen; an empty tid or a missing context does
                // nothing.
                if (multiItemEntity instanceof HotRecommendModel.DataBean.ListBean) {
                    HotRecommendModel.DataBean.ListBean listBean = (HotRecommendModel.DataBean.ListBean) multiItemEntity;

                    String threadId = listBean.tid;
                    if (!TextUtils.isEmpty(threadId) && mContext != null) {
                        /* 打开投票和普通帖 */
                        if (listBean.isVote) {
                            WXSmallUtils.sendToSmall(mContext, "YOUR_MINI_PROGRAM_ID", "/package/post/editVote/index?thread_id=" + threadId);
                        } else {
                            mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(threadId).build(mContext));
                        }
                    }
                }

                if (multiItemEntity instanceof DynamicListModel.DataBean.ThreadsBean) {
                    DynamicListModel.DataBean.ThreadsBean itemNormalBean = (DynamicListModel.DataBean.ThreadsBean) multiItemEntity;
                    mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(itemNormalBean.getTid()).build(mContext));
                }
            });
            // Each load-more request rebuilds the query with the current tabPageNo and replaces
            // the empty last_id with the stored one. Example: after a first page whose last tid is
            // t6, the next request sends p=2 and last_id=t6.
            communityRecyclerViewAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                Map<String, String> queryMap = getQueryMap();
                queryMap.put("last_id", lastId);
                mPresenter.getThreadList(queryMap);
            });
            communityRecyclerViewAdapter.setPriaserListener(new CircleAdapter.PriaserListener() {
                @Override
                public void praise(DynamicListModel.DataBean.ThreadsBean circleItem, int position) {
                    // Liking requires a login; the tid and token are sent together with the
                    // adapter position. Without a login, the login screen opens instead.
                    if(getSharePreference().isLogin()){
                        presenter.threadLike(circleItem.getTid(),getSharePreference().getToken(),position);
                    }else{
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }

                /**
                 * 删除
                 *
                 * @param circleItem
                 */
                @Override
                public void delete(DynamicListModel.DataBean.ThreadsBean circleItem, int position) {
                    // Delete is sent only when logged in; otherwise the tap does nothing.
                    if(getSharePreference().isLogin()){
                        presenter.thread_delete(circleItem.getTid(),getSharePreference().getToken());
                    }

                }

                /**
                 * 分享
                 *
                 * @param circleItem
                 */
                @Override
                public void share(final DynamicListModel.DataBean.ThreadsBean circleItem) {
                    // On the video path the dialog is dismissed by the handler when a bitmap exists,
                    // or when the cover fails to load. The image-text path dismisses it right away.
                    showProgressDialog(getContext(),"分享中。。");

                    // Video threads share their cover image; other threads share their first
                    // image's small version, or text only when they have no images.
                    if(circleItem.getIsvideo() != null){
                        //视频分享
                        Glide.with(mContext).load(circleItem.getIsvideo().getCover()).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Stored in the field for the handler, which is invoked right here
                                // on this thread rather than through the message queue.
                                bitmap = resource;
                                Message message = handler.obtainMessage();
                                message.obj=circleItem;
                                handler.handleMessage(message);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                dismissProgressDialog();
                                showToastShort("分享图为空");
                            }
                        });
                    }else{
                        //图文分享

                        dismissProgressDialog();
                        //小图分享
                        if(CollectionUtils.isNotEmpty(circleItem.getImgurl())){
                            //含有图
                            String src_url = circleItem.getImgurl().get(0).getSmall_url();
                            // The share is sent only after the first image's bitmap arrives; the
                            // progress dialog was already dismissed above.
                            Glide.with(mContext).load(src_url).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    WXSmallUtils.sendWebSmallLine(mContext, circleItem.getTid(), circleItem.getTitle(),
                                            circleItem.getContent(), resource);
                                }
                            });

                        }else{
                            //不含图
                            WXSmallUtils.sendWebSmallLineContent(mContext, circleItem.getTid(), circleItem.getTitle(),
                                    circleItem.getContent());
                        }
                    }
                }
            });

            recyclerView.setLayoutManager(mGridLayoutManager);
            recyclerView.setAdapter(communityRecyclerViewAdapter);
        }

        List<DynamicListModel.DataBean.ThreadsBean> threads = dynamicListModel.getData().getThreads();
        // An empty page ends load-more and returns before lastId and tabPageNo change.
        if (CollectionUtils.isEmpty(threads)) {
            communityRecyclerViewAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Example: a page of six threads ending with tid 42 sets lastId to 42 and moves tabPageNo
        // from 1 to 2.
        lastId = threads.get(threads.size() - 1).getTid();
        tabPageNo++;

        // An empty list means this is the first page, so the whole grid is refreshed and the
        // follow list is requested to become item 0. Later pages announce only the inserted range
        // and complete the current load-more.
        if (CollectionUtils.isEmpty(multiItemList)) {
            multiItemList.addAll(threads);
            communityRecyclerViewAdapter.notifyDataSetChanged();

            mPresenter.getFollowList("1");
        } else {
            // oldSize includes the header. Example: a header plus 6 threads gives oldSize 7, and 6
            // new threads then occupy positions 7 to 12.
            int oldSize = multiItemList.size();
            int newDataSize = threads.size();
            multiItemList.addAll(threads);
            communityRecyclerViewAdapter.notifyItemRangeInserted(oldSize, newDataSize);
            communityRecyclerViewAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getFollowList(FollowListModel followListModel) {
        /* model data起第一个插入特殊布局 */
        multiItemList.add(0,followListModel);
        // A full refresh is used because every existing item shifts down by one.
        communityRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBigShotList(List<BigShotBean> bigShotBeans) {

    }

    @Override
    public void getHomePageFollow(List<FollowBean> homeHeadModels) {

    }

    @Override
    public void getHomePageFollowThreadList(List<MultiItemEntity> multiItemEntities) {

    }

    /**
     * 进行关注、取消关注操作后，更新所有帖子列表中的关注状态
     * @param followPeopleEvent
     */
    @Subscribe
    public void onFollowEvent(FollowPeopleEvent followPeopleEvent) {
        /* 关注成功后，更新所有帖子列表中的关注状态 */
        CommunityUtil.refreshFollowThreadListUI(getActivity(), true, followPeopleEvent.uid,
                followPeopleEvent.statusBean, multiItemList, communityRecyclerViewAdapter);
        // A follow change can change the header's content, so the header is fetched again.
        requestFollowList();
    }

    /**
     * 取消关注后，更新所有帖子列表中的取消关注状态
     * @param unFollowPeopleEvent
     */
    @Subscribe
    public void onUnFollowEvent(UnFollowPeopleEvent unFollowPeopleEvent) {
        CommunityUtil.refreshFollowThreadListUI(getActivity(), false, unFollowPeopleEvent.uid,
                unFollowPeopleEvent.statusBean, multiItemList, communityRecyclerViewAdapter);
        requestFollowList();
    }

    /**
     * Removes the header at position 0 if one is there, then requests a new one, which
     * getFollowList inserts again. With an empty list nothing is requested, since the first thread
     * page requests it instead.
     */
    private void requestFollowList() {
        if (CollectionUtils.isNotEmpty(multiItemList)) {
            MultiItemEntity firstItemData = multiItemList.get(0);
            if (firstItemData instanceof FollowListModel) {
                multiItemList.remove(0);
                communityRecyclerViewAdapter.notifyItemRemoved(0);
            }
            mPresenter.getFollowList("1");
        }
    }

    /**
     * 获取筛选对应的请求参数
     *
     * @return 请求参数 map
     */
    private Map<String, String> getQueryMap() {
        // Copied into a HashMap so that callers can put last_id over the empty default.
        Map<String, String> map = Maps.of(
                "p", tabPageNo + "",
                "page_size", TAB_PAGE_SIZE + "",
                "follow", "1",
                "last_id", "",
                "get_comments", "1"
        );
        return new HashMap<>(map);
    }



    /**
     * Reached through a direct handleMessage call from the Glide callback, with the thread in obj;
     * a null bitmap only shows a toast.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DynamicListModel.DataBean.ThreadsBean circleItem = (DynamicListModel.DataBean.ThreadsBean) msg.obj;
            if(bitmap == null){
                showToastShort("分享图为空");
            }else{
                dismissProgressDialog();
                WXSmallUtils.sendWebSmallLine(mContext, circleItem.getTid(), circleItem.getTitle(),
                        circleItem.getContent(), bitmap);
            }
        }
    };




}
