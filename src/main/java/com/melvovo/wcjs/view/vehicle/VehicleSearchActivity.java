/*
 * Runs a search screen for vehicles and related content. Typing a keyword, pressing the IME
 * action, or tapping a history or hot-car button asks VehicleSearchPresenter for a combined
 * search. The presenter reports back through the IVehicleSearchView callbacks. getSerachAllData
 * then fills four sections: car models, articles, videos and short posts. Each section appears
 * both as a summary block inside the scroll view and as a full RecyclerView. The tab strip shows
 * one of these at a time. mKeyword, mCurrentPage, pageSize and type are shared between the first
 * search, load-more and refresh. hasAnyData lives only for one getSerachAllData call. setupView
 * must run before any callback, because it creates mPresenter and every adapter.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HotCarModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.SearchAllModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.VideoActivty;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SearchArticleAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SearchCarAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SearchSmallAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SearchVideoAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleSearchListAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleSearchPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVehicleSearchView;
import com.melvovo.wcjs.widget.FlowLayout;
import com.melvovo.wcjs.widget.LoadMoreListView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Implements the IVehicleSearchView callbacks that the presenter drives. The views bound below are
 * switched between a recommend/history area and a result area.
 */
public class VehicleSearchActivity extends BaseLoadingActivity implements IVehicleSearchView {
    @BindView(R.id.iv_search_edit_clear)
    ImageView ivBtnClear;
    @BindView(R.id.layout_search_history_btns)
    FlowLayout mHistoryBtnGroup;
    @BindView(R.id.layout_search_recommend_btns)
    FlowLayout mRecommendBtnGroup;
    @BindView(R.id.layout_search_history)
    LinearLayout mHistoryLayout;
    @BindView(R.id.layout_search_result)
    RelativeLayout layoutSearchResult;
    @BindView(R.id.scroll_layout_search_recommend)
    View layoutSearchRecommend;
    @BindView(R.id.et_search)
    EditText etSearch;

    //搜索所有mutiple  主要部分
    @BindView(R.id.sl_mutiple)
    ScrollView sl_mutiple;
    /**
     * ll_car is filled by initStyles as the car summary block on tab 0. ry_car shows the same
     * model list through searchCarAdapter on tab 1.
     */
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @BindView(R.id.ry_car)
    SuperRecyclerView ry_car;

    @BindView(R.id.ry_article)
    SuperRecyclerView ry_article;
    /**
     * ll_news and ry_article share the posts list the same way: initArticle builds the block and
     * searchArticleAdapter feeds the tab 2 list.
     */
    @BindView(R.id.ll_news)
    LinearLayout ll_news;

    @BindView(R.id.ry_video)
    SuperRecyclerView ry_video;
    /**
     * ll_video and ry_video share the video list. Only rows in ry_video are clickable.
     */
    @BindView(R.id.ll_video)
    LinearLayout ll_video;

    @BindView(R.id.ry_small)
    SuperRecyclerView ry_small;
    /**
     * ll_samll and ry_small share the short-post list for tab 4.
     */
    @BindView(R.id.ll_samll)
    LinearLayout ll_samll;

    //搜索所有mutiple  主要部分

