/*
 * Builds query parameters for topic, car, tag and splash-ad endpoints and hands each request to
 * HttpClientHelper. Every method sends its request through getTopicTradeUrl, which joins the
 * "/Mina/api/" prefix with the endpoint path from RequestApiEnum. The methods are static and keep
 * no state, and replies reach the caller only through the AsyncHttpResponseHandler it passes in.
 * All requests use GET except the splash-ad request, which uses POST.
 */
package com.melvovo.wcjs.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 专题爱车和壁纸的请求
 */
public class TopicApiService {

	/**
	 * Every endpoint in this class is resolved here, so changing the prefix moves all of them at
	 * once.
	 */
	private static String getTopicTradeUrl(RequestApiEnum rae) {
		return HttpClientHelper.getAbsoluteUrl("/Mina/api/", rae.getRequestApi());
	}

	public static void getVehicleTopicRequest(Context context, int typeid,
			String page, AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		// The same GetTopicCar endpoint is also called by getTopicRequest with the same "tid" and
		// "p" keys; this overload takes an int type id and never sends the new-energy flag.
		params.put("tid", typeid);
		params.put("p", page);
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetTopicCar), params,
				responseHandler);
	}

	/**
	 * Sends only a "type" key to GetCarIndex, with no paging.
	 */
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
	 * @param id
	 * @param page
	 * @param responseHandler
	 */
	public static void getHotTagsRequest(Context context, String id,
			String page, AsyncHttpResponseHandler responseHandler) {
		// Both getHotTagsRequest overloads hit GetHotTags; this one adds "id" and page "p" for the
		// next batch.
		RequestParams params = new RequestParams();
		params.put("id", id);
		params.put("p", page);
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
		// Sending empty parameters means the server receives no id and no page for this call.
		RequestParams params = new RequestParams();
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetHotTags), params,
				responseHandler);
	}

	public static void getTopicRequest(Context context, String tid,
			String page, boolean isNewEnergy,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		params.put("tid", tid);
		params.put("p", page);
		// When isNewEnergy is false the is_new_energy key is left out entirely rather than sent as
		// "0".
		if (isNewEnergy) {
			params.put("is_new_energy", "1");
		}
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetTopicCar), params,
				responseHandler);
	}

	// 热门爱车和壁纸
	public static void getHotCarRequest(Context context,
			AsyncHttpResponseHandler responseHandler) {
		// No parameters are sent, so the server decides which hot cars come back.
		RequestParams params = new RequestParams();
		HttpClientHelper.get(context,
				getTopicTradeUrl(RequestApiEnum.GetHotCar), params,
				responseHandler);
	}

	/**
	 * 车型库列表
	 * 
	 * @param context
	 * @param modelLevel
	 * @param search_price
	 * @param page
	 *            页码
	 * @param pageSize
	 * @param responseHandler
	 */
	public static void getKoubei_car(Context context, String modelLevel,
			String search_price, int page, int pageSize,
			AsyncHttpResponseHandler responseHandler) {
		RequestParams params = new RequestParams();
		params.put("model_level", modelLevel);
		params.put("search_price", search_price);
		// Page number and page size go out as ints, while getTopicArticle sends the same "p" and
		// "page_size" keys as strings.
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
		// The ad type is fixed here, so callers cannot ask for other ad slots, and this is the
		// only request sent by POST.
		params.put("ad_type", "wx-app-start");
		HttpClientHelper.post(context,
				getTopicTradeUrl(RequestApiEnum.AdGuide), params,
				responseHandler);
	}
}
