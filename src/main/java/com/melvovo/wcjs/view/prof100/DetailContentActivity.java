/*
 * Shows a multi-section detail page. setupView asks the presenter for the bean for id, and
 * handleProf100Info turns its six sections into one WebView each, stacked in layoutContent in the
 * fixed order outside, inside, config, space, drive, buy. As each page finishes loading,
 * pushLocationInfo records where it sits. After all six have finished, the side navigation bar is
 * filled with those positions and the scroll listener is attached. From then on, scrolling moves
 * the bar's active item, tapping a bar item scrolls to its section, and isItemClick suppresses
 * scroll-driven switching while a tap's scrollTo runs.
 */
package com.melvovo.wcjs.view.prof100;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityProf100DetailContentBinding;
import com.melvovo.wcjs.databinding.IncludeProf100DetailContentWebviewBinding;
import com.melvovo.wcjs.model.prof100.Buy;
import com.melvovo.wcjs.model.prof100.CityPrice;
import com.melvovo.wcjs.model.prof100.Config;
import com.melvovo.wcjs.model.prof100.Drive;
import com.melvovo.wcjs.model.prof100.Inside;
import com.melvovo.wcjs.model.prof100.Outside;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;
import com.melvovo.wcjs.model.prof100.Space;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.prof100.contract.Prof100Contract;
import com.melvovo.wcjs.view.prof100.presenter.Prof100Presenter;
import com.melvovo.wcjs.widget.wcjs.SideNavBar;
import com.melvovo.wcjs.widget.webview.CommonWebView;
import com.melvovo.wcjs.widget.webview.WebPageRenderListener;
import com.melvovo.wcjs.widget.webview.WebViewHelper;
import com.evlerex.view.ObservableScrollView;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;

