/*
 * Builds and sends the car-trading HTTP requests: each static method fills a loopj RequestParams
 * from its arguments and hands it, with a URL and the caller's AsyncHttpResponseHandler, to
 * HttpClientHelper, so results reach the caller only through that handler. Most URLs join one of
 * two path prefixes, /mina/car/ or /api/global/, with the name held by a RequestApiEnum constant.
 * vehicleStyleRequest and vehicleSelectTags instead append a built path to the review host. The
 * class keeps no state and its methods need no call order; only vehicleStyleRequest reads the
 * stored token from SpDataUtils, while the other methods that send a token take it as an argument.
 */
package com.melvovo.wcjs.net;

import android.content.Context;

import com.melvovo.wcjs.db.SpDataUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Class useful for trading cars networking
 *
 */
public class TradeSmllHomeApiService {

    /**
     * Prefix for the car-trading endpoints; for example GetSmallHome becomes HttpClientHelper's
     * absolute URL for /mina/car/ followed by that constant's request name.
     */
    private static String getSmallTradeUrl(RequestApiEnum requestApi) {
        return HttpClientHelper.getAbsoluteUrl("/mina/car/", requestApi.getRequestApi());
    }

    /**
     * Prefix for the shared endpoints under /api/global/; only favorites and deleteFavorite use
     * it.
     */
    private static String getSmallApiUrl(RequestApiEnum requestApi) {
        return HttpClientHelper.getAbsoluteUrl("/api/global/", requestApi.getRequestApi());
    }

    /** update collect status */
    public static void favorites(Context context, String token, String tid, String table,
                                 String thumb, String title, AsyncHttpResponseHandler responseHandler) {
        // Posts five fields. tid and table are the same keys deleteFavorite sends, so the two
        // calls must agree on them to refer to the same item.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("tid", tid);
        params.put("table", table);
        params.put("thumb", thumb);
        params.put("title", title);
        HttpClientHelper.post(context, getSmallApiUrl(RequestApiEnum.FAVORITES), params, responseHandler);

    }

    /** update collect status */
    public static void deleteFavorite(Context context, String token, String tid, String table,
                                      AsyncHttpResponseHandler responseHandler) {
        // Sends the same token, tid and table keys as favorites, without thumb and title, to the
        // DELETE_FAVORITE endpoint.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("tid", tid);
        params.put("table", table);
        HttpClientHelper.post(context, getSmallApiUrl(RequestApiEnum.DELETE_FAVORITE),
                params, responseHandler);

    }

