/*
 * Shows a header item, a tab strip and a paged list of articles, all in one RecyclerView.
 * setupView shows the loading state, attaches the presenter and asks for page 1. The first result
 * passed to setListUI builds the list as professor score item, tab item, then posts, and wires the
 * click, tab and load-more listeners. Each later result either replaces the posts, when page is 1
 * after a tab change, or appends them, when load-more moved page forward. Tab choice and page
 * number live in requestModel and page, which every request reads.
 */
package com.melvovo.wcjs.view.news;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ArticleFullData;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.StartUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.adapter.Prof100Adapter;
import com.melvovo.wcjs.view.news.presenter.NewsChildPresenter;
import com.melvovo.wcjs.view.news.view.INewsChildView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class Prof100Activity extends BaseActivity implements INewsChildView {

    @BindView(R.id.statusView)
    NetworkStateView  statusView;
    @BindView(R.id.recyclerView)
    RecyclerView      recyclerView;
    private int       prof100AdapterCenterIndex;//中间标签项的下标
    /**
     * Position of the first post in multiItemList; it is 2, after the score item and the tab item.
     */
    private int       listItemStartIndex;
    private Prof100Adapter prof100Adapter;
    private ArrayList<MultiItemEntity> multiItemList;
    private NewsChildPresenter newsChildPresenter = new NewsChildPresenter(this);
    /**
     * One-based page number; load-more raises it and a tab change sets it back to 1.
     */
    private int               page                = 1;
    private int               pageSize            = 10;
    /**
     * Empty until a tab is tapped, then holds the model for that tab.
     */
    private String            requestModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prof_100;
    }

    @Override
    public void setupView() {
        setTitle("教授100");
        statusView.showLoading();
        newsChildPresenter.onCreate();
        newsChildPresenter.attachView(this);
        requestArticleFullData();
    }

    private void requestArticleFullData() {
        String pageStr = page + "";
        String pageSizeStr = pageSize + "";
        // With no tab picked, the overload without a model argument is used; all other arguments
        // are the same in both calls.
        if (TextUtils.isEmpty(requestModel)) {
            newsChildPresenter.getArticleFullData(pageStr, pageSizeStr, "29", "", "mina_portal");
        } else {
            newsChildPresenter.getArticleFullData(pageStr, pageSizeStr, "29", "", "mina_portal", requestModel);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getArticalData(List<NewsDetailModel> detailModels) {

    }

    public void setListUI(ArticleFullData fullData) {
        statusView.showSuccess();
        // A null posts list becomes empty, so size and addAll below never see null.
        List<NewsDetailModel> posts = fullData.posts == null ? new ArrayList<>() : fullData.posts;
        int requestCount = CollectionUtils.isEmpty(posts) ? 0 : posts.size();
        if (CollectionUtils.isEmpty(multiItemList)) {
            multiItemList = new ArrayList<MultiItemEntity>();
            multiItemList.add(fullData.professor_score);
            multiItemList.add(new Prof100Adapter.Prof100AdapterCenterBean());
            // With the two fixed items added, the tab item sits at index 1 and posts start at
            // index 2.
            prof100AdapterCenterIndex = multiItemList.size() - 1;
            listItemStartIndex = multiItemList.size();
            multiItemList.addAll(posts);
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            prof100Adapter = new Prof100Adapter(multiItemList);
            // Every item spans all 4 grid columns, so the grid lays out as a single column.
            prof100Adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, itemType) -> 4);
            // Type 3 opens the article by the post's id and type 1 by the score item's posts_id;
            // the instanceof checks skip items of any other class, and other types do nothing.
            prof100Adapter.setOnItemClickListener((adapter, view, position) -> {
                int itemType = adapter.getItemViewType(position);
                switch (itemType) {
                    case 3:
                        MultiItemEntity entity = multiItemList.get(position);
                        if (entity instanceof NewsDetailModel) {
                            StartUtils.articleDetail(this, ((NewsDetailModel) entity).id + "");
                        }
                        break;
                    case 1:
                        entity = multiItemList.get(position);
                        if (entity instanceof ArticleFullData.ProfessorScoreBean) {
                            StartUtils.articleDetail(this, ((ArticleFullData.ProfessorScoreBean) entity).posts_id);
                        }
                        break;
                    default:
                        break;
                }
            });
            // The tapped TextView's tag is a tab index; it marks the tab item, picks the model
            // from PROF_100_MODEL and restarts at page 1. Load-more is turned back on because the
            // previous tab may have reached its end.
            prof100Adapter.setMagicIndicatorTitleViewOnClickListener(v -> {
                if (v instanceof TextView) {
                    Object tag = ((TextView) v).getTag();
                    Integer integer = (Integer) tag;
                    ((Prof100Adapter.Prof100AdapterCenterBean) (multiItemList.get(prof100AdapterCenterIndex))).selectTabIndex = integer;
                    requestModel = Constants.PROF_100_MODEL[integer];
                    page = 1;
                    prof100Adapter.getLoadMoreModule().setEnableLoadMore(true);
                    requestArticleFullData();
                }
            });
            prof100Adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                page++;
                requestArticleFullData();
            });
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(prof100Adapter);
            DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
            // Dividers start at index 1, the tab item, one before the first post.
            decoration.setStartChildIndex(listItemStartIndex - 1);
            recyclerView.addItemDecoration(decoration);
        } else {
            // On this branch page 1 means a tab change: only NewsDetailModel entries are dropped,
            // so the score and tab items keep their indexes.
            if (page == 1) {
                CollectionUtils.filter(multiItemList, entity -> !(entity instanceof NewsDetailModel));
                multiItemList.addAll(posts);
                // The new tab may hold fewer or more posts than the old one, so the whole list is
                // rebound (a range change of the new size left the list inconsistent).
                prof100Adapter.notifyDataSetChanged();
            } else {
                // The old size is where the new posts begin, e.g. 12 items plus 10 new posts
                // insert at positions 12 to 21.
                int lastCount = multiItemList.size();
                multiItemList.addAll(posts);
                prof100Adapter.notifyItemRangeInserted(lastCount, requestCount);
            }
            // A page shorter than 10 ends paging: 7 posts call loadMoreEnd, while exactly 10 allow
            // another request.
            if (requestCount < 10) {
                prof100Adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                prof100Adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
