/*
 * Drives the community hot feed screen. setupView attaches three presenters and requests the tag
 * bar, the slide banner and the first recommend page, and the presenters answer through the View
 * callbacks below. The recommend feed and every tab's thread feed share one backing list,
 * multiItemList, and one adapter built on the first recommend response, so a tab switch replaces
 * the list contents and load-more appends to them. Tab paging state (tabClickIndex, tabPageNo,
 * tabLastId) is reset by a tab click and advanced by getThreadList, while lastId tracks recommend
 * paging.
 */
package com.melvovo.wcjs.view.community;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.ForumTagModel;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.event.FollowPeopleEvent;
import com.melvovo.wcjs.model.event.UnFollowPeopleEvent;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.model.home_page.FollowBean;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.assistant.CommunityPostEditorActivity;
import com.melvovo.wcjs.view.assistant.CommunityUtil;
import com.melvovo.wcjs.view.assistant.adapter.CircleAdapter;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.assistant.view.CircleView;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.community.adapter.CommunityRecyclerViewAdapter;
import com.melvovo.wcjs.view.community.contract.FollowContract;
import com.melvovo.wcjs.view.community.contract.HotContract;
import com.melvovo.wcjs.view.community.presenter.FollowPresenter;
import com.melvovo.wcjs.view.community.presenter.HotPresenter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("unchecked")
public class CommunityHotFragment extends BaseFragment implements HotContract.View, CircleView, FollowContract.View {

    /**
     * Names of the three fixed tabs put in front of the server tags. These tabs carry no id, so
     * they are told apart by these names.
     */
    private static final String CUSTOM_TAB_1 = "推荐";
    private static final String CUSTOM_TAB_2 = "优选";
    private static final String CUSTOM_TAB_3 = "新车";
    /**
     * IS_FIRST_PAGE and LAST_INDEX fill the second and third arguments of the first
     * getRecommendList call; load-more passes LAST_INDEX in the second slot and lastId in the
     * third.
     */
    private static final String IS_FIRST_PAGE = "1";
    private static final String LAST_INDEX = "0";
    /**
     * SIZE is the recommend page size, TAB_SOFT fills "sort" in getQueryMap, and TAB_TYPE_1 and
     * TAB_TYPE_2 are the "type" values for the second fixed tab and for server tags.
     */
    private static final String SIZE = "16";
    private static final String TAB_SOFT = "4";
    private static final String TAB_TYPE_1 = "recommend";
    private static final String TAB_TYPE_2 = "topic_cate";

    @BindView(R.id.vehicle_vp_layout)
    InfiniteSlideLayout mSlideLayout;
    // 论坛tab标签
    @BindView(R.id.rv_forum_tag)
    RecyclerView rv_forum_tag;

    /**
     * Adapter of the horizontal tag bar, built in getForumTagList over forumTagList.
     */
    private BaseQuickAdapter<AdsModel, BaseViewHolder> forumTagListAdapter;

    /**
     * Stays null until a non-empty tag response arrives; load-more checks this to choose between
     * recommend paging and tab paging. Elements 0 to 2 are the fixed tabs.
     */
    private List<AdsModel> forumTagList;

    private static final int TAB_PAGE_SIZE = 6;     // tab加载数量

    /**
     * Attached to this fragment in setupView, before any request is made.
     */
    private HotPresenter mPresenter = new HotPresenter(getActivity());

    private FollowPresenter mFollowPresenter = new FollowPresenter(getActivity());

    private CommunityRecyclerViewAdapter communityRecyclerViewAdapter;
    /**
     * Single backing list of the feed adapter. It holds either recommend items or ThreadsBean
     * items, and the type of element 0 tells the callbacks which feed is showing.
     */
    private ArrayList<MultiItemEntity> multiItemList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Cursor taken from each recommend response and sent as the third argument when the recommend
     * feed loads more.
     */
    private int lastId;
    private int tabClickIndex;  // 点击的下标
    /**
     * Set to 1 on a tab click, sent as "p" by getQueryMap and incremented after each thread list
     * response; 1 means the response replaces the list, higher values mean it is appended.
     */
    private int tabPageNo = 1;
    /**
     * Not cleared on a tab click; first-page tab requests send the empty last_id from getQueryMap
     * instead.
     */
    private String tabLastId;     // tab加载更多的时候需要传入的最后一个id