    /** get small home data*/
    public static void getVehicleSmallHomeRequest(Context context, AsyncHttpResponseHandler responseHandler) {
        // The params object stays empty, so no arguments are added by this method. The same holds
        // for the other two home-screen requests below.
        RequestParams params = new RequestParams();
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.GetSmallHome),  params, responseHandler);
    }

    /** get useful information about trading cars*/
    public static void getVehicleUsefulRequest(Context context, AsyncHttpResponseHandler responseHandler){
        RequestParams params = new RequestParams();
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.GetSmallUseful), params, responseHandler);
    }

    /** Get small model comment car data*/
    public static void getVehicleConmmentRequest(Context context, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.GetSmallComment), params, responseHandler);
    }

    /** Get the styles of a model, filtered by sale status and city */
    public static void vehicleStyleRequest(Context context, String modelId,
                                           String isSell, String cityName,
                                           AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // The token comes from the stored session via SpDataUtils instead of an argument. It is
        // added through addTokenParams rather than a plain put.
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());

        // This URL uses the review host rather than getAbsoluteUrl, so it ignores the
        // isInternalDebug switch. The three values become path segments, not query parameters, and
        // String.format writes a null argument as the text "null". For example, model 12, sale
        // flag 1 and city X give ".../style/id/12/is_sell/1/order/year/city_name/X".
        String url = HttpConstants.getReviewBaseUrl() + String.format("/mina/car/style/id/%s/is_sell/%s/order/year/city_name/%s",
                modelId, isSell, cityName);
        HttpClientHelper.get(context, url, params, responseHandler);
    }

    /** Car short comments*/
    public static void vehicleShortComment(Context context, int type, String model_id,
                                           String page_size, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // type is an int here, while vehicleCommentHeader takes it as a String. RequestParams.put
        // with an int stores its decimal text, so both arrive as the same kind of value.
        params.put("type", type);
        params.put("model_id", model_id);
        params.put("page_size", page_size);
        HttpClientHelper.post(context, getSmallTradeUrl(RequestApiEnum.VehicleShoartComment), params, responseHandler);
    }

    /** Car short comment list header module*/
    public static void vehicleCommentHeader(Context context, String type, String model_id,
                                            AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("model_id", model_id);
        // Header for the short-comment list, sent with post. comment_header below reaches a
        // different endpoint with get and also sends style_id.
        HttpClientHelper.post(context, getSmallTradeUrl(RequestApiEnum.VehicleCommentHeader), params, responseHandler);
    }

    /** Like / cancel like*/
    public static void vehicleCommentLike(Context context, int type, String id,
                                          AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        // The id argument is sent under the key tid, the name the favorite calls also use.
        params.put("tid", id);
        HttpClientHelper.post(context, getSmallTradeUrl(RequestApiEnum.VehicleLike), params, responseHandler);
    }

    /** Comment tags of a model*/
    public static void vehicleComment_tags(Context context, String model_id, String type,
                                           AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_id", model_id);
        params.put("type", type);
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleCommentTags), params, responseHandler);
    }

    /** Add a short review of a vehicle*/
    public static void vehicleAdd_comment(Context context, String type, String style_id,
                                          String short_comment, String count_score, String tags,
                                          String token, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("style_id", style_id);
        params.put("short_comment", short_comment);
        params.put("count_score", count_score);
        params.put("tags", tags);
        params.put("token", token);
        // All six values are passed through as strings without checks; count_score and tags are
        // sent exactly as the caller formatted them.
        HttpClientHelper.post(context, getSmallTradeUrl(RequestApiEnum.VehicleAddComment), params, responseHandler);
    }

    /** Add long comment*/
    public static void vehicleAddLong_comment(Context context, String type, String token,
                                              String data, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("token", token);
        params.put("data", data);
        // Posts to the same VehicleAddComment endpoint as vehicleAdd_comment. This variant sends
        // one data field in place of style_id, short_comment, count_score and tags.
        HttpClientHelper.post(context, getSmallTradeUrl(RequestApiEnum.VehicleAddComment), params, responseHandler);
    }

    /** Get the details of the vehicle comments, comments or trading details*/
    public static void vehicleCommentDetails(Context context, String tid, String token,
                                             String type, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("tid", tid);
        params.put("token", token);
        params.put("type", type);
        // tid together with type picks the item whose details are returned. Per the javadoc, that
        // item can be a comment or a trade.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleCommentDetails), params, responseHandler);
    }

    /** Add sub review review replies or short comments*/
    public static void vehiclePublicComment(Context context, String token, String post_id, String content, String type,
                                            String parentid, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("post_id", post_id);
        params.put("parentid", parentid);
        params.put("content", content);
        params.put("type", type);
        // Unlike the other methods that add comments, this one is sent with get rather than post.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehiclePulicComment), params, responseHandler);
    }

    /** The label when adding comments*/
    public static void vehicleSelectTags(String modelId,
                                         AsyncHttpResponseHandler responseHandler) {
        // As in vehicleStyleRequest, the host is the review host and modelId becomes a path segment. This
        // get overload takes no Context and no params.
        String url = HttpConstants.getReviewBaseUrl() + "/mina/car/select_tags_list/model_id/" + modelId;
        HttpClientHelper.get(url, responseHandler);
    }

    /** Header module of the comment list*/
    public static void comment_header(Context context, String type, String model_id, String style_id,
                                      AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("model_id", model_id);
        params.put("style_id", style_id);
        // Same header purpose as vehicleCommentHeader, but this request goes to
        // VehicleHeaderComment and narrows it by style_id as well as model_id.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleHeaderComment), params, responseHandler);
    }

    /** Score details of a model*/
    public static void comment_score(Context context, String model_id,
                                     AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_id", model_id);
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleScoreComment), params, responseHandler);
    }

    /** Get vehicle evaluation comments select the label list*/
    public static void select_tags_list(Context context, String model_id,
                                        AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_id", model_id);
        // Same kind of tag list as vehicleSelectTags. This one uses the /mina/car/ prefix and
        // sends model_id as a parameter rather than a path segment.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleTagsListComment), params, responseHandler);
    }

    /** Paged comment list*/
    public static void comment_list(Context context, String page_size, String type, String token,
                                    String sort, String model_id,
                                    String p, AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("page_size", page_size);
        // p and page_size are forwarded as strings; this method does no paging arithmetic.
        params.put("p", p);
        params.put("type", type);
        params.put("token", token);
        params.put("model_id", model_id);
        params.put("sort", sort);
        // Sends page_size, p, type, token, model_id and sort to VehicleListComment.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleListComment), params, responseHandler);
    }

    /** Paged short comment list*/
    public static void comment_short_list(Context context, String page_size, String type,
                                    String token, String sort, String model_id, String p,
                                    AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("page_size", page_size);
        params.put("type", type);
        params.put("token", token);
        params.put("sort", sort);
        params.put("model_id", model_id);
        params.put("p", p);
        // Given equal arguments this builds the same request as comment_list: the same
        // VehicleListComment endpoint and the same six keys.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleListComment),
                params, responseHandler);
    }

    /** User information*/
    public static void userinfoRequest(Context context, String type, String uid, String tid,
                                       AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("uid", uid);
        params.put("tid", tid);
        // type, uid and tid are forwarded unchanged to VehicleUserInfo; any of them may be null,
        // and no check is made here.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleUserInfo), params, responseHandler);
    }

    /** Buy car area area information*/
    public static void areaRequest(Context context, String pid,
                                   AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        // pid selects which areas are returned; the same key also appears in dealersRequest beside
        // cid.
        params.put("pid", pid);
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleAREA),
                params, responseHandler);
    }

    /** Dealers of a style in a city / province*/
    public static void dealersRequest(Context context, String style_id, String cid, String pid,
                                      AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("style_id", style_id);
        params.put("cid", cid);
        params.put("pid", pid);
        // Dealers are looked up by style_id together with both cid and pid.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleDealers), params, responseHandler);
    }

    /** Cars on sale for a model level*/
    public static void saleCarRequest(Context context, String modelLevel, String token,
                                      AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_level", modelLevel);
        params.put("token", token);
        // modelLevel is sent under the key model_level along with the caller's token.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleSale_CAR), params, responseHandler);
    }

    /** Style years of a model*/
    public static void stylesYearRequest(Context context, String model_id,
                                         AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_id", model_id);
        // The app key is always sent with the fixed text "app", whatever the caller passes.
        params.put("app", "app");
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleStylesYear), params, responseHandler);
    }

    /** Comment list of a model for one style year*/
    public static void yearsStyleProRequest(Context context, String model_id, String page_size,
                                            String type, String token, String p, String style_year,
                                            AsyncHttpResponseHandler responseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_id", model_id);
        params.put("page_size", page_size);
        params.put("type", type);
        params.put("token", token);
        params.put("p", p);
        params.put("style_year", style_year);
        // Also targets VehicleListComment, like comment_list. It adds style_year and sends no sort
        // key.
        HttpClientHelper.get(context, getSmallTradeUrl(RequestApiEnum.VehicleListComment), params, responseHandler);
    }

}
