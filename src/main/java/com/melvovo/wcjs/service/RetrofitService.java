/*
 * Describes the app's HTTP API for Retrofit, which generates the implementation: each method maps
 * to a GET or POST on a path resolved against the base URL of the Retrofit instance that creates
 * it, with arguments sent as query parameters, form fields, multipart parts or path segments.
 * Methods typed with a model class have the body converted by that instance's converter, while
 * ResponseBody methods hand the raw bytes to the caller to parse. Each call returns an RxJava 1
 * Observable, and with Retrofit's RxJava adapter the request is made on subscription, not when the
 * method is called. No state is shared between methods, so the token and paging values go into
 * every call that needs them. Several paths are reached by more than one method with different
 * parameter sets, and getUserVpData bypasses path resolution by taking a full URL through @Url.
 */
package com.melvovo.wcjs.service;

import com.melvovo.wcjs.model.ArticleAdBean;
import com.melvovo.wcjs.model.AssistantBean;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.CarOwnerSpeakReplies;
import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.model.CircleHotModel;
import com.melvovo.wcjs.model.CityData;
import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.DealerTopicItem;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.ForumTagModel;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.model.HotCar2Bean;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.model.HotVPBean;
import com.melvovo.wcjs.model.IntroduceBean;
import com.melvovo.wcjs.model.KouBeiTabs;
import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.MonthCarBean;
import com.melvovo.wcjs.model.NewBean_car;
import com.melvovo.wcjs.model.NewsCarBean;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.model.PriceTrendBean;
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.model.QuAModel;
import com.melvovo.wcjs.model.RelativeArticleBean;
import com.melvovo.wcjs.model.RelativeVideoBean;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.SaleListData;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleCompareListModel;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.TheadDetailBean;
import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoAdBean;
import com.melvovo.wcjs.model.VideoCategory;
import com.melvovo.wcjs.model.VideoDetail;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit请求接口类
 */

public interface RetrofitService {

    //用户登录
    @GET("user/api/o_login")
    Observable<ResponseBody> o_login(@Query("token") String token, @Query("weixin") String weixin);  //此接口返回ResponseBody

    //首页接口 param为静态页面的id
    @GET("Page/page_index/id/{param}")
    Observable<ResponseBody> getPageData(@Path("param") String param);  //此接口返回ResponseBody

    //客户端上传的临时文件
    @Multipart
    @POST("asset/upload/upload")
    Observable<ResponseBody> uploadFile(
            @Part MultipartBody.Part files
    );

    //获取幻灯片焦点图
    @GET("portal/api/slides")
    Observable<ResponseBody> getSlides(@Query("type") String type);

    //获取首页数据
    @GET("portal/api/articles")
    Observable<ResponseBody> getArticalData(@Query("p") String p, @Query("page_size") String page_size, @Query("category") String category, @Query("token") String token, @Query("from") String from);

    //获取列表
    @GET("portal/api/articles")
    Observable<ResponseBody> getArticleData(@Query("p") String p, @Query("page_size") String page_size, @Query("category") String category, @Query("token") String token, @Query("from") String from, @Query(value = "model", encoded = true) String model);

    // 获取新闻资讯或者车型
    @GET("Mina/api/topic_item")
    Observable<NewsCarBean> getNewsCarData(@Query("keyword") String keyword, @Query("tid") String tid, @Query("p") String p, @Query("page_size") String page_size);

    //获取车型或者资讯
    @GET("Mina/Api/topic_item")
    Observable<ListPressBean> getTopicData(@QueryMap Map<String ,String > params);

    //获取车型或者资讯
    @GET("Mina/Api/topic_item")
    Observable<ResponseBody> getTopicData2(@QueryMap Map<String ,String > params);

    //视频分类
    @GET("video/api/video_category")
    Observable<VideoCategory> getvideoCategoryData();


    //视频列表列表
    @GET("video/api/video")
    Observable<VideContent> getVideoData2(@Query("p") String p, @Query("page_size") String page_size, @Query("model_id") String model_id);

    /**
     * Sends all three filters as plain query parameters, which Retrofit URL-encodes; a null
     * argument makes Retrofit leave that parameter out of the URL entirely, so callers can drop a
     * filter by passing null rather than an empty string.
     */
    @GET("Wcjs/CarRelation/filterResult")
    Observable<ResponseBody> filterResult(@Query("model_id") String model_id,@Query("city_name") String city_name, @Query("style") String style);

    //视频列表列表
    @GET("video/api/video")
    Observable<VideContent> getVideoData(@Query("p") String p, @Query("category") String category);

    //资讯模块广告
    @GET("portal/api/article_ad")
    Observable<ArticleAdBean> articleAd(@Query("post_id") String post_id);

    //视频详情
    @GET("video/api/detail")
    Observable<VideoDetail> getVideoDetail(@Query("id") String id, @Query("token") String token);

