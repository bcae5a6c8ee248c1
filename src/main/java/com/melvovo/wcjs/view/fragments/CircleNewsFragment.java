/*
 * Shows a horizontal list of circles with an ad carousel, a header that scrolls with the current
 * page's list, and a publish button. On first show it reuses AppContext.circleList when it is
 * already filled. Otherwise it reads a disk cache keyed by pageId and falls back to the network.
 * Network loading is chained: the circle handler always requests ads next, and only a successful
 * ad response marks the page loaded, reveals the button and writes circles and ads back as one
 * cache entry. isLoaded decides whether empty or failed results are shown to the user.
 */
package com.melvovo.wcjs.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.cache.CacheManager;
import com.melvovo.wcjs.callback.FragmentCallback;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.activities.ForumActivity;
import com.melvovo.wcjs.view.activities.ForumLiveActivity;
import com.melvovo.wcjs.view.activities.LoginActivity;
import com.melvovo.wcjs.view.activities.PostAddNewActivity;
import com.melvovo.wcjs.view.adapter.CircleGridAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;
import com.melvovo.wcjs.view.misc.infiniteview.InfiniteSlideLayout;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nineoldandroids.b.a_2;

import cz.msebera.android.httpclient.Header;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 该功能已废弃
 */
@Deprecated
public class CircleNewsFragment extends BaseFragment implements FragmentCallback,
		AdapterView.OnItemClickListener {

	// 轮播广告
	@Bind(R.id.view_pager_layout)
	InfiniteSlideLayout mAdsSlideLayout;

	@Bind(R.id.tabs_circle)
	PagerSlidingTabStrip mTabStrip;
	@Bind(R.id.viewpager_circle)
	ViewPager mViewPager;

	/**
	 * Child pages. onActivityResult picks one by currentPosition, and applyTheme walks them all,
	 * skipping null entries.
	 */
	List<BaseFragment> mFragments = new ArrayList<>();

	@Bind(R.id.layout_circle_news_header)
	View mLayoutHeader;
	@Bind(R.id.floating_btn_publish)
	FloatingActionButton mBtnPublish;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_circle_news, container,
				false);
		// Fills the @Bind fields from this view. updateAds, onScroll and applyTheme rely on these
		// fields being set.
		ButterKnife.bind(this, view);
		initViews(view);
		return view;
	}

	/**
	 * 初始化控件
	 */
	private void initViews(View convertView) {
		// 配置HListView
		listView = (HListView) convertView.findViewById(R.id.hlist_view_circle);
		// The fragment handles item clicks itself. A click's position is used as an index into
		// AppContext.circleList.
		listView.setOnItemClickListener(this);

		// adsList starts empty rather than null, so updateAds hides the carousel until ads arrive.
		adsList = new ArrayList<AdsEntity>();
		// 配置HListView的Adapter
		adapter = new CircleGridAdapter(c());
		listView.setAdapter(adapter);
	}

	final void showPublishButton() {
		// The list appears 200 ms later with its slide-in animation, while the button becomes
		// visible at once.
		listView.postDelayed(new ShowListRunnable(this), 200);
		mBtnPublish.setVisibility(View.VISIBLE);
	}

	// 轮播广告列表
	List<AdsEntity> adsList;
	// 分区栏列表适配器
	CircleGridAdapter adapter;
	// 分区栏列表
	HListView listView;

	/**
	 * 更新轮播栏目
	 */
	final void updateAds() {
		// With no ads the carousel is hidden and auto scroll is not started.
		if (adsList == null || adsList.isEmpty()) {
			mAdsSlideLayout.setVisibility(View.GONE);
			return;
		}

		if (mAdsSlideLayout != null) {
			// The first call builds the banner and its indicators. Later calls only swap new data
			// into the existing layout.
			if (!mAdsSlideLayout.isIndicatorsAdded()) {
				// 初始化
				mAdsSlideLayout.setAdsList(adsList)
						.initBannerView(4)
						.setIndicatorPosition(InfiniteSlideLayout.IndicatorPosition.RIGHT_BOTTOM);

				// 设置播放间隔
				mAdsSlideLayout.setInterval(5000);

				// 设置banner点击效果
				mAdsSlideLayout.setOnSliderClickListener(new AdsSliderClickListener(this));
			} else {
				mAdsSlideLayout.setInfiniteLayoutData(adsList);
			}

			// Auto scroll restarts after either branch, so a data refresh keeps the carousel
			// moving.
			mAdsSlideLayout.startAutoScroll();
		}
	}

	
	@Override
	public void startAdsSlide() {
		// The null check lets this run before the views are bound.
		if (mAdsSlideLayout != null) {
			mAdsSlideLayout.startAutoScroll();
		}
	}

	@Override
	public void stopAdsSlide() {
		if (mAdsSlideLayout != null) {
			mAdsSlideLayout.stopAutoScroll();
		}
	}

	@Override
	public void onFirstShow() {
		super.onFirstShow();
		// When circles are already held in AppContext, both the cache and the circle request are
		// skipped. Ads are still fetched through LoadCirclesRunnable after 500 ms.
		if (AppContext.circleList == null || AppContext.circleList.isEmpty()) {
			// 加载新数据
			loadCircles();
		} else {
			// 显示已加载的圈子
			if (listView != null) {
				listView.postDelayed(new LoadCirclesRunnable(this), 500);
			}
		}
	}

	@Override
	public void onRefresh() {
		// A refresh always goes to the network and bypasses the cache. The ad request then follows
		// from the circle response handler.
		super.onRefresh();

		// 重新加载数据
		requestCircles();
	}

	@OnClick(R.id.floating_btn_publish)
	public void onFabClicked() {
		// Users who are not logged in go to the login screen instead of the post editor.
		if (!getUserManager().isLogin()) {
			// 跳转到登录界面
			ActivityNavigator.startActivity(c(), LoginActivity.class);
		} else {
			// 发布新帖
			ActivityNavigator.startActivity(c(), PostAddNewActivity.class);
		}
	}

	@Override
	public void onPageSelected(int position) {
	}

	/**
	 * Evaluated once when the class loads. Below API level 11, onScroll moves the header by
	 * scrolling its content.
	 */
	public static final boolean isOldSdk = Build.VERSION.SDK_INT < 11;
	/**
	 * Index into mFragments that selects the page which receives an edited post.
	 */
	int currentPosition;
	/**
	 * Added to the scroll estimate in computeScrollY once row 0 has left the screen.
	 */
	int scrollOffset;
	/**
	 * Lower bound for the header offset in onScroll; more negative values allow the header to move
	 * further.
	 */
	int maxScroll;
	int headerScrollY;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount, int pagePosition) {
		// Only the list on the page currently shown drives the header, so scrolling on other pages
		// leaves it alone.
		if (mViewPager.getCurrentItem() == pagePosition) {
			// Turns scroll distance into a negative offset clamped at maxScroll. For example, with
			// computeScrollY 120 and maxScroll -80, the result is max(-120, -80) = -80, so the
			// header stops moving once it has shifted 80.
			int scrollY = Math.max(-computeScrollY(view), maxScroll);
			if (isOldSdk) {
				// scrollTo moves content opposite to its argument, so the sign is flipped. A
				// scrollY of -80 becomes 80, which shifts the header content up by 80 pixels.
				headerScrollY = -scrollY;
				mLayoutHeader.scrollTo(0, headerScrollY);
				// postInvalidate queues a redraw so the new scroll position is drawn.
				mLayoutHeader.postInvalidate();
			} else {
				a_2.b(mLayoutHeader, scrollY);
			}
		}
	}

	/**
	 * 计算滚动高度
	 */
	public int computeScrollY(AbsListView view) {
		// Estimates how far the list has scrolled from its first visible child, assuming every row
		// has that child's height. For example, at position 3 with height 100, top -30 and
		// scrollOffset 50, the result is 30 + 300 + 50 = 380.
		View c = view.getChildAt(0);
		// An empty list counts as unscrolled.
		if (c == null) {
			return 0;
		}
		int firstVisiblePosition = view.getFirstVisiblePosition();
		int top = c.getTop();
		int headerHeight = 0;
		if (firstVisiblePosition >= 1) {
			headerHeight = scrollOffset;
		}
		return -top + firstVisiblePosition * c.getHeight() + headerHeight;
	}

	@Override
	public String getPageTitle(int position) {
		return d().getString(R.string.label_circle);
	}

	/**
	 * 数据加载完毕后的动画
	 */
	public static class ShowListRunnable implements Runnable {
		/**
		 * The weak reference lets the fragment be collected before the delayed post runs; run then
		 * does nothing.
		 */
		final WeakReference<CircleNewsFragment> o;

		public ShowListRunnable(CircleNewsFragment object) {
			o = new WeakReference<CircleNewsFragment>(object);
		}

		@Override
		public void run() {
			CircleNewsFragment control = o.get();
			if (control != null) {
				// Starts the carousel, then reveals the list with the slide-in animation.
				control.startAdsSlide();
				control.listView.setVisibility(View.VISIBLE);
				control.listView.startAnimation(AnimationUtils.loadAnimation(
						control.c(), R.anim.slide_in_bottom));
			}
		}
	}

	/**
	 * 加载分区数据
	 */
	public static class LoadCirclesRunnable implements Runnable {

		final WeakReference<CircleNewsFragment> o;

		public LoadCirclesRunnable(CircleNewsFragment object) {
			o = new WeakReference<CircleNewsFragment>(object);
		}

		@Override
		public void run() {
			CircleNewsFragment control = o.get();
			if (control != null) {
				// Reuses the circles already held and fetches only ads. The ad handler completes
				// the load.
				control.adapter.setCircles(AppContext.circleList);
				control.requestAds();
			}
		}
	}

	public static class AdsSliderClickListener implements
			InfiniteSlideLayout.OnSliderClickListener {

		final WeakReference<CircleNewsFragment> fragmentRef;

		public AdsSliderClickListener(CircleNewsFragment fragment) {
			fragmentRef = new WeakReference<CircleNewsFragment>(fragment);
		}

		/**
		 * position indexes adsList, the same list that updateAds gave to the slide layout.
		 */
		@Override
		public void onSliderClick(int position) {
			// 页面置顶
			ForumActivity.openTopic(fragmentRef.get().c(),
					fragmentRef.get().adsList.get(position));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 获取点击到的圈子
		CircleEntity entity = AppContext.circleList.get(position);
		if (entity != null) {
			Class<?> cls = ForumActivity.class;
			// A circle opens the live activity only if its short name contains "直播" and
			// has_children is nonzero. Every other circle opens ForumActivity.
			if (entity.forum_short.contains("直播") && entity.has_children != 0) {
				// 直播页面
				cls = ForumLiveActivity.class;
			}

			// 跳转到对应板块页
			ActivityNavigator.startActivity(c(), cls, "Key_Activity_id",
					entity);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 12 with RESULT_OK carries an edited post under Key_ModifyFlag.
		if (requestCode == 12) {
			if (resultCode == Activity.RESULT_OK) {
				// 获取编辑过后的帖子
				ThreadCommentEntity entity = (ThreadCommentEntity) data
						.getSerializableExtra("Key_ModifyFlag");
				// 获取当前页面对应的内容
				CircleFragmentItem item = (CircleFragmentItem) mFragments
						.get(currentPosition);

				if (entity != null && item != null) {
					item.updateThread(entity);
				}
			}
		}
	}

	private void loadCircles() {
		String key = getCacheKey();
		// 读取缓存
		if (hasCachedCircles()) {
			// On a cache hit the read runs in the background. Without a cache entry the circles
			// come from the network.
			loadCircleCache(key);
		} else {
			// 加载新数据
			requestCircles();
		}
	}

	/**
	 * Allows one cache read at a time, because loadCircleCache cancels the earlier read first.
	 */
	private AsyncTask<String, Void, ListBaseEntity<BaseEntity>> cacheTask;

	public void requestCircles() {
		// 加载新数据
		ApiClient.getCircles(c(), new CircleResponseHandler(
				RequestType.GetCircles));
	}

	/**
	 * 请求轮播数据
	 */
	public void requestAds() {
		ApiClient.getAds(c(), "forum", new CircleResponseHandler(RequestType.NewGetAds));
	}

	class CircleResponseHandler extends JsonHttpResponseHandler {
		/**
		 * This tag tells handleResponse which branch to take, so one handler class serves both the
		 * circle and the ad requests.
		 */
		private RequestType requestType;

		public CircleResponseHandler(RequestType requestType) {
			this.requestType = requestType;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			Logger.log("成功返回", "json string" + response.toString());
			ApiResponse apiResponse = new ApiResponse(response);
			handleResponse(apiResponse, requestType);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Logger.log("失败返回", "Throwable = " + throwable);
			// Failures from either request end up in handleFailure.
			handleFailure(statusCode, throwable, requestType);
		}
	}

	private void handleResponse(ApiResponse response, RequestType requestType) {
		switch (requestType) {
		case GetCircles:
			List<CircleEntity> list = response.parseList(CircleEntity.class,
					"forums");
			// Whatever the circle result, requestAds runs afterwards, so ads are refreshed even
			// when no circles come back.
			if (list == null || list.isEmpty()) {
				// An empty result shows a message only before the first load; after that, the
				// circles already shown stay in place.
				if (!isLoaded) {
					showLoadResult(false, "还没有圈子内容");
				}
			} else {
				// At most six circles are kept. For example, nine parsed circles become subList(0,
				// 6), which holds the first six.
				AppContext.circleList = list;
				// 最多显示6个圈子
				if (AppContext.circleList.size() > 6) {
					AppContext.circleList = AppContext.circleList.subList(0, 6);
				}
				adapter.setCircles(AppContext.circleList);
			}
			
			// 加载轮播
			requestAds();
			break;
		case NewGetAds:
			// An unsuccessful ad response changes nothing: no result is shown, the cache is not
			// written and isLoaded stays as it was.
			if (response.isSuccess()) {
				adsList = response.parseList(AdsEntity.class, "slides");
				updateAds();
				// 显示按钮
				if (!isLoaded) {
					// Runs only on the first load, so a refresh does not replay the list
					// animation.
					showPublishButton();
				}
				showLoadResult(true, null);
				// Marks the page loaded, then saves circles and ads together under the cache key.
				isLoaded = true;
				// 保存缓存
				saveCircleCache();
			}
			break;
		}
	}

	private void handleFailure(int statusCode, Throwable throwable,
			RequestType requestType) {
		// After the first load, failures are silent and the data already shown stays.
		if (!isLoaded) {
			showLoadResult(false,
					ErrorMessages.getMessage(statusCode, throwable));
		}
	}

	private boolean hasCachedCircles() {
		String key = getCacheKey();
		// Uses the application context, so the check does not depend on the fragment's activity.
		return CacheManager.isCacheExist(AppContext.getInstance(), key);
	}

	/**
	 * Stays false until a successful ad response or a cache load. It decides whether errors are
	 * shown and whether the button animation plays.
	 */
	boolean isLoaded;

	class LoadCacheTask extends AsyncTask<String, Void, ListBaseEntity<BaseEntity>> {

		private final WeakReference<Context> contextRef;

		private LoadCacheTask(Context context) {
			contextRef = new WeakReference<Context>(context);
		}

		@Override
		protected ListBaseEntity<BaseEntity> doInBackground(String... param) {
			// Runs off the main thread. A null result makes CacheResultRunnable fall back to the
			// network.
			Serializable serializable = CacheManager.readObject(contextRef.get(),
					param[0]);
			if (serializable == null) {
				return null;
			}

			return toListEntity(serializable);
		}

		@Override
		protected void onPostExecute(ListBaseEntity<BaseEntity> entity) {
			super.onPostExecute(entity);
			// The result is handled 500 ms later on the list view's queue.
			listView.postDelayed(new CacheResultRunnable(this, entity), 500);
		}

	}

	/**
	 * 加载缓存后的操作
	 */
	public class CacheResultRunnable implements Runnable {

		/**
		 * If the task has been collected, run drops the result.
		 */
		final WeakReference<LoadCacheTask> o;
		final ListBaseEntity<BaseEntity> entity;

		public CacheResultRunnable(LoadCacheTask object,
				ListBaseEntity<BaseEntity> result) {
			o = new WeakReference<LoadCacheTask>(object);
			entity = result;
		}

		@Override
		public void run() {
			LoadCacheTask loadTask = o.get();
			if (loadTask == null) {
				return;
			}

			// This is an inner class, so the fragment is reached through the enclosing instance.
			CircleNewsFragment control = CircleNewsFragment.this;
			// 读取缓存
			if (entity == null) {
				// 加载新数据
				control.requestCircles();
			} else {
				// 分开下来
				AppContext.circleList = entity.getList(CircleEntity.class);
				// Circles and ads were saved into one list; each kind is read back by its class.
				control.adsList = entity.getList(AdsEntity.class);

				// 更新圈子列表
				control.adapter.setCircles(AppContext.circleList);
				control.updateAds();
				control.showLoadResult(true, null);

				// 显示按钮
				control.showPublishButton();
				control.isLoaded = true;
			}
		}
	}

	private String getCachePrefix() {
		return "forum_circle_";
	}

	/**
	 * 获取缓存的Key
	 */
	private String getCacheKey() {
		// The prefix already ends in an underscore and another is appended. For example, pageId 3
		// gives "forum_circle__3".
		return new StringBuilder(getCachePrefix()).append("_").append(
				pageId).toString();
	}

	@SuppressWarnings("unchecked")
	private ListBaseEntity<BaseEntity> toListEntity(
			final Serializable serializable) {
		// Only the raw ListBaseEntity type is checked at runtime; the element type is not.
		return (ListBaseEntity<BaseEntity>) serializable;
	}

	private void cancelCacheTask() {
		if (cacheTask != null) {
			// cancel(true) interrupts a read that is in progress, and a cancelled AsyncTask does
			// not run onPostExecute.
			cacheTask.cancel(true);
			cacheTask = null;
		}
	}

	private void loadCircleCache(String key) {
		cancelCacheTask();
		// Uses the application context, so the background read does not hold on to the activity.
		cacheTask = new LoadCacheTask(AppContext.getInstance())
				.execute(key);
	}

	final void saveCircleCache() {
		// Circles are added first, then ads, all into one entry that CacheResultRunnable later
		// splits by class.
		ListBaseEntity<BaseEntity> entity = new ListBaseEntity<BaseEntity>();
		for (BaseEntity circle : AppContext.circleList) {
			entity.add2List(circle);
		}
		
		if (adsList != null) {
			for (AdsEntity ads : adsList) {
				entity.add2List(ads);
			}
		}

		// Writes under the same key that loadCircles checks and reads.
		new SaveCacheTask(c(), entity, getCacheKey()).execute();
	}

	private class SaveCacheTask extends AsyncTask<Void, Void, Void> {

		private final WeakReference<Context> contextRef;
		private final Serializable entity;
		private final String cacheKey;

		private SaveCacheTask(Context context, Serializable entity,
				String cacheKey) {
			this.contextRef = new WeakReference<Context>(context);
			this.entity = entity;
			this.cacheKey = cacheKey;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The write happens on a background thread, and nothing is reported back to the
			// fragment.
			CacheManager.saveObject(contextRef.get(),
					entity, cacheKey);
			return null;
		}
	}

	@Override
	public void applyTheme(boolean force) {
		super.applyTheme(force);

		adapter.setCircles(AppContext.circleList);
		// A true force selects the night colours and false selects the day colours, for the title,
		// the list and the header.
		tvCircleTitle.setBackgroundResource(force ? R.color.night_colorPrimary
				: R.color.day_colorPrimary);
		listView.setBackgroundResource(!force ? R.color.day_colorPrimary
				: R.color.night_colorPrimary);
		mLayoutHeader.setBackgroundResource(force ? R.color.night_windows_bg
				: R.color.day_windows_bg);

		// 设置子页面主题内容
		for (BaseFragment fragment : mFragments) {
			if (fragment == null) {
				continue;
			}
			// Only children for which g() returns true are given the new theme.
			if (fragment.g()) {
				fragment.applyTheme(force);
			}
		}
	}

	@Bind(R.id.tv_circle_title)
	TextView tvCircleTitle;

	android.support.v4.e.k<FragmentCallback> listeners;

}