    /**
     * The presenters must be attached before the three requests below, because their responses
     * come back through this fragment's View callbacks.
     */
    @Override
    public void setupView() {
        super.setupView();
        mPresenter.onCreate();
        mPresenter.attachView(this);
        mFollowPresenter.onCreate();
        mFollowPresenter.attachView(this);
        presenter = new CirclePresenter(mContext);
        presenter.onCreate();
        presenter.attachView(this);
        mPresenter.getForumTagList();// 顶上的标签列表
        mPresenter.getSlide();
        mPresenter.getRecommendList(SIZE, IS_FIRST_PAGE, LAST_INDEX);
    }


    /**
     * Builds the feed adapter and all its listeners on the first call only, then merges the page:
     * an empty list is filled, a list showing thread items from a tab is replaced, and a list of
     * recommend items gets the page appended.
     */
    @Override
    public void getRecommendList(HotRecommendModel model) {
        lastId = model.data.lastId;
        if (communityRecyclerViewAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            communityRecyclerViewAdapter = new CommunityRecyclerViewAdapter(multiItemList, getActivity());
            // On the 2-column grid, view type 0 takes one column so those items sit two per row;
            // every other type spans both columns.
            communityRecyclerViewAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> communityRecyclerViewAdapter.getItemViewType(position) == 0 ? 1 : 2);
            communityRecyclerViewAdapter.addChildClickViewIds(R.id.tv_follow);
            // Only taps on R.id.tv_follow, registered on the line above, reach this listener; the
            // login state and the item go to CommunityUtil along with mFollowPresenter.
            communityRecyclerViewAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                MultiItemEntity multiItemEntity = multiItemList.get(position);
                boolean isLogin = getSharePreference().isLogin();
                CommunityUtil.requestChangeFollow(getActivity(), isLogin, view, multiItemEntity, mFollowPresenter);
            });
            // Recommend items are routed by checks in order: vote, then ad, then type car_choice,
            // else the post detail screen; an empty tid or a null context does nothing. Thread
            // items from tab feeds always open the detail screen.
            communityRecyclerViewAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                MultiItemEntity multiItemEntity = multiItemList.get(position);
                if (multiItemEntity instanceof HotRecommendModel.DataBean.ListBean) {
                    HotRecommendModel.DataBean.ListBean entity = (HotRecommendModel.DataBean.ListBean) multiItemEntity;
                    String tid = entity.tid;
                    String type = entity.type;
                    if (!TextUtils.isEmpty(tid) && mContext != null) {
                        if (entity.isVote) {
                            WXSmallUtils.sendToSmall(mContext, "YOUR_MINI_PROGRAM_ID", "/package/post/editVote/index?thread_id=" + tid);
                        } else if (entity.isAd) {
                            WXSmallUtils.sendToSmall(mContext, "YOUR_MINI_PROGRAM_ID", entity.jumpUrl);
                        } else if ("car_choice".equals(type)) {
                            WXSmallUtils.sendToSmall(mContext, "YOUR_MINI_PROGRAM_ID", "/package/pk/helpChoose/detail/index?id=" + tid);
                        } else {
                            mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(tid).build(mContext));
                        }
                    }
                }
                if (multiItemEntity instanceof DynamicListModel.DataBean.ThreadsBean) {
                    DynamicListModel.DataBean.ThreadsBean bean = (DynamicListModel.DataBean.ThreadsBean) multiItemEntity;
                    mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(bean.getTid()).build(mContext));
                }
            });
            // Load-more repeats the request of the selected tab, continuing from the last id. Until
            // the tag list has arrived, it continues the recommend list.
            communityRecyclerViewAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                if (forumTagList == null) {
                    mPresenter.getRecommendList(SIZE, LAST_INDEX, lastId + "");
                    return;
                }
                // tabClickIndex indexes forumTagList; a tag with an id is a server tag, one
                // without is a fixed tab matched by its name.
                AdsModel adsModel = forumTagList.get(tabClickIndex);
                if (!TextUtils.isEmpty(adsModel.id)) {
                    // 通过不同tag id去请求不同tab的帖子数据
                    Map<String, String> map = getQueryMap();
                    map.put("type", TAB_TYPE_2);
                    map.put("cat_id", adsModel.id);
                    // Replaces the empty last_id from getQueryMap with the tid of the last thread
                    // received, while "p" carries tabPageNo, already past 1 after the first page.
                    map.put("last_id", tabLastId);
                    mPresenter.getThreadList(map);
                } else {
                    // 推荐
                    if (CUSTOM_TAB_1.equals(adsModel.cat_name)) {
                        // Example: with the recommend tab selected, lastId from the previous page
                        // is the cursor, and getRecommendList appends because element 0 is not a
                        // thread item.
                        mPresenter.getRecommendList(SIZE, LAST_INDEX, lastId + "");
                    }

                    // 优选
                    if (CUSTOM_TAB_2.equals(adsModel.cat_name)) {
                        Map<String, String> map = getQueryMap();
                        map.put("type", TAB_TYPE_1);
                        map.put("fid", "28");
                        map.put("last_id", tabLastId);
                        mPresenter.getThreadList(map);
                    }

                    // 新车
                    if (CUSTOM_TAB_3.equals(adsModel.cat_name)) {
                        Map<String, String> map = getQueryMap();
                        // This tab puts no "type" key; that is its only difference from the 优选
                        // request.
                        map.put("fid", "28");
                        map.put("last_id", tabLastId);
                        mPresenter.getThreadList(map);
                    }
                }
            });
            // Like redirects to login when logged out; delete does nothing when logged out.
            communityRecyclerViewAdapter.setPriaserListener(new CircleAdapter.PriaserListener() {
                @Override
                public void praise(DynamicListModel.DataBean.ThreadsBean circleItem, int pos) {
                    if (getSharePreference().isLogin()) {
                        // pos is passed through so getThreadLike can update the same list item.
                        presenter.threadLike(circleItem.getTid(), getSharePreference().getToken(), pos);
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }

                @Override
                public void delete(DynamicListModel.DataBean.ThreadsBean circleItem, int pos) {
                    if (getSharePreference().isLogin()) {
                        presenter.thread_delete(circleItem.getTid(), getSharePreference().getToken());
                    }
                }

                @Override
                public void share(DynamicListModel.DataBean.ThreadsBean threadsBean) {
                    // The video branch leaves this dialog open until the handler gets a bitmap or
                    // the cover fails to load. The image and text branches dismiss it at once.
                    showProgressDialog(getContext(), "分享中。。");
                    if (threadsBean.getIsvideo() != null) {
                        Glide.with(mContext)
                                .load(threadsBean.getIsvideo().getCover())
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // The cover goes into the field that handler reads, and
                                        // the thread travels in the message's obj.
                                        bitmap = resource;
                                        Message message = handler.obtainMessage();
                                        message.obj = threadsBean;
                                        // handleMessage is called directly rather than the message
                                        // being sent, so the share runs inside this Glide
                                        // callback.
                                        handler.handleMessage(message);
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        dismissProgressDialog();
                                    }
                                });
                    } else {
                        dismissProgressDialog();
                        // The small url of the first image is the share picture; a thread with no
                        // images is shared as text only.
                        if (CollectionUtils.isNotEmpty(threadsBean.getImgurl())) {
                            String imgurl = threadsBean.getImgurl().get(0).getSmall_url();
                            Glide.with(mContext)
                                    .load(imgurl)
                                    .asBitmap()
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                            WXSmallUtils.sendWebSmallLine(mContext, threadsBean.getTid(), threadsBean.getTitle(), threadsBean.getContent(), bitmap);
                                        }
                                    });
                        } else {
                            WXSmallUtils.sendWebSmallLineContent(mContext, threadsBean.getTid(), threadsBean.getTitle(), threadsBean.getContent());
                        }
                    }
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(communityRecyclerViewAdapter);
        }
        if (CollectionUtils.isEmpty(multiItemList)) {
            multiItemList.addAll(model.data.list);
            communityRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            // Element 0 being a thread item means a tab feed is showing, so the recommend page
            // replaces it. Example: 6 tab threads shown and 16 recommend items arrive, positions 0
            // to 5 are reported removed and the 16 items are added.
            if (multiItemList.get(0) instanceof DynamicListModel.DataBean.ThreadsBean) {
                int size = CollectionUtils.size(multiItemList);
                multiItemList.clear();
                communityRecyclerViewAdapter.notifyItemRangeRemoved(0, size);
                multiItemList.addAll(model.data.list);
                communityRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                // Example: 16 items shown and 16 more arrive, so insertion is reported at
                // positions 16 to 31 and the load-more state is finished.
                int itemCount = multiItemList.size();
                int listSize = model.data.list.size();
                multiItemList.addAll(model.data.list);
                communityRecyclerViewAdapter.notifyItemRangeInserted(itemCount, listSize);
                communityRecyclerViewAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }


    }

    /**
     * Required by the implemented view interfaces; this screen ignores these results.
     */
    @Override
    public void getListData(int position, DynamicListModel model) {

    }

    @Override
    public void delete(StatusBean statusBean) {

    }

    /**
     * Answers the getSlide request from setupView.
     */
    @Override
    public void getSlide(List<AdsModel> adsList) {
        initSlideLayout(adsList);
    }

    @Override
    public void getBigShotList(List<BigShotBean> bigShotList) {

    }

    @Override
    public void getFollowList(FollowListModel model) {

    }

    @Override
    public void getHomePageFollow(List<FollowBean> followBeanList) {

    }

    @Override
    public void getHomePageFollowThreadList(List<MultiItemEntity> threadList) {

    }

    // 获取论坛顶部标签栏list
    @Override
    public void getForumTagList(ForumTagModel model) {
        // A null or empty tag list leaves forumTagList null, so the tag bar stays empty and
        // load-more keeps paging the recommend list.
        if (CollectionUtils.isEmpty(model.data.list)) return;
        // 固定tag在最前面,之后拼上接口返回的
        AdsModel tagAds1 = new AdsModel();
        tagAds1.cat_name = CUSTOM_TAB_1;// 推荐
        AdsModel tagAds2 = new AdsModel();
        tagAds2.cat_name = CUSTOM_TAB_2;// 优选
        AdsModel tagAds3 = new AdsModel();
        tagAds3.cat_name = CUSTOM_TAB_3;// 新车
        forumTagList = new ArrayList<>();
        forumTagList.add(tagAds1);
        forumTagList.add(tagAds2);
        forumTagList.add(tagAds3);
        forumTagList.addAll(model.data.list);
        // 只有推荐tag是默认选中状态
        for (AdsModel forumTag : forumTagList) {
            forumTag.UIDLLMSelect = false;
        }
        forumTagList.get(0).UIDLLMSelect = true;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_forum_tag.setLayoutManager(layoutManager);
        // Each tag is a TextView whose selected state follows UIDLLMSelect.
        forumTagListAdapter = new BaseQuickAdapter<AdsModel, BaseViewHolder>(R.layout.item_use_tag2, forumTagList) {
            @Override
            protected void convert(BaseViewHolder helper, AdsModel item) {
                View tv_tag = helper.getView(R.id.tv_tag);
                if (tv_tag instanceof TextView) {
                    TextView tv = (TextView) tv_tag;
                    tv.setText(item.cat_name);
                    tv.setSelected(item.UIDLLMSelect);
                }
            }
        };
        forumTagListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the active tab does nothing. Otherwise exactly one flag is set, the index is
            // stored for load-more and paging restarts at page 1.
            if (forumTagList.get(position).UIDLLMSelect) return;
            for (int i = 0; i < forumTagList.size(); i++) {
                forumTagList.get(i).UIDLLMSelect = i == position;
            }
            forumTagListAdapter.notifyDataSetChanged();

            AdsModel item = forumTagList.get(position);
            tabClickIndex = position;
            tabPageNo = 1;
            // Same routing as load-more, but last_id keeps the empty value from getQueryMap, so
            // with p=1 the first page is requested.
            if (!TextUtils.isEmpty(item.id)) {
                // 通过不同tag id去请求不同tab的帖子数据
                Map<String, String> map = getQueryMap();
                map.put("type", TAB_TYPE_2);
                map.put("cat_id", item.id);
                mPresenter.getThreadList(map);
            } else {
                // 推荐
                if (CUSTOM_TAB_1.equals(item.cat_name)) {
                    mPresenter.getRecommendList(SIZE, IS_FIRST_PAGE, LAST_INDEX);
                }
                // 优选
                if (CUSTOM_TAB_2.equals(item.cat_name)) {
                    Map<String, String> map = getQueryMap();
                    map.put("type", TAB_TYPE_1);
                    map.put("fid", "28");
                    mPresenter.getThreadList(map);
                }
                // 新车
                if (CUSTOM_TAB_3.equals(item.cat_name)) {
                    Map<String, String> map = getQueryMap();
                    map.put("fid", "28");
                    mPresenter.getThreadList(map);
                }
            }
        });
        rv_forum_tag.setAdapter(forumTagListAdapter);
    }

    /**
     * Builds the common tab query from tabPageNo, e.g. on page 2 it gives p=2, page_size=6, sort=4
     * and an empty last_id. The HashMap copy lets callers add and override keys.
     */
    private Map<String, String> getQueryMap() {
        Map<String, String> params = Maps.of("p", "" + tabPageNo, "page_size", TAB_PAGE_SIZE + "", "sort", TAB_SOFT, "last_id", "");
        return new HashMap<>(params);
    }


    /**
     * 分页情况：
     * 第一页替换当前列表，之后的每页追加到列表末尾
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getThreadList(DynamicListModel model) {
        // The last thread's tid becomes the cursor for the next tab load-more; an empty page keeps
        // the previous cursor.
        List<DynamicListModel.DataBean.ThreadsBean> threads = model.getData().getThreads();
        if (!threads.isEmpty()) {
            tabLastId = threads.get(threads.size() - 1).getTid();
        }
        Logger.d("tabPageNo:%s,  tabLastId:%s,  multiItemList.get(0) instanceof DynamicListModel.DataBean.ThreadsBean:%s",
                tabPageNo, tabLastId, !multiItemList.isEmpty() && multiItemList.get(0) instanceof DynamicListModel.DataBean.ThreadsBean);
        // If the list is empty or already shows threads, page 1 replaces it and later pages append
        // and finish load-more; if it shows recommend items, the response replaces it.
        if (multiItemList.isEmpty() || multiItemList.get(0) instanceof DynamicListModel.DataBean.ThreadsBean) {
            if (tabPageNo == 1) {
                multiItemList.clear();
                multiItemList.addAll(threads);
                communityRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                int itemCount = multiItemList.size();
                multiItemList.addAll(threads);
                communityRecyclerViewAdapter.notifyItemRangeInserted(itemCount, threads.size());
                communityRecyclerViewAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            multiItemList.clear();
            multiItemList.addAll(threads);
            communityRecyclerViewAdapter.notifyDataSetChanged();
        }
        // Incremented after every response, so the next load-more asks for the following page.
        tabPageNo++;
    }

    /**
     * Refreshes the banner data when it is already set up; on the first call it builds the banner
     * and indicators, sets a 5000 ms interval and click routing, and starts auto scroll.
     */
    private void initSlideLayout(List<AdsModel> list) {
        // 检测数据是否初始化
        if (mSlideLayout.isInitComplete()) {
            mSlideLayout.setInfiniteLayoutData(list);
        } else {
            mSlideLayout.initImagesData(list)
                    .initBannerView(9)
                    .initIndicatorGroup();

            // 设置滚动时间间隔
            mSlideLayout.setInterval(5000);
            mSlideLayout.setOnSliderClickListener(data -> {
                NewsDetailModel mShowModel = new NewsDetailModel();
                mShowModel.id = data.posts_id;
                mShowModel.news_type = 0;
                Logger.d("slider click:%s", data);
                String str = data.slide_url;
                // A slide url containing tid= opens the post detail with everything after it as
                // the tid, e.g. ...?tid=123 gives 123; any other url is sent as a mini program
                // path.
                int index = str.indexOf("tid=");
                if (index == -1) {
                    WXSmallUtils.sendToSmall(getActivity(), "YOUR_MINI_PROGRAM_ID", data.slide_url);
                } else {
                    int length = str.length();
                    String substring = str.substring(index + 4, length);
                    if (mContext != null && !TextUtils.isEmpty(substring)) {
                        mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(substring).build(mContext));
                    }
                }
            });

            //开始自动轮播
            mSlideLayout.startAutoScroll();
        }
    }

    /**
     * Latest cover loaded by the video share branch, read by handler.
     */
    private Bitmap bitmap;

    /**
     * Completes a video share: with a bitmap it dismisses the progress dialog and shares the
     * thread with the cover; with none it only shows a toast.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DynamicListModel.DataBean.ThreadsBean threadsBean = (DynamicListModel.DataBean.ThreadsBean) msg.obj;
            if (bitmap == null) {
                showToastShort("分享图为空");
            } else {
                dismissProgressDialog();
                WXSmallUtils.sendWebSmallLine(mContext, threadsBean.getTid(), threadsBean.getTitle(), threadsBean.getContent(), bitmap);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_hot;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * Only a request in the middle of load-more moves the adapter into the load-more failed state;
     * other errors are ignored here.
     */
    @Override
    public void onError(String message) {
        if (communityRecyclerViewAdapter != null && communityRecyclerViewAdapter.getLoadMoreModule().isLoading()) {
            communityRecyclerViewAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private CirclePresenter presenter;

    /**
     * Status 1 marks the item liked and adds one to its like count, e.g. "12" becomes "13", then
     * redraws that position; any other status only shows a toast.
     */
    @Override
    public void getThreadLike(StatusBean statusBean, int pos) {
        if (statusBean.getStatus() == 1) {
            DialogUtil.showShortToast(mContext, "点赞成功");
            DynamicListModel.DataBean.ThreadsBean threadsBean = (DynamicListModel.DataBean.ThreadsBean) multiItemList.get(pos);
            threadsBean.setIs_like("1");
            String likenum = threadsBean.getLikenum();
            threadsBean.setLikenum((Integer.parseInt(likenum) + 1) + "");
            communityRecyclerViewAdapter.notifyItemChanged(pos);
        } else {
            DialogUtil.showShortToast(mContext, "您已点过赞!");
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig config) {

    }

    @Subscribe
    public void onFollowEvent(FollowPeopleEvent event) {
        // Refreshes follow state across the shared list and adapter; true marks a follow here, and
        // false in onUnFollowEvent an unfollow.
        CommunityUtil.refreshFollowThreadListUI(getActivity(), true, event.uid, event.statusBean, multiItemList, communityRecyclerViewAdapter);
    }

    @Subscribe
    public void onUnFollowEvent(UnFollowPeopleEvent event) {
        CommunityUtil.refreshFollowThreadListUI(getActivity(), false, event.uid, event.statusBean, multiItemList, communityRecyclerViewAdapter);
    }

    /**
     * Logged-out users are sent to login instead of the post editor.
     */
    @OnClick(R.id.iv_writePost)
    public void onClick() {
        if (!getSharePreference().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        startActivity(new Intent(mContext, CommunityPostEditorActivity.class));
    }
}