    /**
     * Hits the same path as getNewsCarData with the same first four parameters plus is_new_energy,
     * and converts into the same NewsCarBean, so one parsing path serves both the filtered and
     * unfiltered lists.
     */
    @GET("Mina/api/topic_item")
    Observable<NewsCarBean> getNewsCarDataByEnergy(@Query("keyword") String keyword, @Query("tid") String tid, @Query("p") String p, @Query("page_size") String page_size, @Query("is_new_energy") String is_new_energy);

    //相关视频推荐
    @GET("video/api/relative_videos")
    Observable<RelativeVideoBean> getRelativeVideo(@Query("id") String id);


    //点赞
    @FormUrlEncoded
    @POST("video/api/add_like")
    Observable<StatusBean> add_like(@Field("id") String id, @Field("token") String token);

    /**
     * style_ids is a single string, so several ids must be joined by the caller before the call;
     * since encoded is left false, any separator characters are percent-encoded by Retrofit before
     * sending.
     */
    @GET("mina/AskPrice/price_trend")
    Observable<PriceTrendBean> getPriceTrend(@Query("style_ids") String style_ids, @Query("time_len") String time_len, @Query("price_type") String price_type);


    //资讯评论列表
    @GET("portal/api/replies")
    Observable<ResponseBody> getReplies(@Query("article_id") String article_id, @Query("page_size") String page_size, @Query("token") String token, @Query("post_table") String post_table);

    //资讯评论列表（分页、排序）
    @GET("portal/api/replies")
    Observable<ResponseBody> getRepliesTopLine(@Query("article_id") String article_id, @Query("page_size") String page_size, @Query("p") String p, @Query("token") String token, @Query("post_table") String post_table, @Query("sort") String sort);

    //相关文章
    @GET("portal/api/relative_articles")
    Observable<RelativeArticleBean> relativeArticles(@Query("article_id") String article_id);

    //评论点赞
    @GET("video/api/add_comment_like")
    Observable<StatusBean> add_comment_like(@Query("token") String token, @Query("comment_id") String comment_id);

    //资讯点赞
    @GET("portal/api/article_like")
    Observable<StatusBean> article_like(@Query("token") String token, @Query("article_id") String article_id);

    //资讯详情
    @GET("portal/api/article_detail")
    Observable<ResponseBody> getArticleDetail(@Query("article_id") String article_id, @Query("token") String token);


    //论坛帖子点赞
    @GET("forum/api/thread_like")
    Observable<StatusBean> thread_like(@Query("thread_id") String thread_id, @Query("token") String token);

    //帖子详情（小头条）
    @GET("forum/api/thread_detail")
    Observable<TheadDetailBean> threadDetail(@Query("thread_id") String thread_id, @Query("token") String token);

    //版块帖子列表（小头条）
    @GET("forum/api/threads")
    Observable<HeadLineModel> getThreadsData(@Query("forum_id") String forum_id, @Query("p") String p, @Query("page_size") String page_size, @Query("sort") String sort, @Query("token") String token);

    //深度历史frament 的评论
    @GET("portal/api/replies")
    Observable<ResponseBody> repliesComment(@Query("article_id") String article_id, @Query("page_size") String page_size, @Query("p") String p, @Query("sort") String sort, @Query("post_table") String post_table, @Query("token") String token);


    //获取附近的经销商信息
    @GET("trade/api/dealer_list")
    Observable<DealerBean> dealer_list(@Query("vip") String vip, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("model_id") String model_id, @Query("style_id") String style_id);

    /**
     * Reads trade/api/car_detail by type and style_id and returns the raw body; it is distinct
     * from getDealerCarDetail, which POSTs to Mina/Dealer/car_detail with a dealer id and converts
     * into DealerDetail.
     */
    @GET("trade/api/car_detail")
    Observable<ResponseBody> getStyleCarDetail(@Query("type") String type, @Query("style_id") String style_id);

    //综合
    @FormUrlEncoded
    @POST("mina/car/cuts")
    Observable<CutsModel> cuts(@Field("latitude") String latitude, @Field("longitude") String longitude, @Field("city_name") String city_name, @Field("page_size") String page_size, @Field("p") String p,@Field("model_id") String model_id);

    //发布图文帖
    @FormUrlEncoded
    @POST("mina/Thread/add_thread")
    Observable<ResponseBody> addImagePost(@Field("fid") String fid,
                                          @Field("content") String content,
                                          @Field("lbsinfo") String lbsinfo,
                                          @Field("topic") String topic,
                                          @Field("original_audit") String original_audit,
                                          @Field("img_data") String img_data,
                                          @Field("watermark") String watermark);

