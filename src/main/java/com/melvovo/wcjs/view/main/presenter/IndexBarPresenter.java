/*
 * Loads the tab bar list through an IIndexBarModel and hands it to an IndexBarView. getBarData
 * starts the request. On success the callback turns the response JSON into a TabBarBean with one
 * ListBean per entry of "list" and one SubIermsBean per entry of that entry's "sub_terms", then
 * passes the bean to the view's getBarData. Request failures and JSON errors both reach the view
 * as dataLoadError with a message. The constructor creates the IndexBarImpl, so each presenter has
 * its own model.
 */
package com.melvovo.wcjs.view.main.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.main.entity.TabBarBean;
import com.melvovo.wcjs.view.main.model.IIndexBarModel;
import com.melvovo.wcjs.view.main.model.Impl.IndexBarImpl;
import com.melvovo.wcjs.view.main.view.IndexBarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexBarPresenter {

    private List<AdsModel> mAdsData;
    private IIndexBarModel model;

    private IndexBarView mView;

    public IndexBarPresenter(Context context, IndexBarView view) {
        this.mView = view;
        this.model = new IndexBarImpl(context);
    }


    public void getBarData() {
        model.getHomeBarData(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil httpResponseUtil) {
                TabBarBean tabBarBean = new TabBarBean();
                List<TabBarBean.ListBean> listBeans = new ArrayList<>();
                // getJson gives the whole response object, and the tab list is read from its
                // "list" key.
                JSONObject listObject=httpResponseUtil.getJson();
                // A missing required key or a wrong type stops parsing here. The view is then
                // told through dataLoadError and getBarData is not called.
                try {
                    JSONArray listArray=listObject.getJSONArray("list");
                    for(int i=0;i<listArray.length();i++) {
                        JSONObject subObject = listArray.getJSONObject(i);
                        // getString also accepts numbers and turns them into text, so a term_id of
                        // 12 is stored as "12"; a missing key throws and ends parsing.
                        String termId=subObject.getString("term_id");
                        String type=subObject.getString("type");
                        String name=subObject.getString("name");

                        List<TabBarBean.SubIermsBean> subIermsBeans =new ArrayList<>();
                        // sub_terms is looked up again on each pass; an empty array gives a
                        // ListBean with an empty, non-null sub-term list.
                        for(int j=0;j<subObject.getJSONArray("sub_terms").length();j++){
                            TabBarBean.SubIermsBean subIermsBean=new TabBarBean.SubIermsBean();
                            JSONObject termObject=subObject.getJSONArray("sub_terms").getJSONObject(j);
                            String term_id=termObject.getString("term_id");
                            String termName=termObject.getString("name");
                            // type and taxonomy are optional: an absent key or JSON null leaves
                            // the bean field unset, while term_id and name must be present.
                            if(!termObject.isNull("type")){
                                subIermsBean.setType(termObject.getString("type"));
                            }
                            if(!termObject.isNull("taxonomy")){
                                subIermsBean.setTaxonomy(termObject.getString("taxonomy"));
                            }
                            subIermsBean.setTerm_id(term_id);
                            subIermsBean.setName(termName);
                            subIermsBeans.add(subIermsBean);
                        }
                        TabBarBean.ListBean listBean=new TabBarBean.ListBean();
                        listBean.setTerm_id(termId);
                        listBean.setType(type);
                        listBean.setName(name);
                        listBean.setSub_terms(subIermsBeans);
                        listBeans.add(listBean);
                    }
                    tabBarBean.setList(listBeans);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.dataLoadError(e.getMessage());
                    return;
                }
                // Reached only when the whole list parsed, so the view never receives a partial
                // list.
                mView.getBarData(tabBarBean);

            }

            @Override
            public void onFailure(String message) {
                LogUtil.e(message);
                mView.dataLoadError(message);
            }
        });
    }
}
