/*
 * Builds and sends the app's car-trade, ordering, payment and vehicle-search HTTP requests, one
 * static method per request, each filling a RequestParams and handing it with a URL to
 * HttpClientHelper.get or post. The three private helpers join a fixed path prefix with the
 * segment returned by a RequestApiEnum constant; a few methods build their prefix inline or append
 * extra path segments. The class keeps no state of its own, and its only shared input is the token
 * read through SpDataUtils.init().getToken() inside the methods that call it. Replies reach the
 * caller only through the passed AsyncHttpResponseHandler; no method returns a value or needs
 * another to run first.
 */
package com.melvovo.wcjs.net;

import android.content.Context;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.ActivityOrderModel;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.model.Small_VehicleConditionReq;
import com.melvovo.wcjs.model.VehicleConditionReq;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Methods send a token in one of three ways: most pass the stored token to
 * HttpClientHelper.addTokenParams, the order methods put a caller-supplied "token" field, and the
 * rest add no token at all.
 */
public class TradeApiService {

    /**
     * Prefix for most endpoints here; the enum constant supplies only the final segment, so a
     * given constant always yields the same URL through this helper.
     */
    private static String getTradeUrl(RequestApiEnum requestApi) {
        return HttpClientHelper.getAbsoluteUrl("/trade/api/", requestApi.getRequestApi());
    }

    /**
     * Only getHotCarImgRequest builds its URL through this prefix.
     */
    private static String getTopicTradeUrl(RequestApiEnum requestApi) {
        return HttpClientHelper.getAbsoluteUrl("/Mina/api/", requestApi.getRequestApi());
    }

    /**
     * Only searchAllRequest builds its URL through this prefix.
     */
    private static String getPortalUrl(RequestApiEnum requestApi) {
        return HttpClientHelper.getAbsoluteUrl("/portal/api/", requestApi.getRequestApi());
    }