    //发布视频贴
    @FormUrlEncoded
    @POST("mina/Thread/add_thread")
    Observable<ResponseBody> addVideoPost(@Field("fid") String fid,
                                          @Field("content") String content,
                                          @Field("lbsinfo") String lbsinfo,
                                          @Field("topic") String topic,
                                          @Field("original_audit") String original_audit,
                                          @Field("video_urls") String video_urls,
                                          @Field("video_with") String video_with,
                                          @Field("video_height") String video_height,
                                          @Field("time") String time,
                                          @Field("video_cover_time") String video_cover_time,
                                          @Field("cover") String cover,
                                          @Field("watermark") String watermark);

    //编辑图文帖
    @FormUrlEncoded
    @POST("mina/Thread/edit_thread")
    Observable<ResponseBody> editImagePost(@Field("tid") String tid,
                                          @Field("content") String content,
                                          @Field("lbsinfo") String lbsinfo,
                                          @Field("topic") String topic,
                                          @Field("original_audit") String original_audit,
                                          @Field("img_data") String img_data,
                                          @Field("watermark") String watermark);

    //编辑视频贴
    @FormUrlEncoded
    @POST("mina/Thread/edit_thread")
    Observable<ResponseBody> editVideoPost(@Field("tid") String tid,
                                          @Field("content") String content,
                                          @Field("lbsinfo") String lbsinfo,
                                          @Field("topic") String topic,
                                          @Field("original_audit") String original_audit,
                                          @Field("video_urls") String video_urls,
                                          @Field("video_with") String video_with,
                                          @Field("video_height") String video_height,
                                          @Field("time") String time,
                                          @Field("video_cover_time") String video_cover_time,
                                          @Field("cover") String cover,
                                          @Field("watermark") String watermark);

    //回复用户贴子
    @FormUrlEncoded
    @POST("forum/api/add_reply")
    Observable<HeadComment> add_reply(@Field("token") String token,
                                      @Field("content") String content,
                                      @Field("thread_id") String thread_id,
                                      @Field("post_id") String post_id);

    /**
     * A GET with the token in the query string that yields a StatusBean, like the other like
     * endpoints here; the forum counterpart threadPost_like goes to forum/api/post_like and names
     * its id parameter pid instead of post_id.
     */
    @GET("portal/api/post_like")
    Observable<StatusBean> post_like(@Query("token") String token,
                                     @Query("post_id") String post_id);

    //我的汽车问答
    @GET("mina/qa/my_rely")
    Observable<PublishReplyModel> my_rely(@Query("token") String token,
                                          @Query("p") String p,
                                          @Query("page_size") String page_size);

    //留言板
    @GET("api/guestbook/suggest_list")
    Observable<MessageInfo> suggestList(@Query("token") String token, @Query("sales_uid") String sales_uid,
                                        @Query("p") String p, @Query("page_size") String page_size);

    /**
     * Every argument, including the free-text content, travels in the query string of a GET, so
     * the text is URL-encoded and the URL grows with the message length; a null msgtype or
     * style_id drops that parameter.
     */
    @GET("mina/custom_service/ask_sales")
    Observable<ReplyMessage> ask_sales(@Query("type") String type,
                                       @Query("token") String token,
                                       @Query("sales_uid") String sales_uid,
                                       @Query("style_id") String style_id,
                                       @Query("msgtype") String msgtype,
                                       @Query("content") String content);

    /**
     * Pages followed-car articles with p and page_size and narrows them by city_name and model_id;
     * the response is converted into FollersArticelsModel, so the server's JSON must match that
     * class's fields.
     */
    @GET("api/global/my_follow_car_articles")
    Observable<FollersArticelsModel> getFollowCarArticles(@Query("token") String token,
                                                          @Query("p") String p,
                                                          @Query("page_size") String page_size,
                                                          @Query("city_name") String city_name,
                                                          @Query("model_id") String model_id);

    //我关注的车型
    @GET("api/global/my_follow_car")
    Observable<AssistantBean> getMyFollowCar(@Query("token") String token,
                                             @Query("city_name") String city_name);

    /**
     * Pages the conversation with one sales_uid using p and page_size and leaves the raw body to
     * the caller; suggestList reads a related list with the same four parameters but converts it
     * into MessageInfo.
     */
    @GET("mina/custom_service/chat_detail")
    Observable<ResponseBody> chat_detail(@Query("token") String token, @Query("sales_uid") String sales_uid,
                                         @Query("p") String p, @Query("page_size") String page_size);

    //用户的消息中心
    @GET("user/api/my_messages")
    Observable<ResponseBody> myMessages(@Query("token") String token,
                                        @Query("p") String p,
                                        @Query("page_size") String page_size,
                                        @Query("type") String type);


    //用户浏览历史
    @GET("user/api/history")
    Observable<ResponseBody> getHistory(@Query("type") String type,
                                        @Query("ids") String ids);

