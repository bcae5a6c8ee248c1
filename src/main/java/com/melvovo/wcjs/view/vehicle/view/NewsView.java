/*
 * Shows a news panel for one vehicle model, with a three-tab strip (all, articles, videos) over a
 * LinearLayout of article and video rows. initData stores the model id, sets up the news and video
 * presenters, builds the fixed tabs and requests the mixed first page. Tab clicks send a request
 * to the presenter that matches the tab name. Each presenter callback clears the layout and
 * rebuilds the rows from the result. initView must run before initData, because the callbacks and
 * the tab setup use ry_news and magicIndicator.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ArticlesModel;
import com.melvovo.wcjs.model.NewsModel;
import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoCategory;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.VideoActivty;
import com.melvovo.wcjs.view.news.holder.VideoItemHolder;
import com.melvovo.wcjs.view.news.presenter.VideoPresenter;
import com.melvovo.wcjs.view.news.view.IVideoView;
import com.melvovo.wcjs.view.vehicle.adapter.NewsDetailRecycleAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleNewsPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsView extends AbstractView<String> implements IVNewsView, IVideoView {

    /**
     * Sends the article and mixed article/video requests, and answers through this class's
     * IVNewsView callbacks.
     */
    private VehicleNewsPresenter mPresenter;

    private NewsDetailRecycleAdapter newsDetailRecycleAdapter;
    private String refreshId;
    private LinearLayout ry_news;
    private View viewNews;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    /**
     * Tracks which tab is selected in the indicator. It is updated once at setup (tab 0) and again
     * on every tab click.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab list read by the navigator adapter. getCategories fills it once, and the adapter uses
     * each entry's name both as the title and to choose the request.
     */
    private List<NewsModel.CategoriesBean> categoriesBeans = new ArrayList<>();

    public NewsView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_news;
    }

    @Override
    public View initView() {
        viewNews = View.inflate(mContext, getLayoutId(), null);
        magicIndicator = viewNews.findViewById(R.id.magic_indicator);
        ry_news = viewNews.findViewById(R.id.ry_news);

        return viewNews;
    }


    /**
     * Supplies video lists through getVideoData. It is created, started and attached in initData,
     * so a video tab click before initData would hit a null reference.
     */
    private VideoPresenter videoPresenter;
    /**
     * Kept so that every later tab click can repeat its request for the same model.
     */
    private String modelId;

    @Override
    public void initData(String modelId) {
        this.modelId = modelId;
        mPresenter = new VehicleNewsPresenter(mContext, this);

        // onCreate and attachView run before any request, so that replies have a view to return
        // to.
        videoPresenter = new VideoPresenter(mContext);
        videoPresenter.onCreate();
        videoPresenter.attachView(this);

        // The tabs are built locally rather than fetched. Entry 0 is the "all" tab, which matches
        // the first selection made in getCategories and the "all" request sent just below.
        NewsModel newsModel = new NewsModel();
        newsModel.categories = new ArrayList<>();
        NewsModel.CategoriesBean categoriesBean = new NewsModel.CategoriesBean();
        categoriesBean.name = "全部";
        NewsModel.CategoriesBean categoriesBean1 = new NewsModel.CategoriesBean();
        categoriesBean1.name = "文章";
        NewsModel.CategoriesBean categoriesBean2 = new NewsModel.CategoriesBean();
        categoriesBean2.name = "视频";
        newsModel.categories.add(categoriesBean);
        newsModel.categories.add(categoriesBean1);
        newsModel.categories.add(categoriesBean2);

        getCategories(newsModel);
        // Same arguments the "all" tab sends on click: page "1", size "10", type "all".
        mPresenter.getArticlesAndVideo("1", "10", "all", modelId);

    }

    @Override
    public void getCategories(NewsModel newsModel) {
        LogUtil.e(" 新闻分类 " + newsModel.categories.size());
        // Only the first call fills the tabs and builds the indicator. Later calls only log, so
        // tabs are never duplicated and the navigator is never rebuilt.
        if (categoriesBeans.size() <= 0) {
            categoriesBeans.addAll(newsModel.categories);
            initMagicIndicator();
            mFragmentContainerHelper.handlePageSelected(0);

        }
    }

    @Override
    public void getArticle(ArticlesModel articlesModel) {
        // Every result callback starts by removing all rows, so switching tabs replaces the list
        // instead of appending to it.
        ry_news.removeAllViews();
        addItemView(articlesModel.posts);

    }

    @Override
    public void getOtherArticle(ArticlesModel articlesModel) {
        ry_news.removeAllViews();
        LogUtil.e(" 文章数据 " + articlesModel.posts.size());
        addItemView(articlesModel.posts);
    }

    @Override
    public void getArticleAndVideo(ArrayList<Object> list) {
        ry_news.removeAllViews();

        // Elements are dispatched by runtime type: a PostsBean becomes an article row, a
        // VideContent.DataBean becomes a video row, and anything else is skipped. A null or empty
        // list leaves the layout empty.
        if (CollectionUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                Object o = list.get(i);
                if (o instanceof ArticlesModel.PostsBean) {
                    //如果为文章
                    addArticleItemView((ArticlesModel.PostsBean) o);
                }
                if (o instanceof VideContent.DataBean) {
                    //如果为视频
                    addVideoItemView((VideContent.DataBean) o);
                }
            }
        }

    }

    /**
     * Adds one article row per post, in list order. posts must not be null.
     */
    private void addItemView(final List<ArticlesModel.PostsBean> posts) {

        for (int i = 0; i < posts.size(); i++) {
            final ArticlesModel.PostsBean item = posts.get(i);
            addArticleItemView(item);
        }

    }

    /**
     * Inflates one article row, fills in title, hit count, comment count and date, and opens
     * ArticleDetailActivity with the post id when the row is tapped.
     */
    private void addArticleItemView(ArticlesModel.PostsBean item) {
        View inflate = View.inflate(mContext, R.layout.item_news_list, null);
        TextView title = inflate.findViewById(R.id.tv_news_title);
        ColorDraweeView image = inflate.findViewById(R.id.iv_news_logo);
        TextView like_num = inflate.findViewById(R.id.tv_focus);
        TextView comment_num = inflate.findViewById(R.id.tv_comment);
        TextView tv_date = inflate.findViewById(R.id.tv_date);
        LinearLayout item_content = inflate.findViewById(R.id.layout_list_item);
        item_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(v.getContext(), ArticleDetailActivity.class).putExtra("id", item.id));
            }
        });
        title.setText(item.post_title);
        like_num.setText(item.post_hits);
        comment_num.setText(item.comment_count);
        tv_date.setText(item.last_modified_dateformat);
        // smeta is parsed as a JSON object, and the thumbnail is set only when a non-null "thumb"
        // key exists. If the JSON is malformed, only the stack trace is printed and the row is
        // still added without an image.
        try {
            JSONObject jsonObject = new JSONObject(item.smeta);
            if (!jsonObject.isNull("thumb")) {
                image.setImageURI(jsonObject.getString("thumb"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ry_news.addView(inflate);
    }

    /**
     * Inflates one video row and binds it through VideoItemHolder. A tap opens VideoActivty with
     * the video id and passes the same id to saveVideoBrowser.
     */
    private void addVideoItemView(VideContent.DataBean item) {
        View inflate = View.inflate(mContext, R.layout.item_video, null);
        VideoItemHolder viewHolder = new VideoItemHolder(inflate);
        viewHolder.setData(item);
        inflate.setOnClickListener(v -> {
            mContext.startActivity(new Intent(view.getContext(), VideoActivty.class).putExtra("videoId", item.getId()));
            getSharePreference().saveVideoBrowser(item.getId());
        });
        ry_news.addView(inflate);
    }


    /**
     * Builds the tab strip. The adapter reads categoriesBeans when titles are created, so this
     * must run after the list is filled.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoriesBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(categoriesBeans.get(index).name);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.main));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name of the tapped tab picks the request. "视频" asks the video
                        // presenter for page 1 of 20, "全部" repeats the mixed request, and any
                        // other name, here the articles tab, asks for page 1 of 20 articles.
                        mFragmentContainerHelper.handlePageSelected(index);
                        if (categoriesBeans.get(index).name.equals("视频")) {
                            videoPresenter.getVideoData2("1", "20", modelId);
                        } else if (categoriesBeans.get(index).name.equals("全部")) {
                            mPresenter.getArticlesAndVideo("1", "10", "all", modelId);
                        } else {
                            mPresenter.getArticles2("1", "20", modelId);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a filled rounded background behind the selected title instead of an
                // underline.
                WrapPagerIndicator wpi = new WrapPagerIndicator(context);
                wpi.setFillColor(Color.parseColor("#F5F5F5"));
                return wpi;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Linking the helper here is what lets handlePageSelected move the selection shown in the
        // strip.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Replaces the rows with one video row per entry. getData must not return null.
     */
    @Override
    public void getVideoData(VideContent videContent) {
        //添加视频
        ry_news.removeAllViews();

        List<VideContent.DataBean> data = videContent.getData();
        for (int i = 0; i < data.size(); i++) {
            VideContent.DataBean item = data.get(i);
            addVideoItemView(item);
        }
    }

    @Override
    public void getVideoCategory(VideoCategory videoCategory) {

    }


    /**
     * Load failures are ignored here, so the layout keeps whatever rows it showed before.
     */
    @Override
    public void dataLoadError(String error) {

    }


    @Override
    public void onError(String error) {

    }

}