public class DetailContentActivity extends BaseActivity implements Prof100Contract.View,
        ObservableScrollView.OnScrollListener,
        SideNavBar.OnItemClickListener {

    /**
     * Required key. DetailContentActivityAutoBundle.bind copies it from the launch extras and
     * throws when it is absent, and setupView passes it to the presenter.
     */
    String id;

    /**
     * Optional section key such as "space". When it is non-empty, the bar clicks that section once
     * all pages are placed; otherwise the bar starts its fold timer.
     */
    String item;

    private ActivityProf100DetailContentBinding binding;
    private Prof100Presenter mProf100Presenter = new Prof100Presenter(this);
    private ObservableScrollView mScrollView;
    private SideNavBar mSideNavBar;
    private LayoutInflater mLayoutInflater;

    /**
     * Bar items, in the same order as datas and as the children of layoutContent; pushLocationInfo
     * relies on index i meaning the same section in both.
     */
    private List<SideNavBar.Item> mDatas = new ArrayList<>();
    private String[] mItemNames;
    private String[] mContents;

    /**
     * Counts finished page loads; reaching mContents.length (6) triggers bar initialization.
     */
    private int addIndex = 0;
    private static final int ITEM_CONTENT_NUM = 6;

    /**
     * True only while onItemClick scrolls, so onScroll does not also switch the active item.
     */
    private boolean isItemClick = false;

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void setupView() {
        AutoBundle.bind(this);
        binding = (ActivityProf100DetailContentBinding) getDataBinding();

        mScrollView = binding.scrollView;

        mSideNavBar = binding.sideNavBar;
        mSideNavBar.setOnItemClickListener(this);

        mLayoutInflater = LayoutInflater.from(this);

        // The presenter is created and given this view before the request, and the result comes
        // back through handleProf100Info.
        mProf100Presenter.onCreate();
        mProf100Presenter.attachView(this);
        mProf100Presenter.getProf100Info(id);
        /* 数据设置请查看 {@link #handleProf100Info(Prof100Bean)} */
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prof100_detail_content;
    }

    @Override
    public void handleProf100Info(Prof100Bean bean) {
        Outside outside = bean.outside;
        Inside inside = bean.inside;
        Config config = bean.config;
        Space space = bean.space;
        Drive drive = bean.drive;
        Buy buy = bean.buy;

        // The index order here fixes the order of mItemNames, mContents, mDatas and the WebViews
        // added below, so all four stay aligned by index.
        Prof100ItemEntity[] datas = new Prof100ItemEntity[ITEM_CONTENT_NUM];
        datas[0] = outside;
        datas[1] = inside;
        datas[2] = config;
        datas[3] = space;
        datas[4] = drive;
        datas[5] = buy;

        // 每一项名字
        mItemNames = new String[ITEM_CONTENT_NUM];

        // 每一项内容
        mContents = new String[]{
                outside.outsideContent,
                inside.insideContent,
                config.configContent,
                space.spaceContent,
                drive.driveContent,
                buy.buyContent,
        };

        for (int i = 0; i < ITEM_CONTENT_NUM; i++) {
            Prof100ItemEntity itemEntity = datas[i];
            String type = itemEntity.getItemTypeName();
            mItemNames[i] = type;
            // Each bar item starts with y 0; pushLocationInfo fills in the real position later by
            // matching the converted name.
            mDatas.add(new SideNavBar.Item(Prof100Util.convertChinaItemName(type), 0));
        }

        for (int i = 0; i < mItemNames.length; i++) {
            String itemName = mItemNames[i];
            // Image tags get width-limiting styles so that pictures fit the WebView.
            String item = dealHtmlImg(mContents[i]);

            CommonWebView webView = inflateItemView().webView;

            WebViewHelper webViewHelper = new WebViewHelper();
            webViewHelper.setupWebView(this, webView);
            webViewHelper.setRenderListener(new WebPageRenderListener() {
                @Override
                public void onWebPageLoadComplete() {
                }

                @Override
                public void onWebPageLoadProgress(int progress) {
                }

                @Override
                public void onWebPageLoadFinished() {
                    // Runs once per page; the captured webView and itemName tie this callback to
                    // its own section.
                    pushLocationInfo(webView, itemName);
                }

                @Override
                public void onWebPageLoadError() {
                }

                @Override
                public boolean overrideUrlRedirect(String url) {
                    return false;
                }

                @Override
                public void loadWebImage(String path) {

                }
            });
            webViewHelper.setWebViewNightMode(AppContext.isNightThemeMode());
            webViewHelper.addJavascriptInterface(getJsName());
            // Section HTML is a fragment, so it is wrapped in a minimal document before loading.
            String htmlData = "<html><head><title></title></head><body>" + item + "</body></html>";
            webViewHelper.loadDataWithURL(htmlData);

            // Added in loop order, so child i of layoutContent is section i.
            binding.layoutContent.addView(webView);
        }

    }

    @Override
    public void handleProf100CityPriceList(List<CityPrice> list) {
    }

    private IncludeProf100DetailContentWebviewBinding inflateItemView() {
        return DataBindingUtil.inflate(mLayoutInflater,
                R.layout.include_prof100_detail_content_webview, binding.layoutContent, false);
    }

    /**
     * 记录每一项在窗口中的位置，全部加载完成后初始化侧边导航栏
     */
    private void pushLocationInfo(ViewGroup itemView, String item) {
        String itemCn = Prof100Util.convertChinaItemName(item);
        // 侧边导航栏尚未初始化时
        if (mSideNavBar != null && !mSideNavBar.isInitCompleted()) {
            addIndex++;

            int[] xy = new int[2];
            // The window y of the page at the moment it finished. It may shift as the pages above
            // it grow, which is why positions are read again below.
            itemView.getLocationInWindow(xy);

            for (SideNavBar.Item d : mDatas) {
                if (itemCn.equals(d.name)) {
                    d.y = xy[1];
                    break;
                }
            }

            if (addIndex == mContents.length) {
                // Re-read every section now that all pages have loaded and earlier heights are settled.
                for (int i = 0; i < mDatas.size() && i < binding.layoutContent.getChildCount(); i++) {
                    binding.layoutContent.getChildAt(i).getLocationInWindow(xy);
                    mDatas.get(i).y = xy[1];
                }
                // The scroll listener is attached only now, so switchItemByScroll never runs
                // before item positions exist.
                mScrollView.setOnScrollListener(this);
                mSideNavBar.show();

                mDatas.get(0).active = true;    // first item always active
                // Must come before initData so that the bar receives offsets relative to the first
                // section.
                formatItemsY();
                mSideNavBar.initData(mDatas.toArray(new SideNavBar.Item[]{}));

                // this.item is the field; the parameter named item shadows it inside this method.
                if (!TextUtils.isEmpty(this.item)) {
                    mSideNavBar.callItemClick(Prof100Util.convertChinaItemName(this.item));
                } else {
                    mSideNavBar.startFoldItemsAnimatorByTimer();
                }
            }
        }
    }

    /**
     * Walks each "<img" in turn, copying the text up to and including it. If a style attribute
     * appears before the next ">", it prepends max-width, auto height and centering to that style;
     * otherwise it inserts a new style attribute. Example: <img style="color:red"> becomes <img
     * style="max-width:100%;height:auto;margin:0 auto;color:red">, and <img src="a"> becomes <img
     * style="max-width:100%;height:auto;margin:0 auto;"  src="a">. Text with no "<img" comes back
     * unchanged.
     */
    private String dealHtmlImg(String html) {
        String str = "";
        int j = 0;
        while (html.indexOf("<img") != -1) {
            str += html.substring(j, html.indexOf("<img") + 4);
            html = html.substring(html.indexOf("<img") + 4);
            if (html.indexOf("style=") != -1 && html.indexOf("style=") < html.indexOf(">")) {
                str += html.substring(j, html.indexOf("style=\"") + 7) + "max-width:100%;height:auto;margin:0 auto;";
                html = html.substring(html.indexOf("style=\"") + 7);
            } else {
                str += " style=\"max-width:100%;height:auto;margin:0 auto;\" ";
            }
        }
        str += html;
        return str;
    }


    /* 侧边导航栏滚动功能 */

    @Override
    public void onScrollStateChanged(ObservableScrollView v, int newState) {
        // State 1 is treated as touch start, which spreads the bar and cancels any pending fold;
        // state 0 is treated as scroll stop, which restarts the fold timer; other states change
        // nothing.
        switch (newState) {
            case 1: // 开始触摸
                mSideNavBar.startSpreadItemsAnimator();
                mSideNavBar.cancelFoldItemsAnimatorByTimer();
                break;
            case 0: // 滚动停止
                mSideNavBar.startFoldItemsAnimatorByTimer();
                break;
        }
    }

    @Override
    public void onScroll(ObservableScrollView v, boolean isDragging, int dx, int dy, int ox, int oy) {
        if (!isItemClick) {
            mSideNavBar.switchItemByScroll(dy);
        }
    }

    @Override
    public void onItemClick(View itemView, SideNavBar.Item item, int pos) {
        isItemClick = true;
        // item.y holds the offset from the first section, as set by formatItemsY.
        mScrollView.scrollTo(0, item.y);
        mSideNavBar.startFoldItemsAnimatorByTimer();
        isItemClick = false;
    }


    /**
     * Rebases every y on the first item's y, so 420, 900, 1500 become 0, 480, 1080; the first item
     * always ends at 0.
     */
    private void formatItemsY() {
        int firstY = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            SideNavBar.Item d = mDatas.get(i);
            if (i == 0) {
                firstY = d.y;
            }
            d.y = d.y - firstY;
            mDatas.set(i, d);
        }
    }

    /**
     * The name under which the section WebViews register the JavaScript interface.
     */
    public String getJsName() {
        return "newspage";
    }
}
