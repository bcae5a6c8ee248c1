/*
 * Loads a help article's HTML in the background through an AsyncTask. sendRequestData passes the
 * detail model's sourceUrl to the task, and the view's onHtmlDataLoading produces the HTML off the
 * main thread. onPostExecute then either reports that there is no content or caches the detail
 * model and shows the page.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;
import android.os.AsyncTask;

import com.melvovo.wcjs.view.base.presenter.BaseWebPresenter;
import com.melvovo.wcjs.view.me.view.IHelpDetailView;

public class HelpDetailPresenter extends BaseWebPresenter {
    private IHelpDetailView mView;

    public HelpDetailPresenter(Context context, IHelpDetailView view) {
        super(context, view);
        mView = view;
    }

    @Override
    public void sendRequestData() {
        new HtmlAsyncTask().execute(mView.getDetailModel().sourceUrl);
    }

    protected class HtmlAsyncTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String html = mView.onHtmlDataLoading(params);
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so this empty
            // string never reaches the checks below.
            if (isCancelled()) {
                return "";
            } else {
                return html;
            }
        }

        @Override
        protected void onPostExecute(String html) {
            // Any text containing "Exception", or exactly equal to "解析失败", counts as a failure.
            // The text must not be null, since contains would throw.
            if (html.contains("Exception")) {
                mView.dataLoadError("暂无内容");
            } else if (html.equals("解析失败")) {
                mView.dataLoadError("暂无内容");
            } else {
                // The detail model is cached only after a successful load.
                saveDetailCache(mView.getDetailModel());
                mView.onHtmlLoadFinished(html);
            }
        }
    }
}
