/*
 * Shows up to six forum circles in a grid, keeps the list in the shared AppContext.circles field
 * and opens a forum screen when an item is tapped. When P runs with no circles in memory, a
 * background task reads the list from a disk cache if a cache entry exists; otherwise the list is
 * fetched from the network. A successful network result is trimmed, shown and written back to the
 * cache on another background task, and refreshData goes straight to the network.
 */
package com.melvovo.wcjs.view.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.cache.CacheManager;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.BaseApiHandler;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.activities.ForumActivity;
import com.melvovo.wcjs.view.activities.ForumLiveActivity;
import com.melvovo.wcjs.view.adapter.CircleGridAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;

import java.io.Serializable;
import java.lang.ref.WeakReference;

@Deprecated
public class CircleFragment extends BaseFragment {

    /**
     * getPageTitle indexes this array, so only positions 0 and 1 are valid; any other position
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] tabTitles = new String[]{"圈子", "热帖"};
    @Bind(R.id.grid_view_circle)
    GridView gridViewCircle;

    CircleGridAdapter circleAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_circle, container, false);
        ButterKnife.bind(this, rootView);
        initAdapter();
        return rootView;
    }

    private void initAdapter(){
        circleAdapter = new CircleGridAdapter(getActivity());
        gridViewCircle.setAdapter(circleAdapter);
    }

    @Override
    public void P() {
        super.P();
        // A null or empty shared list sends control to the cache or network path; otherwise the
        // list already in memory is shown after a 500 ms delay.
        if(AppContext.circles == null || AppContext.circles.isEmpty()){

            loadCircles();
        }else{
            if(gridViewCircle != null){
                gridViewCircle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        circleAdapter.setCircles(AppContext.circles);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        fetchCircles();
    }

    @OnItemClick(R.id.hlist_view_circle)
    public void onListItemClick(int position){
        // position indexes the shared list directly, so the list must hold at least position + 1
        // entries or get throws.
        CircleEntity circle = AppContext.circles.get(position);
        if(circle != null){
            // The live forum screen is chosen only when forum_short contains the given marker and
            // has_children is nonzero; every other circle opens ForumActivity.
            Class<?> clazz =  (circle.forum_short.contains("直播") && circle.has_children != 0) ? ForumLiveActivity.class : ForumActivity.class;
            ActivityNavigator.startActivity(getActivity(),clazz, "Key_Activity_id", circle);
        }
    }

    @Override
    public String getPageTitle(int position) {
        return tabTitles[position];
    }


    private void loadCircles() {
        String cacheKey = cacheKey();
        if (hasCache()) {
            loadFromCache(cacheKey);
        }else{
            fetchCircles();
        }
    }

    public void fetchCircles(){
        ApiClient.requestCircles(getActivity(), new BaseApiHandler() {
            @Override
            public void onSuccess(ApiResponse response) {
                applyResult(response);
            }

        });
    }

    private void applyResult(ApiResponse response) {
        // The shared list is replaced even when the response holds no forums, so the else branch
        // leaves it null or empty.
        AppContext.circles = response.getList(CircleEntity.class, "forums");
        if (AppContext.circles != null && !AppContext.circles.isEmpty()) {
            // Example: 9 forums become the first 6; subList returns a view backed by the response
            // list rather than a copy.
            if(AppContext.circles.size() > 6){
                AppContext.circles =  AppContext.circles.subList(0,6);
            }
            circleAdapter.setCircles(AppContext.circles);
            showLoadResult(true, null);
            // Only a non-empty result is cached, so an empty response never overwrites an earlier
            // cache entry.
            saveToCache();
        }else{
            showLoadResult(false, "没有圈子数据");
        }
    }

    @Override
    public void e(boolean isReset) {
        super.e(isReset);
        circleAdapter.setCircles(AppContext.circles);
    }

    /**
     * Holds the running cache read so cancelLoad can cancel it before a new read starts.
     */
    private AsyncTask<String, Void, ListBaseEntity<BaseEntity>> loadTask;

    private boolean hasCache(){
        String cacheKey = cacheKey();
        return CacheManager.isCacheExist(AppContext.getInstance(), cacheKey);
    }

    //读取缓存
    private void loadFromCache(String cacheKey) {
        cancelLoad();
        loadTask = new LoadCacheTask(AppContext.getInstance()).execute(cacheKey);
    }

    class LoadCacheTask extends AsyncTask<String, Void, ListBaseEntity<BaseEntity>>{
        private final WeakReference<Context> contextRef;

        private LoadCacheTask(Context context){
            this.contextRef = new WeakReference<Context>(context);
        }

        @Override
        protected ListBaseEntity<BaseEntity> doInBackground(String... params) {
            // Runs off the main thread; a null read is passed on as null rather than cast.
            Serializable serializable = CacheManager.readObject(contextRef.get(), params[0]);
            if (serializable == null) {
                return null;
            } else {
                return toEntity(serializable);
            }
        }

        @Override
        protected void onPostExecute(ListBaseEntity<BaseEntity> data) {
            deliverResult(data);
        }

        protected void deliverResult(ListBaseEntity<BaseEntity> result) {
            super.onPostExecute(result);
            // The branch reads AppContext.circles: when it is null or empty the circles are
            // fetched from the network, otherwise they are posted to the adapter after 500 ms.
            if (AppContext.circles == null || AppContext.circles.isEmpty()) {
                fetchCircles();
                return;
            }
            gridViewCircle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    circleAdapter.setCircles(AppContext.circles);
                }
            }, 500);
        }
    }

    private String cacheKeyPrefix() {
        return "forum_circle_";
    }

    private String cacheKey() {
        // Example: the prefix forum_circle_ plus the separator gives forum_circle__ followed by
        // the inherited cacheKeySuffix, with two underscores.
        return new StringBuilder(cacheKeyPrefix()).append("_").append(cacheKeySuffix).toString();
    }


    @SuppressWarnings("unchecked")
    private ListBaseEntity<BaseEntity> toEntity(Serializable data) {
        return (ListBaseEntity<BaseEntity>) data;
    }

    private void cancelLoad() {
        if (loadTask != null) {
            // cancel(true) may interrupt the background read, and clearing the field lets the next
            // load start a fresh task.
            loadTask.cancel(true);
            loadTask = null;
        }
    }


    /**
     * 写缓存
     */
    final void saveToCache() {
        // Copies the shared circles into one ListBaseEntity so a single serializable object is
        // written; the only caller runs this after checking that the list is non-empty.
        ListBaseEntity<BaseEntity> entity = new ListBaseEntity<BaseEntity>();
        for(BaseEntity circle: AppContext.circles){
            entity.add2List(circle);
        }
        // The write runs on a background task under the same cacheKey that hasCache and
        // loadFromCache use.
        new SaveCacheTask(getActivity(), entity, cacheKey()).execute();
    }

    private class SaveCacheTask extends AsyncTask<Void, Void, Void> {
        /**
         * A weak reference keeps the pending write from holding the activity alive after it is
         * destroyed.
         */
        private final WeakReference<Context> contextRef;
        private final Serializable entity;
        private final String cacheKey;

        private SaveCacheTask(Context context, Serializable entity, String key) {
            this.contextRef = new WeakReference<Context>(context);
            this.entity = entity;
            this.cacheKey = key;

        }

        @Override
        protected Void doInBackground(Void... params) {
            writeCache();
            return null;
        }

        protected Void writeCache(){
            CacheManager.saveObject(contextRef.get(), (Serializable) entity, cacheKey);
            return null;
        }
    }

}