    //用户系统通知
    @GET("user/api/system_notification")
    Observable<ResponseBody> systemNotification(@Query("token") String token,
                                        @Query("p") String p,
                                        @Query("page_size") String page_size);

    //我的口碑列表
    @GET("user/api/my_koubei")
    Observable<KoubeiPublish> my_koubei(@Query("token") String token,
                                        @Query("p") String p,
                                        @Query("page_size") String page_size);


    //获取用户信息
    @GET("forum/api/information")
    Observable<ResponseBody> information(@Query("token") String token,
                                         @Query("uid") String uid);


    //获取文章广告
    @GET("portal/api/article_ad")
    Observable<VideoAdBean> getPostIdData(@Query("post_id") String post_id);

    //获取发布列表
    @GET("Mina/Thread/thread_list")
    Observable<ResponseBody> thread_list(@Query("combination") String combination,
                                         @Query("sort") String sort,
                                         @Query("p") String p,
                                         @Query("fid") String fid,
                                         @Query("topic") String topic,
                                         @Query("page_size") String page_size,
                                         @Query("token") String token);

    //帖子话题标签
    @GET("mina/thread/tag_list")
    Observable<BaseBean<List<PostTagBean>>> communityPostTagList1(@Query("is_recommend") String is_recommend);

    /**
     * One of four methods on mina/thread/tag_list; Retrofit builds each method's request
     * separately, so only the supplied parameters differ, and the converter receives the full
     * generic type BaseBean<List<PostTagBean>> from the return type.
     */
    @GET("mina/thread/tag_list")
    Observable<BaseBean<List<PostTagBean>>> communityPostTagList2(@Query("is_recommend") String is_recommend,
                                                                  @Query("type") String type,
                                                                  @Query("page_size") String page_size,
                                                                  @Query("is_merge") String is_merge);

    //搜索帖子话题标签
    @GET("mina/thread/tag_list")
    Observable<BaseBean<List<PostTagBean>>> communityPostTagSearch(@Query("is_recommend") String is_recommend,
                                                                   @Query("type") String type,
                                                                   @Query("keyword") String keyword,
                                                                   @Query("page_size") String page_size,
                                                                   @Query("p") String p,
                                                                   @Query("is_merge") String is_merge);

    //话题标签（创建话题页）
    @GET("mina/thread/tag_list")
    Observable<CircleHotModel> tagData(@Query("title_q") String title_q,
                                       @Query("takesLook") String takesLook,
                                       @Query("rows") String rows,
                                       @Query("page") String page);

    //获取论坛帖子详情
    @GET("wcww/Forum/thread_detail")
    Observable<ResponseBody> postDetail(@Query("tid") String tid);


    //问答列表
    @GET("Mina/Qa/qa_list")
    Observable<QuAModel> qa_list(@Query("token") String token, @Query("p") String p, @Query("type") String type, @Query("page_size") String page_size);


    //关注
    @FormUrlEncoded
    @POST("Mina/Qa/add_follow")
    Observable<StatusBean> follow(@Field("id") String id);

    //取消关注
    @FormUrlEncoded
    @POST("Mina/Qa/cancel_follow")
    Observable<StatusBean> unfollow(@Field("id") String id);


    /**
     * Uses the path spelled Mina/api/topic_item, as getNewsCarData does, while getTopicData and
     * getTopicData2 use Mina/Api/topic_item; URL paths are case-sensitive, so the two spellings
     * are sent as different paths.
     */
    @GET("Mina/api/topic_item")
    Observable<NewBean_car> topic_item(@Query("tid") String tid,
                                        @Query("p") String p,
                                        @Query("page_size") String page_size,
                                        @Query("token") String token);

    @FormUrlEncoded
    @POST("Api/Guestbook/add_cooperation")
    Observable<ResponseBody> addCooperation(@Field("title") String title,
                                        @Field("full_name") String full_name,
                                        @Field("contact") String contact,
                                        @Field("msg") String msg);

    /**
     * Posts the token, message text, from and device_info as form fields and converts the reply
     * into StatusBean; device_info is one string, so any structured device data must be serialized
     * by the caller first.
     */
    @FormUrlEncoded
    @POST("Api/Guestbook/add_suggest")
    Observable<StatusBean> add_suggest(@Field("token") String token,
                                       @Field("msg") String msg,
                                       @Field("from") String from,
                                       @Field("device_info") String device_info);


    /**
     * Forum counterpart of post_like: same GET style and StatusBean result, but the id goes out as
     * pid and the path is under forum/api.
     */
    @GET("forum/api/post_like")
    Observable<StatusBean> threadPost_like(@Query("token") String token, @Query("pid") String pid);