    public static void getCarBrandsRequest(Context context, String type, AsyncHttpResponseHandler responseHandler) {
        // The token is looked up through SpDataUtils on every call rather than held in this class;
        // the pattern of putting fields, adding the token, then calling get or post repeats in
        // most methods below.
        RequestParams params = new RequestParams();
        params.put("type", type);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarBrands), params, responseHandler);
    }

    public static void getCarTypesRequest(Context context, String id, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarTypes), params, responseHandler);
    }

    /**
     * GetCarModels is also the endpoint for getStyleCarRequest, getUsefulStyleCar,
     * getCommentStyleRequest and getScoreStyleRequest, which send other fields or extra path
     * segments to it.
     */
    public static void getCarModelsRequest(Context context, String id, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarModels), params, responseHandler);
    }

    public static void orderPost(Context context, String token, String styleId, String ownerName,
                                 String ownerPhone, String ownerCity, AsyncHttpResponseHandler responserHandler) {
        RequestParams params = new RequestParams();
        // This method never reads the stored token; the caller's token is sent as the "token"
        // value instead.
        params.put("token", token);
        // Owner details go out under the server's field names: ownerName as "order_name",
        // ownerPhone as "order_mobile" and ownerCity as "city".
        params.put("style_id", styleId);
        params.put("order_name", ownerName);
        params.put("order_mobile", ownerPhone);
        params.put("city", ownerCity);
        // Sent with post, so every owner field travels in the request body.
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.OrderPost), params, responserHandler);
    }

    public static void getCarRequiredRequest(Context context, int styleId, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // styleId is an int here, unlike the String ids of the neighbouring car lookups, and goes
        // out under the field name "id".
        params.put("id", styleId);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarRequired), params, responseHandler);
    }

    @Deprecated
    public static void getAdsDataRequest(Context context, AsyncHttpResponseHandler responseHandler) {
        // Sends an empty param set with no token, so the endpoint name is the whole request.
        RequestParams params = new RequestParams();
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetTradeAds), params, responseHandler);
    }

    public static void getOrderDataRequest(Context context, String token,
                                           AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // As in orderPost, the caller's token stands in for the stored token.
        params.put("token", token);
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.GetOrders), params, responseHandler);
    }

    public static void submitOrderRequest(Context context, String token, OrderModel orderModel,
                                          AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // The token comes from the caller, not SpDataUtils; the order's reg_city_id is sent under
        // the name "city_id".
        params.put("token", token);
        // Six fields are read straight off orderModel, so a null orderModel throws
        // NullPointerException before any request is made.
        params.put("style_id", orderModel.style_id);
        params.put("color", orderModel.color);
        params.put("buy_time", orderModel.buy_time);
        params.put("buy_type", orderModel.buy_type);
        params.put("city_id", orderModel.reg_city_id);
        params.put("note", orderModel.note);

        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.SubmitOrder), params, responseHandler);
    }


    /**
     * 获取订单编号
     */
    public static void getOrderSNRequest(Context context, Integer orderId, String type,
                                         AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("order_id", orderId);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        // The pay prefix has no helper like getTradeUrl, so it is joined inline here and again in
        // payFinishNotifyRequest.
        HttpClientHelper.post(context, HttpClientHelper.getAbsoluteUrl("/pay/api/",
                RequestApiEnum.GetOrderSN.getRequestApi()), params, responseHandler);
    }


    /**
     * 第三方支付结果
     */
    public static void payFinishNotifyRequest(Context context, String pay_sn, String detail, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // The payment serial and detail strings are posted exactly as given, together with the
        // stored token.
        params.put("pay_sn", pay_sn);
        params.put("detail", detail);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, HttpClientHelper.getAbsoluteUrl("/pay/api/",
                RequestApiEnum.PayFinishNotify.getRequestApi()), params, responseHandler);
    }

    public static void servicePhoneRequest(Context context, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // No fields and no token are sent.
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.ServicePhone), params, responseHandler);
    }

    public static void getActivityDataRequest(Context context, String discountId, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("id", discountId);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.ActivityData), params, responseHandler);
    }

    public static void submitActivityOrderRequest(Context context, ActivityOrderModel model,
                                                  AsyncHttpResponseHandler responseHandler) {
        // Every field comes from mapping the model through HttpClientHelper.getRequestParams; this
        // method adds nothing to it, not even the stored token.
        RequestParams params = HttpClientHelper.getRequestParams(model);
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.SubmitActivityOrder), params,
                responseHandler);
    }


    public static void getCarTradeRequest(Context context, boolean isHot,
                                          AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        // isHot selects the endpoint: true sends to GetCarHottest, false to GetCarNewest, with the
        // token as the only field either way.
        HttpClientHelper.get(context, getTradeUrl(isHot ? RequestApiEnum.GetCarHottest : RequestApiEnum.GetCarNewest), params, responseHandler);
    }

    public static void getAskDetailRequest(Context context, int id, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.GetAskDetail), params, responseHandler);

    }

    public static void getVehicleHomeRequest(Context context, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetVehicleHome), params, responseHandler);
    }

    public static void searchVehicleRequest(Context context, String keyword, AsyncHttpResponseHandler responseHandler) {
        // Unlike searchAllRequest below, this search posts only the keyword with the stored token
        // to the trade prefix.
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.SearchVehicle), params, responseHandler);
    }

    //通过关键字搜索所有车型
    public static void searchAllRequest(Context context, String p, String page_size, String keyword, String type, AsyncHttpResponseHandler responseHandler) {
        // Paging values arrive as strings and are sent unchanged, with no token, via get to the
        // portal prefix.
        RequestParams params = new RequestParams();
        params.put("p", p);
        params.put("page_size", page_size);
        params.put("keyword", keyword);
        params.put("type", type);
        HttpClientHelper.get(context, getPortalUrl(RequestApiEnum.SearchAll), params, responseHandler);
    }

    public static void filterVehicleCountRequest(Context context, VehicleConditionReq model, AsyncHttpResponseHandler responseHandler) {
        // Sends only the mapped model fields plus the token; filterVehicleResultRequest maps the
        // same model type but adds sort and paging.
        RequestParams params = HttpClientHelper.getRequestParams(model);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.FilterCountVehicle), params, responseHandler);
    }

    public static void filterVehicleResultRequest(Context context, int pageNum, VehicleConditionReq model, int sort, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = HttpClientHelper.getRequestParams(model);
        params.put("sort", sort);
        params.put("p", pageNum);
        // page_size is fixed at 20 regardless of caller; only pageNum and sort vary between calls.
        params.put("page_size", 20);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.FilterResultVehicle), params, responseHandler);
    }

    public static void vehicleDetailRequest(Context context, int styleId, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // One of four methods that reach VehicleDetail; this one posts just the int id and the
        // token.
        params.put("id", styleId);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.VehicleDetail), params, responseHandler);
    }

    public static void vehicleDiscountRequest(Context context, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.VehicleDiscount), params, responseHandler);
    }

    /**
     * 车型拥有的参数配置
     */
    public static void vehicleConRequest(Context context, String styleId, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("id", styleId);
        // Same endpoint as vehicleDetailRequest, with three fixed extra fields: isdetail "true",
        // type "trade" and motor "3".
        params.put("isdetail", "true");
        params.put("type", "trade");
        params.put("motor", "3");
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.VehicleDetail), params, responseHandler);
    }

    /**
     * 车型拥有的参数配置
     */
    public static void vehicleConRequest2(Context context, String styleId, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // Differs from vehicleConRequest by using get instead of post and by naming the id
        // "style_id" rather than "id".
        params.put("style_id", styleId);
        params.put("type", "trade");
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.VehicleDetail), params, responseHandler);
    }

    /**
     * Java picks this overload over the int version by its six parameters; it posts type,
     * style_id, style_ids and city_name with the token.
     */
    public static void vehicleDetailRequest(Context context, String type, String styleId, String styleIds, String cityName, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("style_id", styleId);
        params.put("style_ids", styleIds);
        params.put("city_name", cityName);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.VehicleDetail), params, responseHandler);
    }


    public static void newDealerList(Context context, String latitude, String longitude, String modelId, String styleId, String cityName, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // Latitude and longitude stay strings and are sent as given, with no parsing or range
        // check here.
        params.put("city_name", cityName);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("model_id", modelId);
        params.put("style_id", styleId);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.new_dealer_list), params, responseHandler);
    }

    public static void carPK(Context context, String styleIds, String cityName,
                             AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("city_name", cityName);
        // style_ids is sent as one string, so whatever list format the caller builds is passed
        // through unchanged.
        params.put("style_ids", styleIds);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.GetCarPK), params, responseHandler);
    }

    /**
     * 猜你喜欢
     */
    public static void vehicleSimilarRequest(Context context, String page, String page_size, String model_level,
                                             String model_id, String min,
                                             String max, AsyncHttpResponseHandler responseHandler) {
        // No token is added; all six paging and filter strings go out as given.
        RequestParams params = new RequestParams();
        params.put("p", page);
        params.put("page_size", page_size);
        params.put("model_level", model_level);
        params.put("model_id", model_id);
        params.put("min", min);
        params.put("max", max);
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.VehicleSimilar), params, responseHandler);
    }

    public static void vehicleSimilar_StyleRequest(Context context, String page, String page_size, String model_level,
                                                   AsyncHttpResponseHandler responseHandler) {
        // Shares the VehicleSimilar endpoint with vehicleSimilarRequest but leaves out model_id,
        // min and max.
        RequestParams params = new RequestParams();
        params.put("p", page);
        params.put("page_size", page_size);
        params.put("model_level", model_level);
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.VehicleSimilar), params, responseHandler);
    }

    public static void vehicleConfigRequest(Context context, String styleIds,
                                            String modelId, String isSell,
                                            String year, AsyncHttpResponseHandler responseHandler) {
        // No token is added; the four strings are posted as given.
        RequestParams params = new RequestParams();
        params.put("style_ids", styleIds);
        params.put("model_id", modelId);
        params.put("is_sell", isSell);
        params.put("year", year);

        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.VehicleConfig), params, responseHandler);
    }


    //车型图片显示接口
    public static void vehicleCarImgRequest(Context context,
                                            String model_id, String style_id, String outerColor, String cid, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_id", model_id);
        params.put("style_id", style_id);
        // outerColor is sent under the field name "outer_color"; no token is added.
        params.put("outer_color", outerColor);
        params.put("cid", cid);
        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.VehicleCarImg), params, responseHandler);
    }

    public static void filterResultRequest(Context context, int sort, int page, Small_VehicleConditionReq model, AsyncHttpResponseHandler responseHandler) {

        // First of three filterResultRequest overloads: like filterVehicleResultRequest it fixes
        // page_size at 20, but it maps a Small_VehicleConditionReq and adds no token.
        RequestParams params = HttpClientHelper.getRequestParams(model);
        params.put("sort", sort);
        params.put("p", page);
        params.put("page_size", 20);

        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.FilterResultVehicle), params, responseHandler);
    }

    public static void filterResultRequest(Context context, Small_VehicleConditionReq model, AsyncHttpResponseHandler responseHandler) {

        // This overload posts the mapped model with no sort, paging or token.
        RequestParams params = HttpClientHelper.getRequestParams(model);
        // the full price range means no price filter
        if (model.min_price == 0 && model.max_price == 10000) {

            params.put("min_price", (Object) "");
            params.put("max_price", (Object) "");
        }

        HttpClientHelper.post(context, getTradeUrl(RequestApiEnum.FilterResultVehicle), params, responseHandler);
    }

    public static void filterResultRequest(Context context, RequestParams params, AsyncHttpResponseHandler responseHandler) {

        // The params arrive ready-made and go to the "/Wcjs/CarRelation/" prefix with the
        // FilterResultVehicle2 segment; nothing is added, so any paging, sort or token must
        // already be in params.
        HttpClientHelper.post(context, HttpClientHelper.getAbsoluteUrl("/Wcjs/CarRelation/", RequestApiEnum.FilterResultVehicle2.getRequestApi()), params, responseHandler);

    }

    public static void getHotCarImgRequest(Context context, Small_VehicleConditionReq model, AsyncHttpResponseHandler responseHandler) {

        // The mapped model goes to the "/Mina/api/" prefix with no token added.
        RequestParams params = HttpClientHelper.getRequestParams(model);

        HttpClientHelper.post(context, getTopicTradeUrl(RequestApiEnum.HOTCARIMG), params, responseHandler);
    }
    //车型详情

    public static void getStyleCarRequest(Context context, String styleId, String minPrice, String maxPrice, String
            cc, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("min_price", minPrice);
        params.put("max_price", maxPrice);
        params.put("cc", cc);
        // Example: styleId "7" appends "/id/7" to the GetCarModels URL while the price and cc
        // filters travel as fields; a null styleId becomes the text "null" in the path by Java
        // string concatenation. No token is added.
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarModels) + "/id/" + styleId, params, responseHandler);
    }

    //获取车型页面的车系
    public static void getUsefulStyleCar(Context context, String styleId, String tagId, AsyncHttpResponseHandler
            responseHandler) {
        RequestParams params = new RequestParams();
        // Both ids are joined into the path, and params stays empty. Example: styleId "12" with
        // tagId "5" appends "/id/12/tag_id/5".
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarModels) + "/id/" + styleId + "/tag_id/" + tagId, params, responseHandler);
    }

    //获取车型口碑点评
    public static void getCommentStyleRequest(Context context, String isSell, String type, String id,
            AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // This and getScoreStyleRequest both query GetCarModels with id and type; this one also
        // sends is_sell. Neither adds a token.
        params.put("is_sell", isSell);
        params.put("type", type);
        params.put("id", id);
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarModels), params, responseHandler);
    }

    /**
     * 车型口碑评分
     */
    public static void getScoreStyleRequest(Context context, String id, String type, AsyncHttpResponseHandler
            responseHandler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("type", type);
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetCarModels), params, responseHandler);
    }

    //首页滚动条数据获取
    public static void getHomeBarData(Context context, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // No fields and no token are sent.
        HttpClientHelper.get(context, getTradeUrl(RequestApiEnum.GetIndexGuide), params, responseHandler);
    }
}
