/*
 * Shows one forum's threads in a tabbed page, with a shared header sitting above the list. On
 * first visibility it shows cached threads if a cache entry exists and then refreshes from the
 * network; otherwise it goes straight to the network. Each non-empty network result replaces the
 * list and is written back to the cache. An empty spacer header of headerHeight pixels sits at
 * list position 0, so a list position is one more than its thread index. replyTo remembers the
 * thread being answered, so that addReply can later merge a new comment into it.
 */
package com.melvovo.wcjs.view.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.api.ApiResponse;
import com.melvovo.wcjs.api.NewsApi;
import com.melvovo.wcjs.cache.CacheManager;
import com.melvovo.wcjs.callback.ScrollTabHolder;
import com.melvovo.wcjs.utils.IntentUtils;
import com.melvovo.wcjs.utils.Logger;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.view.activities.CommentEditActivity;
import com.melvovo.wcjs.view.activities.PostDetailActivity;
import com.melvovo.wcjs.view.adapter.ForumListAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CircleThreadFragment extends BaseFragment implements ScrollTabHolder {

    /**
     * The forum shown on this page, read from the section_entity argument. Its fid selects the
     * request filter and the cache key.
     */
    private CircleEntity circle;
    /**
     * The spacer height in pixels. setupHeader reads it once, so it must be set before
     * onCreateView.
     */
    private int headerHeight;
    /**
     * The scroll offset from adjustScroll, stored while nothing is loaded. The first load then
     * applies it.
     */
    private int scrollOffset;

    /**
     * True once threads have been shown from the cache or the network. Before that, an empty
     * result shows the empty state and scroll requests are only stored.
     */
    boolean loaded;

    private ForumListAdapter adapter;
    private List<ForumEntity> threads = new ArrayList<>();
    /**
     * Holds only the cache-read task, so cancelLoad does not touch network requests or cache
     * writes.
     */
    private AsyncTask<String, Void, ListBaseEntity<ForumEntity>> loadTask;

    /**
     * The thread being replied to and its index in threads. replyTo sets both, and addReply uses
     * them.
     */
    private ForumEntity currentThread;
    private int threadPosition;

    @Bind(R.id.list_view)
    ListView mListView;

    protected ScrollTabHolder listener;

    public void setHeaderHeight(int height) {
        headerHeight = height;
    }

    public void setListener(ScrollTabHolder listener) {
        this.listener = listener;
    }

    /**
     * Stores the forum and the section number under the keys that setupViews and getPageTitle read
     * back.
     */
    public static CircleThreadFragment newInstance(CircleEntity entity, int sectionNumber) {
        CircleThreadFragment fragment = new CircleThreadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("section_entity", entity);
        bundle.putInt("section_number", sectionNumber);
        fragment.b(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_circle_thread, container, false);
        ButterKnife.bind(this, rootView);

        // setupViews uses mListView, so it must run after ButterKnife.bind.
        setupViews();

        return rootView;
    }

    protected void setupViews() {
        // The arguments are read here only if getPageTitle has not already set circle.
        if (circle == null) {
            circle = (CircleEntity) b().getSerializable("section_entity");
        }

        // The header is added before setAdapter because ListView on older platforms rejects
        // addHeaderView once an adapter is set.
        setupHeader();

        adapter = new ForumListAdapter(this);
        mListView.setAdapter(adapter);
    }

    private void setupHeader() {
        mListView.setOnScrollListener(new CircleThreadScrollListener(this));

        // empty, non-selectable header that reserves headerHeight pixels above the list
        RelativeLayout container = new RelativeLayout(c());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight);
        View emptyView = new TextView(c());
        container.addView(emptyView, params);

        // With null data and selectable set to false, the spacer gets no click events but still
        // takes list position 0.
        mListView.addHeaderView(container, null, false);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        refreshData();
    }

    protected void loadThreads() {
        int fid = circle.fid;
        int typeId = 0;
        // An fid of 0 sends filter type 2, and any other fid sends 0. typeId is always 0.
        int filterType = fid == 0 ? 2 : 0;
        // The reply arrives through responseHandler, which holds this fragment.
        NewsApi.getThreadList(c(), fid, typeId, filterType, responseHandler);
    }

    protected void onThreadsLoaded(ApiResponse result) {
        List<ForumEntity> list = result.getList(ForumEntity.class, "threads");

        // Once something is shown, an empty or missing result keeps the current list and returns
        // without touching the cache.
        if (list == null || list.isEmpty()) {
            if (!loaded) {
                showEmptyState();
            }
            return;
        }
        threads = list;
        adapter.setData(threads);

        // The stored offset is applied only on the first successful load, and only when fid is
        // non-zero.
        if (!loaded) {
            loaded = true;

            if (circle.fid != 0) {
                scrollToPosition(scrollOffset);
            }
        }
        setContentShown(true, null);

        // Every non-empty network result is saved, so the next refreshData can show it straight
        // away.
        saveToCache();
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(int position) {
        // The spacer takes position 0, so list position 3 maps to threads index 2.
        ForumEntity entity = threads.get(position - 1);
        if (entity != null) {
            IntentUtils.startActivity(c(), PostDetailActivity.class,
                    "Key_NewsEntity", entity);
        }
    }

    private void scrollToPosition(int offset) {
        // Selects position 1, the first thread after the spacer, and places its top offset pixels
        // below the list top. For example, an offset of 120 puts the first thread 120 px down.
        mListView.setSelectionFromTop(1, offset);
    }

    @Override
    public void adjustScroll(int scroll) {
        // Because && binds tighter than ||, the offset is only stored either when nothing is
        // loaded or when the scroll equals the tab height and the spacer is already off screen;
        // otherwise the list moves now. For example, if loaded is false and scroll is 300, then
        // scrollOffset becomes 300.
        int headerSize = d().getDimensionPixelOffset(R.dimen.height_news_tab);
        Logger.d("[adjustScroll]] tab_height = %s, scrollHeight = %s", headerSize, scroll);
        if (scroll == headerSize && mListView.getFirstVisiblePosition() >= 1 || !loaded) {
            scrollOffset = scroll;
        } else {
            Logger.d("adjustScroll", "getFirstVisiblePosition = " + mListView.getFirstVisiblePosition());
            scrollToPosition(scroll);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2, int i3) {}

    protected void addReply(ThreadCommentEntity entity) {
        // Relies on replyTo having set currentThread. It raises the reply count, appends the
        // comment (creating its containers if they are null) and takes the comment's time as the
        // last post time.
        currentThread.rcount++;

        ForumEntity.LastReplies replies = currentThread.last_replies;
        if (replies == null) {
            replies = new ForumEntity.LastReplies();
            currentThread.last_replies = replies;
        }

        if (replies.replies == null) {
            replies.replies = new ArrayList<>();
        }
        replies.replies.add(entity);

        currentThread.lastposttime = entity.createtime;

        if (threads != null) {
            // Puts the thread back at the index saved by replyTo and pushes the list to the
            // adapter again.
            threads.set(threadPosition, currentThread);
            adapter.setData(threads);
        }
    }

    public void replyTo(ForumEntity entity, int position, int replyAt) {
        currentThread = entity;
        threadPosition = position;

        ThreadCommentEntity commentEntity;
        // A replyAt of -1 replies to the thread itself with pid 0. Any other value reuses the
        // existing reply at that index and marks it as a reply to a replier.
        if (replyAt != -1) {
            commentEntity = currentThread.last_replies.replies.get(replyAt);
            commentEntity.is2Replier = true;
        } else {
            commentEntity = new ThreadCommentEntity();
            commentEntity.tid = currentThread.tid;
            commentEntity.pid = 0;
            commentEntity.is2Replier = false;
        }
        commentEntity.isNewsComment = false;

        // Request code 12 identifies this edit when its result comes back.
        IntentUtils.startActivityForResult(((BaseFragment) g()),
                CommentEditActivity.class,
                "Key_Activity_id", commentEntity, 12);
    }

    protected com.loopj.android.http.l responseHandler = new CircleThreadResponseHandler(this);

    protected void showEmptyState() {
        setContentShown(false, "暂无相关的帖子");
    }

    @Override
    public String getPageTitle(int position) {
        // Reads the forum from the arguments on every call. This can set circle before setupViews
        // runs.
        circle = (CircleEntity) b().getSerializable("section_entity");
        return circle.forum_short;
    }

    @Override
    public String getTitle() {
        // Falls back to the base title until circle has been read.
        return circle != null ? circle.forum_short : super.getTitle();
    }

    @Override
    public void refreshAdapter(boolean notify) {
        // notify is not used; the stored threads are always pushed when both the adapter and the
        // list exist.
        if (adapter != null && threads != null) {
            adapter.setData(threads);
        }
    }

    @Override
    public void p() {
        super.p();
        // Stops a pending cache read before the views it would update are unbound.
        cancelLoad();
        ButterKnife.unbind(this);
    }

    private void refreshData() {
        String cachePrefix = getCachePrefix();
        // Since getCachePrefix here returns a fixed non-empty prefix, this class always takes the
        // cache branch. Only a subclass that returns an empty prefix goes straight to the network.
        if (TextUtils.isEmpty(cachePrefix)) {
            loadThreads();
        } else {
            String cacheKey = getCacheKey();
            if (hasCache()) {
                loadFromCache(cacheKey);
            } else {
                loadThreads();
            }
        }
    }

    private boolean hasCache() {
        String cacheKey = getCacheKey();
        return CacheManager.isCacheAvailable(AppContext.getInstance(), cacheKey);
    }

    protected void loadFromCache(String cacheKey) {
        // Cancels any earlier cache read first, so that only one can deliver a result.
        cancelLoad();

        loadTask = new CacheLoadTask(AppContext.getInstance()).execute(cacheKey);
    }

    protected String getCachePrefix() {
        return "circle_thread_list_";
    }

    protected String getCacheKey() {
        // For example, an fid of 42 gives the key circle_thread_list_42.
        return new StringBuilder(getCachePrefix())
                .append(circle.fid).toString();
    }

    private ListBaseEntity<ForumEntity> toList(Serializable data) {
        // The cast is unchecked, so a stored object that is not a ListBaseEntity fails here.
        return (ListBaseEntity<ForumEntity>) data;
    }

    private void cancelLoad() {
        if (loadTask != null) {
            // AsyncTask's cancel keeps onPostExecute from running, so a stale cache result never
            // reaches the views.
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    private void saveToCache() {
        String cachePrefix = getCachePrefix();
        if (!TextUtils.isEmpty(cachePrefix)) {
            // Builds a serializable ListBaseEntity from the current threads for the background
            // write.
            ListBaseEntity<ForumEntity> list = new ListBaseEntity<ForumEntity>();
            for (ForumEntity topic : threads) {
                list.add2List(topic);
            }
            new CacheSaveTask(c(), list, getCacheKey()).execute();

            // The time is recorded when the write is queued, not when it finishes.
            AppContext.saveCacheTime(getCacheKey(), System.currentTimeMillis());
        }
    }

    /**
     * Reads the cached list on a background thread and applies it on the main thread. As an inner
     * class, it reaches the fragment's fields directly.
     */
    private class CacheLoadTask extends AsyncTask<String, Void, ListBaseEntity<ForumEntity>> {
        private final WeakReference<Context> contextRef;

        private CacheLoadTask(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        protected ListBaseEntity<ForumEntity> doInBackground(String... params) {
            // If the weakly held context has been collected, get() returns null and that null is
            // passed on to readObject.
            Serializable serializable = CacheManager.readObject(contextRef.get(), params[0]);
            if (serializable == null) {
                return null;
            } else {
                return toList(serializable);
            }
        }

        @Override
        protected void onPostExecute(ListBaseEntity<ForumEntity> entityList) {
            super.onPostExecute(entityList);

            onLoaded(entityList);
        }

        /**
         * A cached list is shown at once and marks the page loaded, then loadThreads still fetches
         * fresh data. A missing entry shows an error state instead.
         */
        protected void onLoaded(ListBaseEntity<ForumEntity> entityList) {
            if (entityList != null) {
                if (threads != null) {
                    threads = entityList.getList();

                    adapter.setData(threads);

                    setContentShown(true, null);

                    loaded = true;

                    // The same first-load scroll rule as for network results applies here.
                    if (circle.fid != 0) {
                        scrollToPosition(scrollOffset);
                    }

                    loadThreads();
                }
            } else {
                setContentShown(false, "数据加载失败，点击刷新");
            }
        }
    }

    /**
     * Writes a list under a key in the background and returns nothing to the main thread.
     */
    private class CacheSaveTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<Context> contextRef;
        private final Serializable threadList;
        private final String cacheKey;

        private CacheSaveTask(Context context, Serializable list, String key) {
            contextRef = new WeakReference<>(context);
            threadList = list;
            cacheKey = key;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            CacheManager.saveObject(contextRef.get(), threadList, cacheKey);

            return null;
        }
    }
}