    /**
     * A multipart POST to the relative path upload, resolved against the base URL of whichever
     * Retrofit instance creates this interface. The file part carries its own name and filename
     * from the MultipartBody.Part the caller builds, while key, policy, the access key id,
     * success_action_status and signature become parts named by their annotations. Parts are
     * written in parameter order, and every value must already be computed by the caller.
     */
    @Multipart
    @POST("upload")
    Observable<ResponseBody> uploadImgOss(
            @Part MultipartBody.Part file,
            @Part("key") String key,
            @Part("policy") String policy,
            @Part("OSSAccessKeyId") String ossAccessKeyId,
            @Part("success_action_status") String successActionStatus,
            @Part("signature") String signature
    );

    /**
     * Pages with size, is_first_page and lastindex rather than the p and page_size pair used
     * elsewhere, so the caller has to keep whatever lastindex value it sends next; the result
     * converts into HotRecommendModel.
     */
    @GET("Wcjs/Recommend/getRecommendList")
    Observable<HotRecommendModel> getRecommendList(@Query("size") String size,@Query("is_first_page") String is_first_page,@Query("lastindex") String lastindex);



    /**
     * Single-parameter lookup by dealer_id, converted into DealerInfoBean; together with the
     * methods that follow, it serves dealer pages keyed by the same dealer_id.
     */
    @GET("Mina/Dealer/dealer_info")
    Observable<DealerInfoBean> dealerInfo(
            @Query("dealer_id") String dealer_id
    );
    /**
     * Lists a dealer's articles one page at a time; p and page_size are strings, so the caller
     * formats the numbers, and a null page_size leaves the page length to the server.
     */
    @GET("Mina/Dealer/articles")
    Observable<FourArticlesBean> fourArticles(
            @Query("dealer_id") String dealer_id,
            @Query("p") String p,
            @Query("page_size") String page_size
    );
    /**
     * Unlike the GET topic_item methods, this dealer variant sends dealer_id, tid, p and page_size
     * as form fields in a POST body and converts into DealerTopicItem.
     */
    @FormUrlEncoded
    @POST("Mina/Dealer/topic_item")
    Observable<DealerTopicItem> getDealerTopicItem(
            @Field("dealer_id") String dealer_id,
            @Field("tid") String tid,
            @Field("p") String p,
            @Field("page_size") String page_size
    );
    /**
     * Fetches a dealer's introduction by dealer_id alone and converts it into IntroduceBean.
     */
    @GET("Mina/Dealer/introduction")
    Observable<IntroduceBean> introduction(
            @Query("dealer_id") String dealer_id
    );
    /**
     * Lists what a dealer has on sale, narrowed by brand_id; passing null for brand_id removes
     * that parameter from the query.
     */
    @GET("Mina/Dealer/on_sale")
    Observable<StoreSaleBean> onSale(
            @Query("dealer_id") String dealer_id,
            @Query("brand_id") String brand_id
    );
    /**
     * Form POST pairing a dealer_id with a style_id; the converted DealerDetail is the
     * dealer-specific counterpart of the raw trade/api/car_detail response from getStyleCarDetail.
     */
    @FormUrlEncoded
    @POST("Mina/Dealer/car_detail")
    Observable<DealerDetail> getDealerCarDetail(
            @Field("dealer_id") String dealer_id,
            @Field("style_id") String style_id
    );
    /**
     * Reads a dealer's sale list by dealer_id with no paging parameters and converts it into
     * SaleListData.
     */
    @GET("Mina/Dealer/sale_list")
    Observable<SaleListData> saleListData(
            @Query("dealer_id") String dealer_id
    );
    /**
     * Form POST taking dealer_id and model_id, so styles are narrowed to one model at one dealer;
     * the reply converts into StyleDelear.
     */
    @FormUrlEncoded
    @POST("Mina/Dealer/styles")
    Observable<StyleDelear> stylesData(
            @Field("dealer_id") String dealer_id,
            @Field("model_id") String model_id
    );
    /**
     * The single id is sent as the query parameter id, with no dealer or city scope, and the reply
     * converts into StyleListData.
     */
    @GET("trade/api/style")
    Observable<StyleListData> styleData(
            @Query("id") String id  //车型id
    );

    /**
     * Adds a favorite by posting tid and table together with display data (title, content, thumb)
     * and the token; the tid and table pair is also what delete_favorite sends to remove the
     * entry.
     */
    @FormUrlEncoded
    @POST("api/global/favorites")
    Observable<StatusBean> collect(
            @Field("tid") String tid, @Field("table") String table,
            @Field("title") String title, @Field("content") String content,
            @Field("thumb") String thumb, @Field("token") String token
    );

    /**
     * Removes a favorite using only the tid and table pair plus the token; they must match the
     * values given to collect, because no title or content is sent here.
     */
    @FormUrlEncoded
    @POST("api/global/delete_favorite")
    Observable<StatusBean> delete_favorite(
            @Field("tid") String tid, @Field("table") String table,
            @Field("token") String token
    );