    //初始搜索加载的每个listView；
    @BindView(R.id.listview_search)
    LoadMoreListView listViewSearch;
    @BindView(R.id.tv_search_recommend)
    TextView mTvSearchRecommend;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.statusView)
    NetworkStateView statusView;

    /**
     * Created in setupView. Every click, text and callback handler dereferences it, so none of
     * them may fire before setupView.
     */
    private VehicleSearchPresenter mPresenter;
    private VehicleSearchListAdapter mAdapter;

    /**
     * Set by the IME action and by startSearching. Load-more and refreshRequestData reuse it. It
     * stays null until one of those two has run.
     */
    private String mKeyword;
    private boolean mIsNightMode;

    private CommonNavigator commonNavigator;
    /**
     * Tab order must match the indices in switchPage: 0 is the summary scroll view, then car,
     * article, video and short-post lists.
     */
    private String[] titles = {"综合", "车型", "文章", "视频", "小头条"};
    /**
     * Moves the indicator when a tab is tapped, since no ViewPager drives it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Each adapter is created once with the activity and only gets new data through setData, so
     * click listeners set in setupView stay valid across searches.
     */
    private SearchCarAdapter searchCarAdapter = new SearchCarAdapter();
    private SearchArticleAdapter searchArticleAdapter = new SearchArticleAdapter();
    private SearchVideoAdapter searchVideoAdapter = new SearchVideoAdapter();
    private SearchSmallAdapter searchSmallAdapter = new SearchSmallAdapter();
    /**
     * Reset to 1 by every new search and incremented by load-more. It is sent to the presenter as
     * a string, e.g. page 2 becomes "2".
     */
    private int mCurrentPage = 1;
    private String pageSize = "10";
    /**
     * Passed unchanged as the search type on every doVehicleSearchAll call.
     */
    private String type = "mix";

    @Override
    public void setupView() {
        etSearch.setHint("请输入品牌或车系");
        // The tab strip is built before any data arrives, so all five tabs exist even while
        // loading.
        initMagicIndicator();
        // The status view stays in loading until getSerachAllData chooses empty or success.
        statusView.showLoading();
        // Each RecyclerView gets its own LinearLayoutManager, because one manager instance can be
        // attached to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_car.setLayoutManager(layoutManager);
        ry_car.addItemDecoration(new SimpleDividerItemDecoration(this));
        ry_car.setAdapter(searchCarAdapter);
        searchCarAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                // Opens the car page with the model id and an empty styleId, the same extras the
                // summary rows in initStyles send.
                startActivity(new Intent(view.getContext(), VehicleCarConActivity.class).putExtra("styleId", "")
                        .putExtra("id", searchCarAdapter.getItem(position).getModel_id()));
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        ry_article.setLayoutManager(layoutManager1);
        ry_article.addItemDecoration(new SimpleDividerItemDecoration(this));
        ry_article.setAdapter(searchArticleAdapter);
        searchArticleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                SearchAllModel.NewsBean.PostsBean item = searchArticleAdapter.getItem(position);
                NewsDetailModel newsDetail = new NewsDetailModel();

                // Integer.parseInt throws NumberFormatException for an id that is not all digits,
                // and that happens before the article page is started.
                newsDetail.id = Integer.parseInt(item.getId());
                startActivity(new Intent(view.getContext(), ArticleDetailActivity.class)
                        .putExtra("id", item.getId()));

            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        ry_video.setLayoutManager(layoutManager2);
        ry_video.addItemDecoration(new SimpleDividerItemDecoration(this));
        ry_video.setAdapter(searchVideoAdapter);
        searchVideoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                SearchAllModel.VideosBeanX.VideosBean item = searchVideoAdapter.getItem(position);
                startActivity(new Intent(view.getContext(), VideoActivty.class)
                        .putExtra("videoId", item.getId()));
            }
        });
