/*
 * Loads article categories, article pages and mixed article and video feeds for a vehicle news
 * screen. Each public method passes its arguments to an IVehicleNewsModelImpl, and its callback
 * either parses the JSON reply and hands the result to a matching IVNewsView method or forwards
 * the failure message to dataLoadError. getCategories, getArticles and getArticles2 also keep the
 * last parsed reply in fields, with the two article methods sharing one field and one view method.
 * getArticlesOtherRequest uses a local instead and reports through getOtherArticle.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.model.ArticlesModel;
import com.melvovo.wcjs.model.NewsModel;
import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IVehicleNewsModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.IVehicleNewsModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVNewsView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleNewsPresenter extends BasePresenter {
    private IVehicleNewsModel mModel;
    private IVNewsView mView;
    /**
     * Holds the last categories reply parsed by getCategories.
     */
    private NewsModel newsModel;
    /**
     * Last reply from either getArticles or getArticles2, so whichever answer arrives later
     * overwrites the other.
     */
    private ArticlesModel articlesModel;

    public VehicleNewsPresenter(Context context, IVNewsView mView) {
        super(context);
        this.mView = mView;
        mModel = new IVehicleNewsModelImpl(context);
    }

    /*获取分类*/
    public void getCategories(String model_id, String from_app) {
        mModel.categoriesRequest(model_id, from_app, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                newsModel = JsonUtil.modelFrom(util.getJson(), NewsModel.class);
                mView.getCategories(newsModel);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }


    /**
     * All five arguments go to articlesRequest unchanged, and the reply is shown through the same
     * getArticle view method as getArticles2, so the view cannot tell which call produced it.
     */
    public void getArticles(String page_number, String page_size, String tag, String token, String model_id) {
        mModel.articlesRequest(page_number, page_size, tag, token, model_id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                articlesModel = JsonUtil.modelFrom(util.getJson(), ArticlesModel.class);
                mView.getArticle(articlesModel);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }

    public void getArticles2(String page_number, String page_size, String model_id) {
        // The type argument is empty here. getArticlesAndVideo passes its type in that position.
        mModel.articlesRequest2(page_number, page_size, "-1", "", model_id, new HttpCallback() {//"-1"是固定参数
            @Override
            public void onSuccess(HttpResponseUtil util) {
                articlesModel = JsonUtil.modelFrom(util.getJson(), ArticlesModel.class);
                mView.getArticle(articlesModel);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });

    }

    /**
     * Unlike getArticles2, this builds one list that mixes two bean types in the order the server
     * sent them, for a view that shows articles and videos together.
     */
    public void getArticlesAndVideo(String page_number, String page_size, String type, String model_id) {
        mModel.articlesRequest2(page_number, page_size, "-1", type, model_id, new HttpCallback() {//"-1"是固定参数
            @Override
            public void onSuccess(HttpResponseUtil util) {
                try {
                    JSONArray posts = util.getJson().getJSONArray("posts");
                    int length = posts.length();

                    ArrayList<Object> list = new ArrayList<>();
                    for (int j = 0; j < length; j++) {
                        JSONObject jsonObject = posts.getJSONObject(j);
                        // getString throws JSONException when an entry has no list_type, which
                        // aborts the whole page and reports an error rather than skipping that
                        // entry.
                        String listType = jsonObject.getString("list_type");
                        String post = "post";
                        String video = "video";
                        Gson gson = new Gson();
                        // Entries are sorted by list_type: "post" becomes an
                        // ArticlesModel.PostsBean, "video" a VideContent.DataBean, and any other
                        // value is dropped; for example, posts of types post, video, ad yield the
                        // two-element list [PostsBean, DataBean].
                        if (post.equals(listType)) {
                            //保存
                            list.add(gson.fromJson(jsonObject.toString(), ArticlesModel.PostsBean.class));
                        }
                        if (video.equals(listType)) {
                            //保存
                            VideContent.DataBean dataBean = gson.fromJson(jsonObject.toString(), VideContent.DataBean.class);
                            list.add(dataBean);
                        }
                    }
                    mView.getArticleAndVideo(list);

                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.dataLoadError(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }


    /**
     * 请求其他文章
     */
    public void getArticlesOtherRequest(String page_number, String page_size, String category, String token, String model_id) {
        mModel.articlesOtherRequest(page_number, page_size, category, token, model_id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil util) {
                // Parsed into a local, so the shared articlesModel field keeps its previous value.
                ArticlesModel articlesModel = JsonUtil.modelFrom(util.getJson(), ArticlesModel.class);
                mView.getOtherArticle(articlesModel);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });
    }
}