    //提交订单
    @FormUrlEncoded
    @POST("trade/api/order_post")
    Observable<StatusBean> order_post(
            @Field("token") String token,
            @Field("style_id") String style_id,
            @Field("order_name") String order_name,
            @Field("order_mobile") String order_mobile,
            @Field("inquiry_type") String inquiry_type,
            @Field("item_id") String item_id,
            @Field("city") String city
    );
    //添加订单
    @GET("trade/api/order_post")
    Observable<ResponseBody> order_post(
            @Query("token") String token,
            @Query("style_id") String style_id,
            @Query("order_name") String order_name,
            @Query("order_mobile") String order_mobile,
            @Query("city") String city
    );

    /**
     * Lists favorites for one table, paged with page_size and p; the raw body is returned, so each
     * table's item shape is left to the caller.
     */
    @GET("api/global/favorites_list")
    Observable<ResponseBody> favoritesList(@Query("table") String table,
                                           @Query("token") String token,
                                           @Query("page_size") String page_size,
                                           @Query("p") String p
    );

    /**
     * 获取省市区信息
     *
     * @return
     */
    @GET("mina/car/area")
    Observable<CityData> getCityData(@Query("sort") String sort, @Query("device") String device);

    /**
     * Shares mina/car/area with getCityData and getSerachCityData, but sends only pid, while the
     * others send sort and device or type and keyword; all three convert into CityData.
     */
    @GET("mina/car/area")
    Observable<CityData> getCityChilderData(@Query("pid") String pid);


    /**
     * A bare GET with no parameters whose raw body the caller parses into tabs.
     */
    @GET("mina/car/new_sale_car_tab")
    Observable<ResponseBody> sellRankTabs();


    /**
     * 获取论坛标签分类ForumTagCatList
     *
     * @return
     */
    @GET("Wcjs/ForumTagCat/ForumTagCatList")
    Observable<ForumTagModel> getForumTagList();


    /**
     * Sends model_id and city_name and returns the raw body, so a parameter left null is dropped
     * from the query rather than sent empty.
     */
    @GET("Wcjs/CarRelation/configList")
    Observable<ResponseBody> configList(@Query("model_id") String model_id, @Query("city_name") String city_name);

    /**
     * Reads Wcjs/Car/car_kr for one model_id and returns the raw body for the caller to parse.
     */
    @GET("Wcjs/Car/car_kr")
    Observable<ResponseBody> getCarRetentionRate(@Query("model_id") String model_id);

    /**
     * keyword is marked encoded, so Retrofit sends it exactly as given: the caller must
     * percent-encode it first, or characters such as & or # would split or cut the query.
     * city_name and style_ids are still encoded by Retrofit.
     */
    @GET("mina/car/car_config_pk")
    Observable<CarStyleParameterCompareBean> getCarStyleParameterCompare(@Query("city_name") String city_name,
                                                                         @Query("style_ids") String style_ids,
                                                                         @Query(value = "keyword", encoded = true) String keyword);

    /**
     * Same parameter pair as getCarStyles but a different path; argument order is city_name first,
     * then model_id, which is the reverse of configList, so swapped strings would still compile.
     */
    @GET("Wcjs/Car/model_property")
    Observable<ResponseBody> getCarProperty(@Query("city_name") String city_name, @Query("model_id") String model_id);

    /**
     * Takes city_name and model_id in the same order as getCarProperty and returns the raw body
     * from Wcjs/Car/model_styles.
     */
    @GET("Wcjs/Car/model_styles")
    Observable<ResponseBody> getCarStyles(@Query("city_name") String city_name, @Query("model_id") String model_id);

    /**
     * Every filter and paging value is a string query parameter; a null date, search_price or
     * model_level removes that filter from the request instead of sending an empty value.
     */
    @GET("Wcjs/Car/sell_ranking")
    Observable<ResponseBody> sellRankList(@Query("date") String date,
                                          @Query("search_price") String search_price,
                                          @Query("model_level") String model_level,
                                          @Query("p") String p,
                                          @Query("page_size") String page_size);



    //新车速报
    @GET("Wcjs/DiscountCar/newSaleCar")
    Observable<MonthCarBean> newSaleCar(@Query("city_name") String city_name,
                                        @Query("model_level") String model_level,
                                        @Query(value = "sale_month",encoded = true) String sale_month);

    //获取新车速报时间
    @GET("Wcjs/DiscountCar/getShowTime")
    Observable<ResponseBody> newSaleCarShowTime();


    //抄底车
    @GET("Wcjs/DiscountCar/hotCar")
    Observable<HotCar2Bean> hotCar(@Query("city_name") String city_name,
                                   @Query("model_level") String model_level,
                                   @Query(value ="search_price",encoded = true) String search_price,
                                   @Query(value ="p" ,encoded = true) String p,
                                   @Query(value ="page_size",encoded = true) String page_size);