//小头条
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        ry_small.setLayoutManager(layoutManager3);
        ry_small.addItemDecoration(new SimpleDividerItemDecoration(this));
        ry_small.setAdapter(searchSmallAdapter);
        searchSmallAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                SearchAllModel.SmallHeadLinesBeanX.SmallHeadLinesBean item = searchSmallAdapter.getItem(position);
                // Short posts open through the generated bundle builder keyed by post id, matching
                // the rows built in initSmall.
                startActivity(CommunityPostDetailActivityAutoBundle.builder(item.getId()).build(view.getContext()));
            }
        });

        // Read before the hot-car request, so initButtonGroup has the theme flag when it styles
        // the buttons.
        mIsNightMode = AppContext.isNightThemeMode();

        // 热门车型
        mPresenter = new VehicleSearchPresenter(this, this);
        // The reply arrives in hotCarDataLoaded, which fills the recommend button group.
        mPresenter.getHotCarData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any IME action starts a fresh search from page 1, even with empty text.
                // Returning true consumes the action.
                mCurrentPage = 1;
                mKeyword = v.getText().toString();
                mPresenter.doVehicleSearchAll(mCurrentPage + "", pageSize, mKeyword, type);

                return true;
            }
        });

        // mAdapter backs the load-more list. listDataLoaded and clearSearchResult replace its
        // contents wholesale.
        mAdapter = new VehicleSearchListAdapter(this);
        listViewSearch.setAdapter(mAdapter);
        listViewSearch.setFootView(this, new LoadMoreListView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more repeats the last keyword with the next page number.
                mCurrentPage++;
                mPresenter.doVehicleSearchAll(mCurrentPage + "", pageSize, mKeyword, type);
            }
        });

        // Hides the keyboard as soon as the list is dragged. Returning false leaves the event to
        // the list, so scrolling still works.
        listViewSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds a button group from scratch. The null guard skips an unbound group. removeAllViews
     * keeps repeated calls, such as a second history update, from stacking duplicates.
     */
    private void initButtonGroup(FlowLayout btnGroup, List<String> buttonArray) {
        if (btnGroup == null)
            return;

        btnGroup.removeAllViews();
        // Keeps the group at least 16dp tall even with an empty list.
        btnGroup.setMinimumHeight(DensityUtils.dp2px(this, 16));
        btnGroup.initButtons(buttonArray, mIsNightMode, new View.OnClickListener() {
            @Override
            public void onClick(View btnView) {
                // A tap searches page 1 with the button's text. mKeyword is left unchanged here,
                // so a later load-more or refresh still sends the previous keyword.
                if (btnView != null && btnView instanceof TextView) {
                    TextView tvBtn = (TextView) btnView;
                    mCurrentPage = 1;
                    mPresenter.doVehicleSearchAll(mCurrentPage + "", pageSize, tvBtn.getText().toString(), type);
                }
            }
        });
    }

    /**
     * ll_back closes at once, while tv_btn_back goes through backFinish.
     */
    @OnClick({R.id.ll_back, R.id.tv_btn_back, R.id.iv_search_edit_clear, R.id.iv_btn_history_delete})
    public void onBackBtnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn_back:
                backFinish();
                break;
            case R.id.iv_search_edit_clear: {
                // Results are cleared only while the recommend area is hidden, which means results
                // are showing. Then the text is emptied and focus returns to the field for a new
                // query.
                if (layoutSearchRecommend.getVisibility() == View.GONE)
                    mPresenter.clearResult();
                etSearch.setText("");
                etSearch.requestFocus();
            }
            break;
            case R.id.iv_btn_history_delete:
                // Clears stored history through the presenter and hides the history block at once,
                // without waiting for setupHistoryLayout.
                mPresenter.clearHistory();
                mHistoryLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * ButterKnife passes the list position. A null item is ignored.
     */
    @OnItemClick(R.id.listview_search)
    public void onListItemClick(int position) {
        VehicleModel entity = mAdapter.getItem(position);
        if (entity == null)
            return;

        VehicleBrandModel carModel = new VehicleBrandModel();
        carModel.model_name = entity.model_name;
        carModel.type_id = entity.type_id;
        // The car page is opened with type_id turned into a string as its id, e.g. type_id 42
        // becomes "42".
        startActivity(new Intent(this, VehicleCarConActivity.class).putExtra("styleId", "")
                .putExtra("id", String.valueOf(entity.type_id)));
        LogUtil.e(" serach " + entity.type_id);
    }

    @OnTextChanged(R.id.et_search)
    public void onEditTextChanged(CharSequence text) {
        // The clear icon shows only while the field has text.
        ivBtnClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Emptying the field while results are visible returns to the recommend view. While
        // recommend is already visible, nothing is cleared.
        if (TextUtils.isEmpty(text) && layoutSearchRecommend.getVisibility() == View.GONE) {
            mPresenter.clearResult();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_search;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    /**
     * Retry sends doVehicleSearch with the current keyword rather than the combined
     * doVehicleSearchAll.
     */
    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        mPresenter.doVehicleSearch(mKeyword);
    }

    @Override
    public void hotCarDataLoaded(HotCarModel hotCar) {
        // Keeps the order of hot_car, and one button is made per entry. hot_car must be non-null,
        // or the loop throws.
        List<String> hotCarList = new ArrayList<>();
        for (HotCarModel.HotCarBean item : hotCar.hot_car) {
            hotCarList.add(item.model_name);
        }

        initButtonGroup(mRecommendBtnGroup, hotCarList);
    }

    /**
     * Builds each section the response contains, in the fixed order car, news, videos, short
     * posts, then picks empty or success for the whole screen.
     */
    @Override
    public void getSerachAllData(SearchAllModel searchAllModel) {
        setLoadingStatus(true, null);
        // Must be reset before the four handler calls, or a previous response with rows would
        // still count.
        hasAnyData = false;
        if (searchAllModel.getCar() != null) {
            // handleMessage is called directly, so each section is built synchronously on the
            // calling thread and the message is never queued. The hasAnyData check below therefore
            // sees all four updates.
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            msg.obj = searchAllModel;
            mHandler.handleMessage(msg);
        }
        if (searchAllModel.getNews() != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = 2;
            msg.obj = searchAllModel;
            mHandler.handleMessage(msg);
        }

        if (searchAllModel.getVideos() != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = 3;
            msg.obj = searchAllModel;
            mHandler.handleMessage(msg);
        }

        if (searchAllModel.getSmallHeadLines() != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = 4;
            msg.obj = searchAllModel;
            mHandler.handleMessage(msg);
        }
        // Example: a null car section, an empty news list and three videos give hasAnyData true,
        // so success shows. If every section is null or empty, the empty view shows.
        if (!hasAnyData) {
            statusView.showEmpty();
        } else {
            statusView.showSuccess();
        }

    }

    private boolean hasAnyData;
    /**
     * msg.what selects the section: 1 car, 2 news, 3 videos, 4 short posts. Each case needs
     * msg.obj to be a SearchAllModel whose matching section is non-null, which getSerachAllData
     * checks before calling.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchAllModel searchAllModel = (SearchAllModel) msg.obj;
            switch (msg.what) {
                case 1://车型
                    initStyles(searchAllModel.getCar());
                    // The summary block and the adapter read the same list, so tab 0 and the
                    // section's own tab show the same rows.
                    searchCarAdapter.setData(searchAllModel.getCar().getModel_list());
                    // Each case adds its section to hasAnyData, which getSerachAllData clears
                    // first, so the result shows when any non-null section has rows.
                    hasAnyData = hasAnyData || searchAllModel.getCar().getModel_list().size() > 0;
                    break;
                case 2://文章
                    initArticle(searchAllModel.getNews());
                    searchArticleAdapter.setData(searchAllModel.getNews().getPosts());
                    hasAnyData = hasAnyData || searchAllModel.getNews().getPosts().size() > 0;

                    break;
                case 3://视频
                    initVideo(searchAllModel.getVideos());
                    searchVideoAdapter.setData(searchAllModel.getVideos().getVideos());
                    hasAnyData = hasAnyData || searchAllModel.getVideos().getVideos().size() > 0;
                    break;
                case 4://小头条
                    initSmall(searchAllModel.getSmallHeadLines());
                    searchSmallAdapter.setData(searchAllModel.getSmallHeadLines().getSmallHeadLines());
                    hasAnyData = hasAnyData || searchAllModel.getSmallHeadLines().getSmallHeadLines().size() > 0;
                    break;
            }
        }
    };


    /**
     * Swaps the recommend area for the result area and hides the keyboard tied to the search
     * field.
     */
    private void showResultView() {
        layoutSearchResult.setVisibility(View.VISIBLE);
        layoutSearchRecommend.setVisibility(View.GONE);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    public void clearSearchResult(List<VehicleModel> data) {
        // Visibility is switched before setText(""). When the text watcher runs, the recommend
        // area is already visible, so onEditTextChanged does not call clearResult again.
        layoutSearchResult.setVisibility(View.GONE);
        layoutSearchRecommend.setVisibility(View.VISIBLE);

        etSearch.setText("");
        // Fills the list with whatever the presenter passes, often the empty state.
        mAdapter.replaceWith(data);
        // Calls the base refresh directly, skipping this class's override, so no new
        // doVehicleSearch is sent.
        super.refreshRequestData();
    }

    @Override
    public void setupHistoryLayout(List<String> history) {
        // An empty history hides the block and leaves the old buttons in place. A non-empty one
        // rebuilds them.
        mHistoryLayout.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        if (!history.isEmpty())
            initButtonGroup(mHistoryBtnGroup, history);
    }

    @Override
    public void startSearching(String searchKey) {
        // Stores the keyword that load-more and refresh will reuse. setText fires
        // onEditTextChanged with non-empty text, which shows the clear icon.
        mKeyword = searchKey;
        etSearch.setText(searchKey);
        etSearch.clearFocus();

        showResultView();
    }

    @Override
    public void listDataLoaded(List<VehicleModel> data, boolean hasMore) {
        // hasMore decides whether the footer keeps asking for further pages.
        listViewSearch.setLoadMore(hasMore);
        // replaceWith swaps the adapter's contents for the list given.
        mAdapter.replaceWith(data);
        setLoadingStatus(true, null);

    }

    @Override
    public void setEmptyListResult(String result) {
        this.setLoadingStatus(false, result, R.drawable.ic_no_message, null);
    }

    @Override
    public void dataLoadError(String error) {
        // When no page load is in progress, the error replaces the whole screen. When a load-more
        // is running, only its footer shows the error, so rows already loaded stay.
        if (!listViewSearch.isMoreLoading()) {
            this.setLoadingStatus(false, error, R.drawable.ic_no_message, null);
        } else {
            listViewSearch.setLoadMoreError();
        }
    }

    /**
     * Exactly one of the five views is visible for index 0 to 4. Any other index hides all of
     * them. INVISIBLE keeps each view's layout space, unlike GONE.
     */
    private void switchPage(int index) {

        sl_mutiple.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        // 转换底部列表
        ry_car.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        ry_article.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        ry_video.setVisibility(index == 3 ? View.VISIBLE : View.INVISIBLE);
        ry_small.setVisibility(index == 4 ? View.VISIBLE : View.INVISIBLE);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's full width. The scroll pivot only
        // matters when the titles scroll.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.BLACK);
                // The title, like the indicator line, uses R.color.main when selected and black
                // otherwise.
                titleView.setSelectedColor(getResources().getColor(R.color.main));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // switchPage changes the visible content, and handlePageSelected moves the
                        // indicator. Both are needed, since neither does the other's job.
                        switchPage(index);
                        mFragmentContainerHelper.handlePageSelected(index);
                    }

                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 1dp line sized to the title text, drawn 3dp up from the bottom.
                indicator.setLineHeight(DensityUtils.dp2px(VehicleSearchActivity.this, 1f));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0f, so with adjust mode the five tabs get equal widths.
                if (index == 0) {
                    return 1.0f;
                } else {
                    return 1.0f;
                }
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Must follow setNavigator so the helper drives the navigator now attached.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Rebuilds the car block: it drops old rows, hides the block when the list is empty, and
     * inflates one row per model. It reads the same model_list that the handler gives to
     * searchCarAdapter.
     */
    private void initStyles(SearchAllModel.CarBean item) {
        ll_car.removeAllViews();

        if (item.getModel_list().size() == 0) {
            ll_car.setVisibility(View.GONE);
        } else {
            ll_car.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < item.getModel_list().size(); i++) {
            final SearchAllModel.CarBean.ModelListBean models = item.getModel_list().get(i);
            View carView = View.inflate(this, R.layout.item_browser_car, null);

            final LinearLayout layout = (LinearLayout) carView.findViewById(R.id.ll_car_layout);
            SimpleDraweeView carIcon = (SimpleDraweeView) carView.findViewById(R.id.iv_car_type_logo);
            TextView carName = (TextView) carView.findViewById(R.id.tv_car_type_name);
            TextView carPrice = (TextView) carView.findViewById(R.id.tv_car_type_price);

            // The thumbnail URL string goes straight to the drawee view.
            carIcon.setImageURI(models.getThumb());
            carName.setText(models.getModel_name());
            // Example: min price 10 and max 15 show as "10-15万". The two values are joined without
            // any formatting.
            carPrice.setText(models.getMin_price() + "-" + models.getMax_price() + "万");
            // models is captured final, so each row opens its own model even though the loop
            // variable changes.
            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    startActivity(new Intent(arg0.getContext(), VehicleCarConActivity.class)
                            .putExtra("styleId", "").putExtra("id", models.getModel_id()));
                }
            });
            ll_car.addView(carView);

        }

        // The footer is appended even when the list is empty. The block is hidden then, so it does
        // not show.
        TextView foot_view = (TextView) View.inflate(this, R.layout.fooetr_search, null);
        ll_car.addView(foot_view);

    }

    /**
     * Builds the article block the same way as initStyles: clear, hide when empty, one
     * item_news_list row per post, then the footer.
     */
    private void initArticle(SearchAllModel.NewsBean item) {
        ll_news.removeAllViews();

        if (item.getPosts().size() == 0) {
            ll_news.setVisibility(View.GONE);
        } else {
            ll_news.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < item.getPosts().size(); i++) {
            final SearchAllModel.NewsBean.PostsBean models = item.getPosts().get(i);

            View carView = View.inflate(this, R.layout.item_news_list, null);
            final LinearLayout layout = (LinearLayout) carView.findViewById(R.id.layout_list_item);
            TextView mTvTitle = (TextView) carView.findViewById(R.id.tv_news_title);
            TextView mTvFocus = (TextView) carView.findViewById(R.id.tv_focus);
            TextView mTvComment = (TextView) carView.findViewById(R.id.tv_comment);
            TextView mTvDate = (TextView) carView.findViewById(R.id.tv_date);
            ColorDraweeView mImageLogo = (ColorDraweeView) carView.findViewById(R.id.iv_news_logo);

            mTvTitle.setText(models.getPost_title());
            mTvFocus.setText(models.getPost_hits());
            mTvComment.setText(models.getComment_count());
            mTvDate.setText(models.getLast_modified_dateformat());
            // The post's smeta must be non-null, or the row build throws.
            mImageLogo.setImageURI(models.getSmeta().getThumb());


            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Sends the post id as a string extra, the same extra the article adapter's
                    // click sends.
                    startActivity(new Intent(arg0.getContext(), ArticleDetailActivity.class)
                            .putExtra("id", models.getId()));
                }
            });
            ll_news.addView(carView);

        }

        TextView foot_view = (TextView) View.inflate(this, R.layout.fooetr_search, null);
        ll_news.addView(foot_view);

    }

    /**
     * Reuses the news row layout for videos. These rows get no click listener, so a video opens
     * only from the tab 3 list.
     */
    private void initVideo(SearchAllModel.VideosBeanX item) {
        ll_video.removeAllViews();

        if (item.getVideos().size() == 0) {
            ll_video.setVisibility(View.GONE);
        } else {
            ll_video.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < item.getVideos().size(); i++) {
            final SearchAllModel.VideosBeanX.VideosBean models = item.getVideos().get(i);
            View carView = View.inflate(this, R.layout.item_news_list, null);

            TextView mTvTitle = (TextView) carView.findViewById(R.id.tv_news_title);
            TextView mTvFocus = (TextView) carView.findViewById(R.id.tv_focus);
            TextView mTvComment = (TextView) carView.findViewById(R.id.tv_comment);
            TextView mTvDate = (TextView) carView.findViewById(R.id.tv_date);
            ColorDraweeView mImageLogo = (ColorDraweeView) carView.findViewById(R.id.iv_news_logo);

            mTvTitle.setText(models.getVideo_title());
            mTvFocus.setText(models.getHits());
            // Concatenating with an empty string turns the comment count into text before setText.
            mTvComment.setText(models.getComment_count() + "");
            // Uses the smeta cover photo, so smeta must be non-null for every video.
            mImageLogo.setImageURI(models.getSmeta().getPhoto_cover());
            ll_video.addView(carView);
        }

        TextView foot_view = (TextView) View.inflate(this, R.layout.fooetr_search, null);
        ll_video.addView(foot_view);

    }

    /**
     * Builds the short-post block: one row per post with its text and up to three images, then the
     * footer.
     */
    private void initSmall(SearchAllModel.SmallHeadLinesBeanX item) {
        ll_samll.removeAllViews();
        if (item.getSmallHeadLines().size() == 0) {
            ll_samll.setVisibility(View.GONE);
        } else {
            ll_samll.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < item.getSmallHeadLines().size(); i++) {
            final SearchAllModel.SmallHeadLinesBeanX.SmallHeadLinesBean models = item.getSmallHeadLines().get(i);

            View carView = View.inflate(this, R.layout.item_serach_small, null);

            TextView title = (TextView) carView.findViewById(R.id.tv_title);
            LinearLayout ll_thread = (LinearLayout) carView.findViewById(R.id.ll_thread);

            ImageView iv_one = (ImageView) carView.findViewById(R.id.iv_one);
            ImageView iv_two = (ImageView) carView.findViewById(R.id.iv_two);
            ImageView iv_three = (ImageView) carView.findViewById(R.id.iv_three);

            // The click goes on the inner ll_thread container, so taps outside it in the row do
            // nothing.
            ll_thread.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(CommunityPostDetailActivityAutoBundle.builder(models.getId()).build(view.getContext()));
                }
            });

            title.setText(models.getContent());

            // Each image slot loads only if the list is long enough. With two images, iv_one and
            // iv_two are loaded and iv_three keeps its layout default. Images after the third are
            // ignored.
            if (models.getImages().size() > 0) {
                Glide.with(this).
                        load(models.getImages().get(0)).
                        centerCrop()
                        .into(iv_one);
            }
            if (models.getImages().size() > 1) {
                Glide.with(this).
                        load(models.getImages().get(1)).
                        centerCrop()
                        .into(iv_two);
            }
            if (models.getImages().size() > 2) {
                Glide.with(this).
                        load(models.getImages().get(2)).
                        centerCrop()
                        .into(iv_three);
            }
            ll_samll.addView(carView);

        }

        // Appended after every row, matching the other three blocks.
        TextView foot_view = (TextView) View.inflate(this, R.layout.fooetr_search, null);
        ll_samll.addView(foot_view);
    }
}
