/*
 * Shows news articles for a vehicle model whose id comes from the launching intent, with a popup
 * list for choosing a category, pull-to-refresh and paged loading. The two adapters share
 * postsBeanList and categoriesBeanList with the activity, so every change to those lists is
 * followed by notifyDataSetChanged. refreshId holds the active category and picks the presenter
 * request: the "买车必看" category goes through getArticles, and any other category goes through
 * getArticlesOtherRequest with its term_id. mCurrentPageIndex is the next page to fetch. It is
 * reset to 1 whenever the list is cleared and advances only when a full page of 20 arrives.
 */
package com.melvovo.wcjs.view.vehicle;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.ArticlesModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.NewsModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.news.NewsDetailActivity;
import com.melvovo.wcjs.view.vehicle.adapter.NewsAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleNewsPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVNewsView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class VehicleNewsActivity extends BaseLoadingActivity implements IVNewsView {

    @BindView(R.id.ptr_list_view)
    protected PtrClassicFrameLayout mPtrListView;

    @BindView(R.id.list_view)
    protected LoadMoreListView mListView;

    @BindView(R.id.tv_select)
    TextView tv_select;

    @BindView(R.id.tv_category_name)
    TextView tv_category_name;

    /**
     * Page number for the next load-more request; it starts at 1 and moves forward only after a
     * full page.
     */
    protected int mCurrentPageIndex = 1;
    private ListView lv_category;
    private PopupWindow mPopupWindow;
    private VehicleNewsPresenter mPresenter;
    private String modelId;
    private CategoryAdapter categoryAdapter;
    private NewsAdapter newsAdapter;
    private List<NewsModel.CategoriesBean> categoriesBeanList = new ArrayList<>();
    private List<ArticlesModel.PostsBean> postsBeanList = new ArrayList<>();
    private String refreshId;

    @Override
    public void setupView() {
        setTitle("资讯详情");
        modelId = getIntent().getStringExtra("id");
        mPresenter = new VehicleNewsPresenter(this, this);

        // Must run before lv_category.setAdapter, because showPopWindow is what inflates and
        // assigns lv_category.
        showPopWindow();
        categoryAdapter = new CategoryAdapter(categoriesBeanList);
        lv_category.setAdapter(categoryAdapter);

        newsAdapter = new NewsAdapter(this, postsBeanList);
        mListView.setAdapter(newsAdapter);

        setListViewPullHeader(mPtrListView);
        mPtrListView.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when PtrDefaultHandler finds the list content scrolled
                // to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // The old articles are cleared and the page is reset before the request, so the
                // response replaces the list instead of being appended to it.
                postsBeanList.clear();
                newsAdapter.notifyDataSetChanged();

                mCurrentPageIndex = 1;

                // If no category has been chosen yet, refreshId holds "买车必看" from the
                // initial load.
                if ("买车必看".equals(refreshId)) {
                    mPresenter.getArticles("1", "20", refreshId, SpDataUtils.init().getToken(), modelId);
                } else {
                    mPresenter.getArticlesOtherRequest("1", "20", refreshId, SpDataUtils.init().getToken(), modelId);
                }

            }
        });

        // Horizontal drags are not treated as pulls, so sideways gestures inside the content do
        // not start a refresh.
        mPtrListView.disableWhenHorizontalMove(true);

        // The load-more footer and listener are installed only if the list reports load more as
        // enabled at setup time.
        if (mListView.getLoadMoreEnable()) {
            mListView.setFootView(this, new LoadMoreListView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Requests page mCurrentPageIndex of the active category; after a full first
                    // page of 20 the index is 2, so load more asks for page "2".
                    if (("买车必看").equals(refreshId)) {
                        mPresenter.getArticles(String.valueOf(mCurrentPageIndex),
                                "20", refreshId, "", modelId);
                    } else {
                        LogUtil.e(" 页数 " + mCurrentPageIndex + " refreshId " + refreshId);
                        mPresenter.getArticlesOtherRequest(String.valueOf(mCurrentPageIndex), "20", refreshId, "", modelId);
                    }
                }
            });

        }
        //取得列表数据全是买车必看
        tv_category_name.setText("买车必看");
        // The categories fill the popup when the presenter calls getCategories back.
        mPresenter.getCategories(modelId, "mina");

        // The initial load always targets "买车必看", and refreshId starts there until another
        // category is picked.
        refreshId = "买车必看";
        mPresenter.getArticles("1", "20", "买车必看", "", modelId);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArticlesModel.PostsBean postsBean;
                // The cast assumes NewsAdapter returns PostsBean items for list positions.
                postsBean = (ArticlesModel.PostsBean) newsAdapter.getItem(position);

                NewsDetailModel newsModel = new NewsDetailModel();
                // postsBean.id must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException.
                newsModel.id = Integer.parseInt(postsBean.id);
                newsModel.news_type = 0;

                CommonUtil.startNewActivity(view.getContext(), NewsDetailActivity.class,
                        "Key_NewsEntity", newsModel);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_news;
    }

    @OnClick(R.id.tv_select)
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                mPopupWindow.showAsDropDown(view);
                break;
        }

    }

    private void showPopWindow() {
        View view = getLayoutInflater().inflate(R.layout.layout_popupwindow, null);
        lv_category = (ListView) view.findViewById(R.id.lv_category);
        // The popup is focusable and accepts outside touches; a background drawable, even one
        // wrapping no bitmap, is set because PopupWindow on older platform versions dismisses on
        // outside touches only when it has a background.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        lv_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a category resets paging and empties the article list before that
                // category's first page is requested.
                mCurrentPageIndex = 1;
                NewsModel.CategoriesBean categoriesBean;
                categoriesBean = categoriesBeanList.get(position);

                postsBeanList.clear();
                newsAdapter.notifyDataSetChanged();

                // The tapped entry is marked isVisiable and every other entry is unmarked, so one
                // check mark shows; a category is matched by name, so one named "买车必看" uses
                // getArticles and any other uses its term_id.
                for (int i = 0; i < categoriesBeanList.size(); i++) {
                    if (position == i) {
                        categoriesBeanList.get(position).isVisiable = true;
                        if (categoriesBeanList.get(position).name.equals("买车必看")) {//新闻取不用的借口
                            mPresenter.getArticles("1", "20", "买车必看", SpDataUtils.init().getToken(), modelId);
                            refreshId = "买车必看";
                        } else {//其他用另外的处理

                            // refreshId now holds the term_id, so later refresh and load-more
                            // calls stay in this category.
                            refreshId = categoriesBeanList.get(position).term_id;

                            LogUtil.e(" refreshId  " + refreshId);
                            mPresenter.getArticlesOtherRequest("1", "20", categoriesBeanList.get(position).term_id, "", modelId);
                        }
                        tv_category_name.setText(categoriesBeanList.get(position).name);
                    } else {
                        categoriesBeanList.get(i).isVisiable = false;
                    }
                }
                categoryAdapter.notifyDataSetChanged();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Replaces the category list with the response, or leaves it empty when categories is null,
     * and marks any category named "买车必看" as selected to match the initial load.
     */
    @Override
    public void getCategories(NewsModel newsModel) {
        // Passes true with an empty message, whereas dataLoadError passes false with its message.
        setLoadingStatus(true, "");
        categoriesBeanList.clear();
        if (newsModel.categories != null) {
            categoriesBeanList.addAll(newsModel.categories);
            // The flags are set on newsModel.categories, but addAll placed those same objects in
            // categoriesBeanList, so the adapter shows them.
            for (int i = 0; i < newsModel.categories.size(); i++) {
                if (newsModel.categories.get(i).name.equals("买车必看")) {
                    newsModel.categories.get(i).isVisiable = true;
                    refreshId = "买车必看";
                }
            }
        }
        categoryAdapter.notifyDataSetChanged();

    }

    @Override
    public void dataLoadError(String message) {
        setLoadingStatus(false, message);
    }

    @Override
    public void getArticle(ArticlesModel articlesModel) {
        LogUtil.e(" 文章数据 " + articlesModel.posts.size());
        postsBeanList.addAll(articlesModel.posts);
        newsAdapter.notifyDataSetChanged();
        mPtrListView.refreshComplete();
        mPtrListView.setPullToRefresh(false);
        // Example: a page of 20 moves mCurrentPageIndex from 1 to 2 and keeps load more on, while
        // 19 or fewer leaves the index alone and turns load more off.
        if (articlesModel.posts.size() >= 20) {
            mCurrentPageIndex++;
        }
        mListView.setLoadMore(articlesModel.posts.size() >= 20);
    }

    @Override
    public void getOtherArticle(ArticlesModel articlesModel) {
        LogUtil.e("articlesModel.posts " + articlesModel.posts.size());
        postsBeanList.addAll(articlesModel.posts);
        if (articlesModel.posts.size() >= 20) {
            mCurrentPageIndex++;
        }
        mListView.setLoadMore(articlesModel.posts.size() >= 20);
        mPtrListView.refreshComplete();
        mPtrListView.setPullToRefresh(false);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getArticleAndVideo(ArrayList<Object> article) {

    }


    /**
     * Adapter for the popup category list; it holds the activity's own categoriesBeanList, so
     * changes made there show after notifyDataSetChanged.
     */
    class CategoryAdapter extends BaseAdapter {
        class ViewHolder {
            TextView tv_category_name;
            ImageView iv_select;
        }

        private List<NewsModel.CategoriesBean> categoriesBeanList;

        public CategoryAdapter(List<NewsModel.CategoriesBean> categoriesBeanList) {
            this.categoriesBeanList = categoriesBeanList;
        }

        @Override
        public int getCount() {
            return categoriesBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return categoriesBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are inflated once and then reused through the ViewHolder stored as the view
            // tag, so only the text and the check icon's visibility are rebound.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(VehicleNewsActivity.this).inflate(R.layout.item_vehicle_category, parent, false);
                viewHolder.tv_category_name = (TextView) convertView.findViewById(R.id.tv_category_name);
                viewHolder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_category_name.setText(categoriesBeanList.get(position).name);
            // INVISIBLE rather than GONE keeps the icon's space, so selected and unselected rows
            // share one layout.
            viewHolder.iv_select.setVisibility(categoriesBeanList.get(position).isVisiable ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }


    }

}