    //抄底车
    @FormUrlEncoded
    @POST("Wcjs/DiscountCar/buyCarDiscount")
    Observable<BaseBean<FilterModel>> buyCarDiscount(@FieldMap Map<String, String> params);

    //看车、购车对比的样式级别
    @GET("mina/car/getStyleData")
    Observable<StyleCompareListModel> getStyleData(@Query(value ="style_id",encoded = true) String style_id);


    //热门车型图片
    @FormUrlEncoded
    @POST("mina/api/hot_car_img")
    Observable<ResponseBody> getHotCarImg(@Field("min_price") String min_price,
                                          @Field("max_price") String max_price,
                                          @Field("model_ids") String model_ids,
                                          @Field("brand_ids") String brand_ids,
                                          @Field("p") String p,
                                          @Field("page_size") String page_size,
                                          @Field("order") String order,
                                          @Field("model") String model);



    /**
     * 我的关注
     * @param city_name
     * @return
     */
    @GET("api/global/my_follow_set")
    Observable<ResponseBody> myFollow(@Query("city_name")String city_name);
    /**
     * 我的关注
     * @param city_name
     * @return
     */
    @GET("api/global/my_follow")
   Observable<ResponseBody> myFollowThreadList(@Query("p")String p,@Query("page_size")String page_size,@Query("city_name")String city_name);
    /**
     * 用户关注好友列表
     * @param type 0:全部，1：我的粉丝，2：我每天关注的人分页条数
     * @param p 页码
     * @return
     */
    @GET("Wcjs/user/follow_list")
    Observable<FollowListModel> getFollowList(@Query("type") String type,
                                              @Query("p") String p,
                                              @Query("page_size") String page_size);

    //口碑tabs
    @GET("mina/api/koubeiTabs")
    Observable<KouBeiTabs> koubeiTabs();

    //停售、预售文章列表
    @GET("Wcjs/Thread/getThreadList")
   Observable<DynamicListModel> getThreadList(@QueryMap Map<String, String> params);

    @GET("Wcjs/CarRelation/styleLocalPrice")
    Observable<ResponseBody> styleLocalPrice(@QueryMap Map<String, String> params);
    //大咖头条
    @GET("Wcjs/Thread/getBigShotList")
    Observable<ResponseBody> bigShotList(@QueryMap Map<String, String> params);

    //车友说车列表
    @GET("Mina/CarComment/carChattingSummary")
    Observable<CarOwnerSpeakModel> getCarOwnerSpeakSummary(@Query("order") String order,@Query("model_id") String model_id);
    //收藏
    @FormUrlEncoded
    @POST("Mina/CarComment/addFavorites")
    Observable<StatusBean> addFavoritesByCOS(@Field("object_id") String object_id);
    //取消收藏
    @FormUrlEncoded
    @POST("Mina/CarComment/delFavorites")
    Observable<StatusBean> delFavoritesByCOS(@Field("object_id") String object_id);
    //点赞拍砖
    @FormUrlEncoded
    @POST("mina/car/comment_like")
    Observable<StatusBean> threadLikeByCOS(@Field("tid") String tid,@Field("type") String type);

    /**
     * A GET with no arguments on the lowercase mina/carComment path; the raw tag list body is
     * parsed by the caller.
     */
    @GET("mina/carComment/carChattingTagList")
    Observable<ResponseBody> getCarOwnerSpeakTagList();

    /**
     * One of three methods on Mina/CarComment/CarChattingDetail; Java picks between this overload
     * and the three-argument one by argument count, and Retrofit drops any null argument, so
     * unused filters such as author_name can be passed as null.
     */
    @GET("Mina/CarComment/CarChattingDetail")
    Observable<ResponseBody> getCarOwnerSpeakList(
                                                     @Query("p") String p,
                                                     @Query("page_size") String page_size,
                                                     @Query("style_id") String style_id,
                                                     @Query("model_id") String model_id,
                                                     @Query("author_uid") String author_uid,
                                                     @Query("author_name") String author_name,
                                                     @Query("order") String order);

    //车友说车精华1
    @GET("Mina/CarComment/CarChattingDetail")
    Observable<ResponseBody> getCarOwnerSpeakList1(@Query(value = "filter",encoded = true) String filter,
                                                          @Query("p") String p,
                                                          @Query("page_size") String page_size,
                                                          @Query("model_id") String model_id,
                                                          @Query("order") String order);


    /**
     * 最新该车模块
     *
     * @param hot_price
     * @param p
     * @param page_size
     * @return
     */
    @GET("Mina/CarComment/CarChattingDetail")
    Observable<ResponseBody> getCarOwnerSpeakList(@Query(value = "hot_price", encoded = true ) String hot_price,
                                                         @Query("p") String p,
                                                         @Query("page_size") String page_size);


