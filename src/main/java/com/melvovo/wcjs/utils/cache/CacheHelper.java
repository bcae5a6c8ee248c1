/*
 * Reads and writes Serializable objects through CacheManager on AsyncTask background threads,
 * always with the application context. The single shared instance tracks at most one read task and
 * the callback that receives its result. Starting a new read cancels the previous one and replaces
 * the callback. Saves run as separate tasks that are neither tracked nor cancellable.
 */
package com.melvovo.wcjs.utils.cache;

import android.content.Context;
import android.os.AsyncTask;

import com.melvovo.wcjs.AppContext;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * 缓存 帮助
 */
public class CacheHelper<T extends Serializable> {
    /**
     * Raw type: one instance serves every caller, whatever T they expect.
     */
    private static CacheHelper mInstance;

    private AsyncTask<String, Void, T> cacheTask;

    /**
     * Shared by all reads and replaced on each readCacheData, so only the latest caller receives
     * results.
     */
    private CacheReadCallback mCallback;

    public static CacheHelper getInstance() {
        if (mInstance == null) mInstance = new CacheHelper();
        return mInstance;
    }

    public interface CacheReadCallback<T> {
        void readData(T t);

        void readError();
    }

    public void setCacheReadCallback(CacheReadCallback callback) {
        this.mCallback = callback;
    }

    public boolean hasCacheData(String key) {
        return CacheManager.isExistDataCache(AppContext.getAppContext(), key);
    }

    /**
     * 读取 缓存
     *
     * @param key 缓存key
     */
    public void readCacheData(String key, CacheReadCallback callback) {
        // The cancel must come first: a cancelled AsyncTask runs onCancelled instead of
        // onPostExecute, so an older read cannot deliver into the callback set on the next line.
        cancelReadCacheTask();
        setCacheReadCallback(callback);
        cacheTask = new CacheTask(AppContext.getAppContext()).execute(key);
    }

    /**
     * 取消 读缓存 任务
     */
    public void cancelReadCacheTask() {
        if (cacheTask != null) {
            cacheTask.cancel(true);
            cacheTask = null;
        }
    }

    /**
     * 保存 数据
     */
    public void saveCacheData(Serializable seri, String key) {
        new SaveCacheTask(AppContext.getAppContext(), seri, key).execute();
    }

    /**
     * 缓存 保存数据任务
     */
    private class SaveCacheTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<Context> mContext;
        private final Serializable seri;
        private final String key;

        private SaveCacheTask(Context context, Serializable data, String key) {
            mContext = new WeakReference<Context>(context);
            this.seri = data;
            this.key = key;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The context is held weakly; if it has been collected, null is what reaches
            // CacheManager.
            CacheManager.saveObject(mContext.get(), seri, key);
            return null;
        }
    }

    /**
     * 缓存 读取数据任务
     */
    private class CacheTask extends AsyncTask<String, Void, T> {
        private final WeakReference<Context> mContext;

        private CacheTask(Context context) {
            mContext = new WeakReference<Context>(context);
        }

        @Override
        protected T doInBackground(String... params) {
            Serializable seri = CacheManager.readObject(mContext.get(), params[0]);
            // A missing entry returns null, which onPostExecute reports as readError. The cast is
            // unchecked, so the stored type is not verified here.
            if (seri == null) {
                return null;
            } else {
                return (T) seri;
            }
        }

        @Override
        protected void onPostExecute(T data) {
            super.onPostExecute(data);
            // Runs on the main thread; with no callback set, the result is dropped.
            if (mCallback != null) {
                if (data == null) mCallback.readError();
                else mCallback.readData(data);
            }
        }
    }
}
