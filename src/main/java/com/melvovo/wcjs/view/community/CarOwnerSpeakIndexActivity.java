/*
 * Shows the car-owner reviews of one model: a score row, a row of order tabs, a row of filter
 * tags, then pages of reviews. setupView binds the model id from the intent, shows loading and
 * asks for the tag list; when the tags arrive, getCarOwnerSpeakTagList stores them and requests
 * the first page. The first reply builds the list and the adapter. Later replies either replace
 * the reviews (page 1 after a tab or tag change) or append them (load more). The page, order and
 * filter state are shared by the listeners and requestListData, and onError rolls back a failed
 * load-more page.
 */
package com.melvovo.wcjs.view.community;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.StartUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.adapter.CarOwnerSpeakAdapter;
import com.melvovo.wcjs.view.community.contract.CarOwnerSpeakContract;
import com.melvovo.wcjs.view.community.presenter.CarOwnerSpeakPresenter;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.DividerItemDecoration;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CarOwnerSpeakIndexActivity extends BaseActivity implements CarOwnerSpeakContract.View {
    private CarOwnerSpeakPresenter mCarOwnerSpeakPresenter = new CarOwnerSpeakPresenter(this);
    @BindView(R.id.statusView)
    NetworkStateView statusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CarOwnerSpeakAdapter carOwnerSpeakAdapter;
    private ArrayList<MultiItemEntity> multiItemList;
    /**
     * Filled from the intent by the AutoBundle binder; it is package-visible so that binder can
     * assign it.
     */
    String modelId;
    /**
     * Page to request next; load more raises it before asking and onError lowers it again on
     * failure.
     */
    private int page = 1;
    /**
     * Positions fixed on the first reply: the tab row sits at 1 and reviews start at 3, with the
     * filter row at 2.
     */
    private int tabBeanIndex;
    private int listItemStartIndex;
    /**
     * Sort order sent with each request, taken from the order values by tab index; the first value
     * is the default.
     */
    private String order = Constants.CAR_OWNER_SPEAK_INDEX_TAB_VALUES[0];
    private FilterBean filterBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_prof_100;
    }

    @Override
    public void setupView() {
        // Binds modelId before any request, since requestListData sends it.
        AutoBundle.bind(this);
        setTitle("车主说");
        statusView.showLoading();
        mCarOwnerSpeakPresenter.onCreate();
        mCarOwnerSpeakPresenter.attachView(this);
        // The list is requested only after the tag list arrives, so the first request already
        // carries the filter row.
        mCarOwnerSpeakPresenter.getCarOwnerSpeakTagList();
    }

    @Override
    public void getCarOwnerSpeakSummary(CarOwnerSpeakModel carOwnerSpeakModel) {

    }


    /**
     * Builds the request from page, modelId, order and the selected tags.
     */
    private void requestListData() {
        String pageStr = page + "";
        String tagStr = "";
        if (filterBean != null && CollectionUtils.isNotEmpty(filterBean.itemBeans)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < filterBean.itemBeans.size(); i++) {
                FilterItemBean filterItemBean = filterBean.itemBeans.get(i);
                // Only selected tags are joined; for example "A" and "C" selected give "A,C,"
                // before trimming.
                if (filterItemBean.select) {
                    stringBuilder.append(filterItemBean.text).append(",");
                }
            }
            // With no tag selected the builder stays empty and the tag string stays "".
            if (stringBuilder.length() != 0) {

                stringBuilder.deleteCharAt(stringBuilder.length() - 1); // 去掉逗号
                tagStr = stringBuilder.toString();
            }
        }
        mCarOwnerSpeakPresenter.getCarOwnerSpeakList1(pageStr, modelId, order, tagStr);

    }

    @Override
    public void getCarOwnerSpeakList(CarOwnerSpeakModel mCarOwnerSpeakModel) {
        statusView.showSuccess();
        // Built from every reply's model details, but only the first reply places it in the list.
        ScoreBean scoreBean = new ScoreBean(mCarOwnerSpeakModel.data.modelDetail);
        List<CarOwnerSpeakModel.DataEntity.CommentDetailEntity> commentDetail = mCarOwnerSpeakModel.data.commentDetail;
        if (commentDetail == null) {
            commentDetail = new ArrayList<>();
        }
        // The list was already made non-null above, so this is simply the number of reviews in the
        // reply.
        int adapterDataSize = CollectionUtils.isEmpty(commentDetail) ? 0 : commentDetail.size();
        // An empty list means the first reply: lay out score, tab and filter rows, record their
        // positions, then add reviews.
        if (CollectionUtils.isEmpty(multiItemList)) {
            multiItemList = new ArrayList<>();
            multiItemList.add(scoreBean);
            multiItemList.add(new TabBean());
            tabBeanIndex = multiItemList.size() - 1;
            multiItemList.add(filterBean);
            listItemStartIndex = multiItemList.size();
            multiItemList.addAll(commentDetail);
            // Every item spans all four columns, so the grid shows one item per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            carOwnerSpeakAdapter = new CarOwnerSpeakAdapter(multiItemList, this);
            carOwnerSpeakAdapter.setGridSpanSizeLookup((gridLayoutManager1, viewType, position) -> 4);
            carOwnerSpeakAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiItemEntity multiItemEntity = multiItemList.get(position);
                if (multiItemEntity instanceof CarOwnerSpeakModel.DataEntity.CommentDetailEntity) {
                    startActivity(CommunityPostDetailActivityAutoBundle.builder(((CarOwnerSpeakModel.DataEntity.CommentDetailEntity) multiItemEntity).id)
                            .threadType(1)
                            .build(this));
                }
                // Tapping the score row opens the model's rating screen.
                if (multiItemEntity instanceof ScoreBean) {
                    StartUtils.kouBei(this);
                }
            });
            carOwnerSpeakAdapter.setMagicIndicatorTitleViewOnClickListener(view -> {
                if (view instanceof TextView) {
                    // Each tab view carries its index as its tag, used both to mark the tab row
                    // and to pick the order value.
                    Integer tabIndex = (Integer) ((TextView) view).getTag();
                    ((TabBean) multiItemList.get(tabBeanIndex)).selectTabIndex = tabIndex;
                    order = Constants.CAR_OWNER_SPEAK_INDEX_TAB_VALUES[tabIndex];
                    page = 1;
                    // Load more is turned back on because a short page may have ended it for the
                    // previous tab.
                    carOwnerSpeakAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    requestListData();
                }
            });
            carOwnerSpeakAdapter.setFilterItemListener((adapter, view, position) -> {
                List<FilterItemBean> itemBeans = filterBean.itemBeans;
                int size = CollectionUtils.size(itemBeans);
                // Guards against a position beyond the tag list before toggling that tag.
                if (CollectionUtils.isNotEmpty(itemBeans) && position < size) {
                    FilterItemBean filterItemBean = itemBeans.get(position);
                    filterItemBean.select = !filterItemBean.select;
                    // Redraws only the filter row, which sits just before the first review.
                    carOwnerSpeakAdapter.notifyItemChanged(listItemStartIndex - 1);
                    page = 1;
                    carOwnerSpeakAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    requestListData();
                }
            });
            carOwnerSpeakAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                // Raises the page before requesting; onError lowers it again if the request fails.
                page += 1;
                requestListData();
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(carOwnerSpeakAdapter);
            DividerItemDecoration divider = new DividerItemDecoration(this, 1);
            // Dividers begin at the first review, so the header rows have none.
            divider.setStartChildIndex(listItemStartIndex);
            recyclerView.addItemDecoration(divider);
        } else {
            // Page 1 after a tab or tag change: drop the old reviews but keep the three header
            // rows.
            if (page == 1) {
                int oldItemCount = multiItemList.size();
                CollectionUtils.filter(multiItemList, input -> {
                    return !(input instanceof CarOwnerSpeakModel.DataEntity.CommentDetailEntity);
                });
                multiItemList.addAll(commentDetail);
                // Reports removal of every old review; for example 23 items with reviews starting
                // at 3 remove 20, then the new page is inserted at 3.
                carOwnerSpeakAdapter.notifyItemRangeRemoved(listItemStartIndex, oldItemCount - listItemStartIndex);
                carOwnerSpeakAdapter.notifyItemRangeInserted(listItemStartIndex, adapterDataSize);
            } else {
                int oldItemCount = multiItemList.size();
                int pageItemCount = adapterDataSize;
                multiItemList.addAll(commentDetail);
                carOwnerSpeakAdapter.notifyItemRangeInserted(oldItemCount, pageItemCount);
            }
            // A page with fewer than 10 reviews is taken as the last one and ends load more.
            if (adapterDataSize < 10) {
                carOwnerSpeakAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                carOwnerSpeakAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void getCarOwnerSpeakTagList(FilterBean filterBean) {
        // Keeps the tags for the filter row and for requestListData, then requests the current
        // page.
        this.filterBean = filterBean;
        requestListData();
    }

    @Override
    public void addFavoritesByCOS(StatusBean statusBean) {

    }

    @Override
    public void delFavoritesByCOS(StatusBean statusBean) {

    }

    @Override
    public void getPostLike(StatusBean model) {

    }

    @Override
    public void getCarOwnerSpeakRepliesData(List<NewsComment> newsCommentList) {

    }

    @Override
    public void getThreadsDetail(CarOwnerSpeakDetailBean carOwnerSpeakDetailBean) {

    }

    @Override
    public void threadLikeByCOS(StatusBean statusBean) {

    }

    @Override
    public void onError(String msg) {
        // Hides the loading view even on failure; a failed load-more page is undone so the next
        // attempt asks for the same page.
        statusView.showSuccess();
        if (carOwnerSpeakAdapter != null && page > 1) {
            page -= 1;
            carOwnerSpeakAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Tab row; item type 6 selects its layout, and selectTabIndex records the tapped tab.
     */
    public static class TabBean implements MultiItemEntity {
        public int selectTabIndex = 0;

        @Override
        public int getItemType() {
            return 6;
        }
    }

    /**
     * Score row built from the reply's model details; item type 5 selects its layout.
     */
    public static class ScoreBean implements MultiItemEntity {
        public int rank;
        public String score;
        public String modelId;
        public String modelName;
        public String modelLevel;
        public String level;
        public int cars;

        public ScoreBean() {
        }

        public ScoreBean(CarOwnerSpeakModel.DataEntity.ModelDetailBean bean) {
            modelId = bean.modelId;
            modelName = bean.modelName;
            cars = bean.cars;
            score = bean.score;
            modelLevel = bean.modelLevel;
            level = bean.level;
            rank = bean.rank;
        }

        @Override
        public int getItemType() {
            return 5;
        }
    }

    /**
     * Filter row holding the tags from getCarOwnerSpeakTagList; item type 7 selects its layout.
     */
    public static class FilterBean implements MultiItemEntity {
        public List<FilterItemBean> itemBeans = new ArrayList<>();

        @Override
        public int getItemType() {
            return 7;
        }
    }

    /**
     * One filter tag: its text, sent in the tag string, and whether it is selected.
     */
    public static class FilterItemBean {
        public boolean select = false;
        public String text;
    }
}
