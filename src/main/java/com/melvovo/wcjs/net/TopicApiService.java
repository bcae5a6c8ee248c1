package com.melvovo.wcjs.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 专题爱车和壁纸的请求
 */
public class TopicApiService {

	/**
	 * Every endpoint in this class sits under the "/Mina/api/" prefix; only the RequestApiEnum
	 * path differs.
	 */
	private static String getTopicTradeUrl(RequestApiEnum rae) {
		return HttpClientHelper.getAbsoluteUrl("/Mina/api/", rae.getRequestApi());
	}

	public static void getVehicleTopicRequest(Context context, int typeid,
			String page, AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		params.put("tid", typeid);
		params.put("p", page);
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetTopicCar), params,
				responseHandler);
	}

	public static void getVehicleCatIndex(Context context, String type,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		params.put("type", type);
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetCarIndex), params,
				responseHandler);
	}

	/**
	 * 换一换请求
	 * 
	 * @param context
	 * @param type
	 * @param rnd
	 * @param responseHandler
	 */
	public static void getHotTagsRequest(Context context, String type,
			String rnd, AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		// The type argument is sent under the key "id", and rnd under "p", the same key the other
		// calls use for the page number.
		params.put("id", type);
		params.put("p", rnd);
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetHotTags), params,
				responseHandler);
	}

	/**
	 * 获取 tag 标签的列表
	 * 
	 * @param context
	 * @param responseHandler
	 */
	public static void getHotTagsRequest(Context context,
			AsyncHttpResponseHandler responseHandler) {
		// Same endpoint as the overload above, but with no id or p parameters.
		RequestParams params = new RequestParams();
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetHotTags), params,
				responseHandler);
	}

	/**
	 * Shares the GetTopicCar endpoint with getVehicleTopicRequest; this one takes tid as a String
	 * and can add the new-energy flag.
	 */
	public static void getTopicRequest(Context context, String type,
			String page, boolean shouldNe,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		params.put("tid", type);
		params.put("p", page);
		// When shouldNe is false the is_new_energy key is left out entirely rather than sent as
		// "0".
		if (shouldNe) {
			params.put("is_new_energy", "1");
		}
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetTopicCar), params,
				responseHandler);
	}

	// 热门爱车和壁纸
	public static void getHotCarRequest(Context context,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetHotCar), params,
				responseHandler);
	}

	/**
	 * 车型库列表
	 * 
	 * @param context
	 * @param orderType
	 * @param search_price
	 * @param page
	 *            页码
	 * @param pageSize
	 * @param responseHandler
	 */
	public static void getKoubei_car(Context context, String orderType,
			String search_price, int page, int pageSize,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		// The orderType argument is sent as "model_level".
		params.put("model_level", orderType);
		params.put("search_price", search_price);
		params.put("p", page);
		params.put("page_size", pageSize);
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.VehicleKouBei), params,
				responseHandler);
	}

	/**
	 * 获取体验文章
	 * 
	 * @param context
	 * @param topicId
	 * @param page
	 * @param pageSize
	 * @param responseHandler
	 */
	public static void getTopicArticle(Context context, String topicId,
			String page, String pageSize,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		params.put("tid", topicId);
		params.put("p", page);
		params.put("page_size", pageSize);

		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.VehicleTopicItem), params,
				responseHandler);
	}

	/**
	 * 获取开屏图广告
	 * 
	 * @param context
	 * @param responseHandler
	 */
	public static void getSplashAdsRequest(Context context,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		params.put("ad_type", "wx-app-start");
		// This is the only request in this class sent by POST; every other call here uses GET.
		HttpClientHelper.post(context,
				getTopicTradeUrl(RequestApiEnum.AdGuide), params,
				responseHandler);
	}
}