    //口碑详情
    @GET("Mina/CarComment/carChattingPage")
    Observable<CarOwnerSpeakDetailBean> getCarOwnerSpeakDetail(@Query("tid") String tid);
    //口碑详情问答
    @GET("Mina/CarComment/carChattingNewReplies")
    Observable<CarOwnerSpeakReplies> getCarOwnerSpeakReplies(@Query("tid") String tid,@Query("p") String p,@Query("page_size") String page_size);

    //经销商文章详情
    @GET("portal/Api/dealer_article_detail")
    Observable<ResponseBody> dealerArticleDetail(@Query("article_id") String article_id,@Query("dealer_id") String dealer_id);

    /**
     * The Java parameter names do not reach the wire: modelId goes out as model_id because the
     * annotation value, not the parameter name, sets the query key.
     */
    @GET("Wcjs/ProHundred/ProHundredInfo")
    Observable<ResponseBody> prof100Info(@Query("type") String type,
                                         @Query("detail") String detail,
                                         @Query("model_id") String modelId);

    /**
     * Sends modelId as model_id and city as city, not as city_name as most other city-scoped calls
     * do.
     */
    @GET("Wcjs/ProHundred/cut_price")
    Observable<ResponseBody> prof100CityPriceInfo(@Query("model_id") String modelId,
                                         @Query("city") String city);

    /**
     * Deletes by form POST with the token and tid, converting the reply into StatusBean so the
     * caller can check the outcome.
     */
    @FormUrlEncoded
    @POST("Mina/Thread/thread_delete")
    Observable<StatusBean> thread_delete(@Field("token") String token, @Field("tid") String tid);


    //论坛上传配置
    @POST("mina/thread/upload_config")
    Observable<ResponseBody> upload_config();


    /**
     * Six query parameters in fixed order; pazeSize is sent as page_size, and year or sort_type
     * may be null to leave them out of the URL.
     */
    @GET("Wcjs/Car/owner_price_model")
    Observable<ResponseBody>  getOwnersPriceModel(@Query("model_id") String modelId, @Query("city_name") String city, @Query("year") String year, @Query("sort_type") String sort_type, @Query("p") String p, @Query("page_size") String pazeSize);

    /**
     * The first argument is the style id, sent as style_id.
     */
    @GET("Wcjs/Car/owner_price_style")
    Observable<ResponseBody>  getOwnersPriceStyle(@Query("style_id") String styleId, @Query("city_name") String city, @Query("sort_type") String sort_type, @Query("p") String p, @Query("page_size") String pazeSize);


    /**
     * Three-argument overload on Wcjs/Car/owner_price_city; the five-argument overload below
     * reaches the same path with style_id and now_city_name added.
     */
    @GET("Wcjs/Car/owner_price_city")
    Observable<ResponseBody>  getOwnersPriceCity(@Query("model_id") String modelId, @Query("province") String province,@Query("city_name") String city_name);


    /**
     * Five-argument overload: style_Id goes out as style_id and now_city_name is sent alongside
     * city_name, while province and model_id match the shorter overload.
     */
    @GET("Wcjs/Car/owner_price_city")
    Observable<ResponseBody>  getOwnersPriceCity(@Query("model_id") String modelId, @Query("style_id") String style_Id, @Query("province") String province,
                                                 @Query("city_name") String city_name, @Query("now_city_name") String now_city_name);

    /**
     * Third method on mina/car/area, sending type and keyword; keyword is encoded by Retrofit as
     * usual, and the reply converts into the same CityData as getCityData.
     */
    @GET("mina/car/area")
    Observable<CityData> getSerachCityData(@Query("type") String type, @Query("keyword") String keyword);


    //统计上报
    @POST("Tools/Statistics/new_add")
    Observable<ResponseBody> reportAnalytics(@Query("name") String name,
                                             @Query("event") String event);


    //按城市获取经销商
    @FormUrlEncoded
    @POST("trade/api/new_dealer_list")
    Observable<DealerBean> newDealerList(@Field("city_name") String city_name, @Field("model_id") String model_id);

    //发起询价
    @FormUrlEncoded
    @POST("mina/custom_service/into_inquiry")
    Observable<ResponseBody> custom_service(@Field("token") String token,
                                            @Field("type") String type,
                                            @Field("style_id") String style_id,
                                            @Field("sales_uid") String sales_uid);


    //精选栏目文章
    @GET("Mina/Api/articleSelectedColumns")
    Observable<ResponseBody> articleSelectedColumns(
            @Query("p") String p,
            @Query("page_size") String page_size);

    //品牌页热门品牌（完整地址）
    @GET
    Observable<HotVPBean> getUserVpData(@Url String url);
}
