/*
 * Shows car-owner reviews as a two-column grid headed by a row of price tabs, loading pages
 * through CarOwnerSpeakPresenter and reacting to clicks, likes and shares. setupView attaches both
 * presenters and asks for page 1 with the first price label. Each reply to getCarOwnerSpeakList
 * builds the adapter on first use, then either seeds the list or appends a page. The price label
 * in hot_price and the page counter tabPageNo are shared by the tab listener, the load-more
 * listener and the reply handler. Shares of video threads load the cover through Glide and pass it
 * to the handler through the bitmap field.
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
import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.CommentConfig;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.assistant.adapter.CircleAdapter;
import com.melvovo.wcjs.view.assistant.presenter.CirclePresenter;
import com.melvovo.wcjs.view.assistant.view.CircleView;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.community.adapter.CarOwnerSpeakAdapter;
import com.melvovo.wcjs.view.community.contract.CarOwnerSpeakContract;
import com.melvovo.wcjs.view.community.presenter.CarOwnerSpeakPresenter;
import com.melvovo.wcjs.view.user.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 车主说
 */
public class CarOwnerSpeakFragment extends BaseFragment implements CarOwnerSpeakContract.View, CircleView {
    private CarOwnerSpeakAdapter carOwnerSpeakAdapter;
    /**
     * Labels for the price tabs; the selected label is also sent as the price filter, and index 0
     * is the default.
     */
    private String[] priceTexts = new String[]{"热门", "10万内", "10-15万", "15-20万", "20-30万", "30万以上"};
    private PriceItem mPriceItem;
    /**
     * Price filter sent with every list request; it is set from priceTexts and changed only by the
     * price tab listener.
     */
    private String hot_price;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CarOwnerSpeakPresenter mPresenter = new CarOwnerSpeakPresenter(getActivity());
    /**
     * Backing list handed to the adapter; once seeded, index 0 is always mPriceItem and review
     * entries follow.
     */
    private ArrayList<MultiItemEntity> multiItemList = new ArrayList<>();
    /**
     * Page number the next request asks for; every reply adds one, so after page 1 arrives it
     * holds 2.
     */
    private int tabPageNo = 1;
    private CirclePresenter presenter;
    /**
     * Cover of the thread being shared, written by the Glide callback and read by the handler.
     */
    private Bitmap bitmap;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_follow;
    }

    @Override
    public void setupView() {
        super.setupView();
        // Starts on the first label so the request matches the tab that the first reply marks as
        // selected.
        hot_price = priceTexts[0];
        presenter = new CirclePresenter(mContext);
        presenter.onCreate();
        presenter.attachView(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // The page number is sent as a string, so page 1 goes out as "1".
        mPresenter.getCarOwnerSpeakList(tabPageNo+"", hot_price);
    }

    @Override
    public void getCarOwnerSpeakList(CarOwnerSpeakModel mCarOwnerSpeakModel) {
        // The adapter and its listeners are built only on the first reply; later replies reuse
        // them.
        if (carOwnerSpeakAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            carOwnerSpeakAdapter = new CarOwnerSpeakAdapter(multiItemList, getActivity());
            // With two columns, view type 0 takes one column, so two such items share a row; every
            // other type, including the price row, takes both.
            carOwnerSpeakAdapter.setGridSpanSizeLookup((gridLayoutManager1, viewType, position) -> {
                int itemViewType = carOwnerSpeakAdapter.getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;
                } else {
                    return 2;
                }
            });
            // Handles three kinds of entries by type check; any other entry, such as the price
            // row, does nothing on click.
            carOwnerSpeakAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiItemEntity multiItemEntity = multiItemList.get(position);
                if (multiItemEntity instanceof HotRecommendModel.DataBean.ListBean) {
                    HotRecommendModel.DataBean.ListBean bean = (HotRecommendModel.DataBean.ListBean) multiItemEntity;
                    String tid = bean.tid;
                    if (!TextUtils.isEmpty(tid) && mContext != null) {
                        // Vote threads open the mini-program vote page with the thread id; other
                        // threads open the post detail screen.
                        if (bean.isVote) {
                            WXSmallUtils.sendToSmall(mContext, "MINI_PROGRAM_ORIGINAL_ID", "/package/post/editVote/index?thread_id=" + tid);
                        } else {
                            mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(tid).build(mContext));
                        }
                    }
                }
                if (multiItemEntity instanceof DynamicListModel.DataBean.ThreadsBean) {
                    DynamicListModel.DataBean.ThreadsBean threadsBean = (DynamicListModel.DataBean.ThreadsBean) multiItemEntity;
                    mContext.startActivity(CommunityPostDetailActivityAutoBundle.builder(threadsBean.getTid()).build(mContext));
                }
                if (multiItemEntity instanceof CarOwnerSpeakModel.DataEntity.CommentDetailEntity) {
                    CarOwnerSpeakModel.DataEntity.CommentDetailEntity commentDetailEntity = (CarOwnerSpeakModel.DataEntity.CommentDetailEntity) multiItemEntity;
                    // Review entries open the preview screen with the review's style, model, user
                    // id and user name.
                    startActivity(CarOwnerSpeakPreviewActivityAutoBundle.builder(commentDetailEntity.styleId, commentDetailEntity.modelId,
                            commentDetailEntity.uid,commentDetailEntity.username).build(mContext));
                }
            });
            carOwnerSpeakAdapter.setPriceItemListener((adapter, view, position) -> {
                // Reads the tabs from mPriceItem, so this listener depends on the first reply
                // having built it.
                List<PriceTab> priceTabList = mPriceItem.priceTabList;
                PriceTab priceTab = priceTabList.get(position);
                // Tapping the tab that is already selected changes nothing and sends no request.
                if (!priceTab.select) {
                    for (int i = 0; i < priceTabList.size(); i++) {
                        PriceTab tab = priceTabList.get(i);
                        // Leaves exactly one tab selected; for example tapping position 2 selects
                        // "10-15万" and stores it in hot_price.
                        tab.select = position == i;
                        if (i == position) {
                            hot_price = tab.tabText;
                        }
                    }
                    // Keeps only the price row, so the next reply sees a non-empty list and
                    // appends the new page after it instead of rebuilding the tabs.
                    multiItemList.clear();
                    multiItemList.add(mPriceItem);
                    carOwnerSpeakAdapter.notifyDataSetChanged();
                    // Resets paging so the new price range starts from page 1.
                    tabPageNo = 1;
                    mPresenter.getCarOwnerSpeakList(tabPageNo+"", hot_price);
                }
            });
            // Load more requests tabPageNo, which the previous response has already advanced; while
            // a tab's page 1 is on its way it asks nothing (that answer ends the loading state).
            carOwnerSpeakAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                if (tabPageNo <= 1) return;
                mPresenter.getCarOwnerSpeakList(tabPageNo+"", hot_price);
            });
            // Like needs a login and otherwise opens LoginActivity; delete is sent only when
            // logged in and does nothing otherwise.
            carOwnerSpeakAdapter.setPriaserListener(new CircleAdapter.PriaserListener() {
                @Override
                public void praise(DynamicListModel.DataBean.ThreadsBean detail, int position) {
                    if (getSharePreference().isLogin()) {
                        presenter.threadLike(detail.getTid(), getSharePreference().getToken(), position);
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
                @Override
                public void delete(DynamicListModel.DataBean.ThreadsBean detail, int position) {
                    if (getSharePreference().isLogin()) {
                        presenter.thread_delete(detail.getTid(), getSharePreference().getToken());
                    }
                }
                @Override
                public void share(DynamicListModel.DataBean.ThreadsBean item) {
                    // The progress dialog stays up until one of the share paths below dismisses
                    // it.
                    showProgressDialog(getContext(),"分享中。。");
                    // Only video threads have a cover to load; all other threads are shared as
                    // text without an image.
                    if (item.getIsvideo()!= null) {
                        Glide.with(mContext).load(item.getIsvideo().getCover()).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Stores the cover in the field the handler reads, then passes the
                                // item through a message.
                                bitmap = resource;
                                Message message = handler.obtainMessage();
                                message.obj = item;
                                handler.handleMessage(message);

                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                // When the cover cannot load, falls back to the text-only share.
                                dismissProgressDialog();
                                WXSmallUtils.sendWebSmallLineContent(mContext,item.getTid(),item.getTitle(),item.getContent());
                            }
                        });
                    }else{
                        dismissProgressDialog();
                        WXSmallUtils.sendWebSmallLineContent(mContext,item.getTid(),item.getTitle(),item.getContent());
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(carOwnerSpeakAdapter);
        }

        // A missing review list is treated as empty, so the page counter still advances and the
        // load-more state is still closed.
        List<CarOwnerSpeakModel.DataEntity.CommentDetailEntity> commentDetail = mCarOwnerSpeakModel.data.commentDetail;
        if (commentDetail == null) {
            commentDetail = new ArrayList<>();
        }
        tabPageNo += 1;
        // An empty list means this is the first reply: build the price row with the first tab
        // selected, then add the reviews.
        if (CollectionUtils.isEmpty(multiItemList)) {
            mPriceItem = new PriceItem();
            {
                for (int i = 0; i < priceTexts.length; i++) {
                    String tab = priceTexts[i];
                    PriceTab priceTab = new PriceTab();
                    priceTab.select = (i == 0);
                    priceTab.tabText = tab;
                    mPriceItem.priceTabList.add(priceTab);
                }
            }
            multiItemList.add(mPriceItem);
            multiItemList.addAll(commentDetail);
            carOwnerSpeakAdapter.notifyDataSetChanged();
        } else {
            // 上拉加载
            int oldItemCount = multiItemList.size();
            // Appends after the current items; for example with 11 items and a page of 10,
            // positions 11 to 20 are reported as inserted.
            int pageItemCount = commentDetail.size();
            multiItemList.addAll(commentDetail);
            carOwnerSpeakAdapter.notifyItemRangeInserted(oldItemCount, pageItemCount);
            carOwnerSpeakAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    /**
     * These contract and CircleView callbacks are left empty, so their results, including errors,
     * do not change this screen.
     */
    @Override
    public void getCarOwnerSpeakSummary(CarOwnerSpeakModel carOwnerSpeakModel) {

    }

    @Override
    public void getCarOwnerSpeakTagList(CarOwnerSpeakIndexActivity.FilterBean filterBean) {

    }

    @Override
    public void addFavoritesByCOS(StatusBean statusBean) {

    }

    @Override
    public void delFavoritesByCOS(StatusBean statusBean) {

    }

    @Override
    public void getCarOwnerSpeakRepliesData(List<NewsComment> newsCommentList) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getListData(int refreshType, DynamicListModel model) {

    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {

    }

    @Override
    public void getPostLike(StatusBean model) {

    }

    @Override
    public void getThreadLike(StatusBean model, int mPosition) {

    }

    @Override
    public void delete(StatusBean bean) {

    }

    @Override
    public void getThreadsDetail(CarOwnerSpeakDetailBean carOwnerSpeakDetailBean) {

    }

    @Override
    public void threadLikeByCOS(StatusBean statusBean) {

    }

    /**
     * Receives the thread to share in msg.obj; the image comes from the bitmap field set just
     * before.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DynamicListModel.DataBean.ThreadsBean item = (DynamicListModel.DataBean.ThreadsBean) msg.obj;
            // Without a cover a toast is shown; otherwise the dialog closes and the thread is
            // shared with the image.
            if(bitmap== null){
                showToastShort("分享图为空");
            }else{
                dismissProgressDialog();
                WXSmallUtils.sendWebSmallLine(mContext,item.getTid(),item.getTitle(),item.getContent(),bitmap);
            }
        }
    };


    /**
     * Header row holding the price tabs; item type 4 lets the adapter pick its layout, and the
     * span lookup gives it full width.
     */
    public class PriceItem implements MultiItemEntity {
        public List<PriceTab> priceTabList = new ArrayList<>();

        @Override
        public int getItemType() {
            return 4;
        }
    }

    /**
     * One price tab: its label and whether it is the selected one.
     */
    public class PriceTab {
        public String tabText;
        public boolean select;
    }
}
