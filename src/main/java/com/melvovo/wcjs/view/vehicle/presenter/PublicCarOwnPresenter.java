/*
 * Backs the owner-review form. It loads style, area and dealer lists through IPublicCarOwnModel
 * callbacks, supplies fixed option and hint lists, parses bundled province data, and submits the
 * long review. Submission goes through startPhotoCompress. With no pending images it posts the
 * caller's JSON directly. Otherwise it compresses the files in
 * PublicCarOwnCommActivity.mUploadFiles and uploads each one, collecting the returned URLs. When
 * the count of successful uploads reaches the number of files, it writes the URLs into the
 * activity's static review model and posts that model as JSON. Results and errors go to
 * IPublicCarOwnView.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.model.AreaModel;
import com.melvovo.wcjs.model.CommentStyleModel;
import com.melvovo.wcjs.model.DealersModel;
import com.melvovo.wcjs.model.JsonBean;
import com.melvovo.wcjs.model.ShopGoalModel;
import com.melvovo.wcjs.net.HttpClientHelper;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.utils.CompressHelper;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.PublicCarOwnCommActivity;
import com.melvovo.wcjs.view.vehicle.model.IPublicCarOwnModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.IPublicCarownModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IPublicCarOwnView;
import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PublicCarOwnPresenter extends BasePresenter {

    private IPublicCarOwnModel model;
    private Context mContext;
    private IPublicCarOwnView mView;
    /**
     * mUpdateCount and imageSb count and collect the successful uploads of one submission;
     * startPhotoCompress resets them when a submission with images starts.
     */
    private int mUpdateCount;
    private StringBuilder imageSb = new StringBuilder();


    public PublicCarOwnPresenter(Context context, IPublicCarOwnView view) {
        super(context);
        mContext = context;
        mView = view;
        model = new IPublicCarownModelImpl(context);

    }

    /**
     * The parsed CommentStyleModel goes to the view as-is; a request failure passes the model's
     * message to dataLoadError.
     */
    public void getCarStylesData(String isSell, String type, String id) {
        model.getCarStyles(isSell, type, id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                CommentStyleModel commentStyleModel = jsonHelper.modelFrom(CommentStyleModel.class);
                mView.getCommentStyleData(commentStyleModel);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });


    }

    /**
     * One endpoint serves two levels: a non-empty pid asks for the children of that id and is
     * delivered as cities, while a null or empty pid is delivered as the top-level areas.
     */
    public void getAreaData(String pid) {
        model.getAreaData(pid, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                AreaModel areamodel = jsonHelper.modelFrom(AreaModel.class);
                if (!TextUtils.isEmpty(pid)) {
                    mView.getCitys(areamodel);
                } else {
                    mView.getAreas(areamodel);
                }
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });

    }

    /**
     * Dealers are filtered by style, city and province ids, passed unchanged to the model.
     */
    public void getDealersData(String style_id, String city_id, String province_id) {
        model.getDealersData(style_id, city_id, province_id, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                DealersModel dealersModel = jsonHelper.modelFrom(DealersModel.class);
                mView.getDealersData(dealersModel);
            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });


    }

    /**
     * 提交 AddLong_comment
     */
    private void addLongCommentData(String type, String token, String data) {
        // data is sent exactly as the caller built it. This path is used when there are no
        // images to upload.
        model.vehicleAddLong_comment(type, token, data, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                LogUtil.e(" 评论返回信息 " + jsonHelper.getJson());
                // The view receives the response's "status" string; a response without a readable
                // status is reported as "-1" so the view still gets an answer.
                try {
                    LogUtil.e("  jsonHelper.getJson().getString(\"status\") " + jsonHelper.getJson().getString("status"));
                    mView.commitLongComment(jsonHelper.getJson().getString("status"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.commitLongComment("-1");
                }

            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });

    }


    /**
     * Used after image uploads: imageSb holds each URL followed by a comma, so dropping the last
     * character turns "u1,u2," into "u1,u2" before it is stored as thumbs. The body is then built
     * from the activity's static review model, not from a caller-supplied string.
     */
    private void addLongCommentData(String type, String token) {
        // This is reached only right after an append in the upload handler, so the buffer holds at
        // least one URL and comma here.
        PublicCarOwnCommActivity.longComentModel.thumbs = imageSb.toString().substring(0, imageSb.toString().length() - 1);
        String data = new Gson().toJson(PublicCarOwnCommActivity.longComentModel);
        model.vehicleAddLong_comment(type, token, data, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                LogUtil.e(" 评论返回信息 " + jsonHelper.getJson());
                try {
                    LogUtil.e("  jsonHelper.getJson().getString(\"status\") " + jsonHelper.getJson().getString("status"));
                    mView.commitLongComment(jsonHelper.getJson().getString("status"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.commitLongComment("-1");
                }

            }

            @Override
            public void onFailure(String message) {
                mView.dataLoadError(message);
            }
        });

    }


    /**
     * A new list is built on every call with each option unselected, so callers can mark
     * selections without affecting later calls.
     */
    public List<ShopGoalModel> getShopGoalData() {

        List<ShopGoalModel> shopGoals = new ArrayList<>();
        shopGoals.add(new ShopGoalModel("上下班", false));
        shopGoals.add(new ShopGoalModel("购物", false));
        shopGoals.add(new ShopGoalModel("接送小孩", false));
        shopGoals.add(new ShopGoalModel("自驾游", false));
        shopGoals.add(new ShopGoalModel("跑长途", false));
        shopGoals.add(new ShopGoalModel("商务接送", false));
        shopGoals.add(new ShopGoalModel("越野", false));
        shopGoals.add(new ShopGoalModel("泡妞", false));
        shopGoals.add(new ShopGoalModel("赛车", false));
        shopGoals.add(new ShopGoalModel("拉货", false));

        return shopGoals;
    }

    /**
     * The list is positional (indices 0 to 9 as marked), so inserting or removing an entry shifts
     * every later hint; entries 3 and 4 carry the same text.
     */
    public List<String> commentHintText() {
        List<String> hintTexts = new ArrayList<>();
        hintTexts.add("乘客身材如何,通常几人乘坐,空间宽敞吗?");//0
        hintTexts.add("示例：得益于车身重置比较轻,发动机动力还是不错的,起步提速很快,但开了空调后略显疲软");//1
        hintTexts.add("示例：方向盘稍有虚位,手感偏轻，路感反馈弱，高速时手感会变沉稳。悬挂调校偏软。刹车不重，线性不错。");//2
        hintTexts.add("目前行驶了多少公里？整体续航能力如何？节能技术怎么样？");//3
        hintTexts.add("目前行驶了多少公里？整体续航能力如何？节能技术怎么样？");//4
        hintTexts.add("示例: 悬挂偏舒适，对细节小震动过滤很好，过减速带感觉柔和、但车身跳动幅度略大.");//5
        hintTexts.add("外观设计、用料如何？");//6
        hintTexts.add("内饰整体设计风格还满意吗？");//7
        hintTexts.add("预算多少？总体性能配置、价格如何？");//8
        hintTexts.add("隔音效果怎么样?");//9

        return hintTexts;
    }

    /**
     * 开始压缩图片
     */
    public void startPhotoCompress(String type, String token, String data) {
        if (PublicCarOwnCommActivity.mUploadFiles.size() > 0) {
            mUpdateCount = 0;
            imageSb.setLength(0);
            File destFile = FileUtil.getTempCacheDir(mContext);
            // Compressed copies are written to the temp cache dir. Once compression finishes, each
            // resulting file is uploaded in its own request. Every handler is given the size of
            // mUploadFiles, so the success that reaches that count triggers the submit.
            CompressHelper.getInstance().startCompress(destFile, PublicCarOwnCommActivity.mUploadFiles,
                    new CompressHelper.CompressListener() {
                        @Override
                        public void compressFinish(List<File> files) {
                            for (File item : files) {
                                UserApiService.uploadAvatarRequest(mContext, item,
                                        new PostTextHttpResponseHandler(PublicCarOwnCommActivity.mUploadFiles.size(), type, token, data));
                            }
                        }
                    });

        } else {

            // No compression or upload happens here, and thumbs on the activity's static model is
            // left unchanged.
            addLongCommentData(type, token, data);
        }

    }

    /**
     * 上传图片返回
     */
    class PostTextHttpResponseHandler extends TextHttpResponseHandler {
        /**
         * Handles one upload's response; it carries the submission's type and token for the final
         * submit, and _totalSize, the number of successful uploads to wait for.
         */
        private int _totalSize;
        private String type;
        private String token;
        private String data;

        PostTextHttpResponseHandler(int totalSize, String type, String token, String data) {
            this._totalSize = totalSize;
            this.type = type;
            this.token = token;
            this.data = data;
        }

        @Override
        public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
            LogUtil.e("失败返回  Throwable = " + throwable.toString());
            // A failed upload is reported to the view and not counted, so mUpdateCount cannot
            // reach _totalSize and the review is not submitted for that batch.
            mView.dataLoadError(HttpClientHelper.getFailureResponse(i, throwable));
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String response) {
            // Anything before the first "http" in the body is dropped and the rest is kept as the
            // image URL; a body with no "http" is routed to onFailure with the body as the
            // exception message.
            int urlStart = response.indexOf("http");
            if (urlStart < 0) {
                onFailure(statusCode, headers, response, new IllegalStateException(response));
                return;
            }
            response = response.substring(urlStart);
            LogUtil.e(" 图片地址  response == " + response);
            mUpdateCount++;
            imageSb.append(response).append(",");
            // The submit fires on the success that brings the count up to the total; with 3 files,
            // the third successful response calls addLongCommentData, whichever upload it belongs
            // to.
            if (mUpdateCount == _totalSize) {
                addLongCommentData(type, token);
            }
        }
    }

    /**
     * 解析 province.json 中的省市区数据
     *
     */

    public void initJsonData() {//解析数据
        ArrayList<JsonBean> options1Items = new ArrayList<>();//省份-城市-地区   数据
        // options1Items, options2Items and options3Items are parallel: index i is a province,
        // [i][c] a city in it, and [i][c][d] an area in that city, which is the three-level shape
        // passed to provinceData.
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        //  解析数据
        String JsonData = Util.getJson(mContext, "province.json");
        // parseData returns an empty list on malformed JSON, and the view then receives three
        // empty lists.
        options1Items = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加数据
         *添加城市数据 数据是二维一维数组
         */
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = options1Items.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//地区列表 （第三级）
                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配
                if (options1Items.get(i).getCityList().get(c).getArea() == null
                        || options1Items.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < options1Items.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = options1Items.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // The view gets the lists only after the whole file has been walked; parsing and building
        // run on the calling thread.
        mView.provinceData(options1Items, options2Items, options3Items);


    }

    /**
     * Each array element is turned back into a JSON string and mapped by Gson into a JsonBean. Any
     * exception stops the loop and returns the entries parsed so far, so a bad element at index 5
     * yields the first five.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                //遍历json数组
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
