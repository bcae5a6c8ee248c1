/*
 * Builds and sends the app's HTTP requests for the news (portal) and forum backends. Each public
 * static method fills a RequestParams with the endpoint's keys, then hands the URL, the params and
 * the caller's AsyncHttpResponseHandler to HttpClientHelper.get or post, and the result arrives in
 * that handler. URLs come from getNewsApi or getForumApi, which join a fixed module prefix to the
 * path segment held by a RequestApiEnum constant. The token is handled in one of three ways: the
 * stored SpDataUtils token (through addTokenParams or put directly), a caller-supplied string
 * (sometimes only when non-empty), or none at all. No state is kept between calls.
 */
package com.melvovo.wcjs.net;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.model.PostRequestModel;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class NewsApiService {

    /**
     * 新闻模块接口
     */
    private static String getNewsApi(RequestApiEnum requestApi) {
        // Passes the "/portal/api/" prefix and the constant's segment to
        // HttpClientHelper.getAbsoluteUrl, and its result is the request URL. For example,
        // GetArticles contributes "articles".
        return HttpClientHelper.getAbsoluteUrl("/portal/api/", requestApi.getRequestApi());
    }

    /**
     * 论坛模块接口
     */
    private static String getForumApi(RequestApiEnum requestApi) {
        // Same as getNewsApi but with the "/forum/api/" prefix. A segment shared by a news
        // constant and a forum constant still reaches two different routes, e.g. "replies" for
        // GetComments here and GetThreadComments there.
        return HttpClientHelper.getAbsoluteUrl("/forum/api/", requestApi.getRequestApi());
    }

    /**
     * 新闻分类接口
     *
     * @param context           context
     * @param httpResponseHandler 响应监听
     */
    public static void getNewsCategoryRequest(Context context, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // The token is fetched from SpDataUtils on every call, so a login or logout between two
        // requests changes what the next one sends.
        String token = SpDataUtils.init().getToken();
        HttpClientHelper.addTokenParams(params, token);
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetNewsCategory), params, httpResponseHandler);
    }

    /**
     * 新闻列表接口
     *
     * @param context           context
     * @param category          新闻类型
     * @param pageNumber        页数
     * @param httpResponseHandler 响应监听
     */
    public static void getNewsListRequest(Context context, int category, int pageNumber, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("category", category);
        params.put("p", pageNumber);
        // Page size is fixed at 20 for this list; the caller controls only the page number sent as
        // "p".
        params.put("page_size", 20);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetArticles), params, httpResponseHandler);
    }


    /**
     * 新闻详情接口
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param articleId         文章id
     * @param httpResponseHandler 响应监听
     */
    public static void getNewsDetailRequest(Context context, String tokenString,
                                            int articleId, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // The token is optional here: TextUtils.isEmpty is true for both null and "", so either
        // value leaves the "token" key out entirely rather than sending an empty one.
        if (!TextUtils.isEmpty(tokenString))
            params.put("token", tokenString);
        params.put("article_id", articleId);
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetNewsDetail), params, httpResponseHandler);
    }


    /**
     * 相关阅读
     *
     * @param context           context
     * @param articleId         文章id
     * @param httpResponseHandler 响应监听
     */
    public static void getRelativeListRequest(Context context,
                                              int articleId, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("article_id", articleId);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetNewsRelative), params, httpResponseHandler);
    }


    /**
     * 评论列表请求
     *
     * @param context            context
     * @param articleId          文章id
     * @param pageNumber         页码
     * @param httpResponseHandler 响应监听
     */
    public static void getCommentsListRequest(Context context,
                                              int articleId, int pageNumber,
                                              AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("article_id", articleId);
        params.put("p", pageNumber);
        params.put("page_size", 20);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetComments), params, httpResponseHandler);
    }


    /**
     * 广告栏apiRequest
     *
     * @param context           context
     * @param type              type
     * @param httpResponseHandler 响应监听
     */
    public static void getAdsRequest(Context context, String type,
                                     AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        // Unlike the other news reads in this group, the ad list goes out as a POST.
        HttpClientHelper.post(context, getNewsApi(RequestApiEnum.NewGetAds), params, httpResponseHandler);
    }


    /**
     * 新闻搜索apiRequest
     *
     * @param context           context
     * @param keyword           搜索关键字
     * @param pageNumber        页码
     * @param httpResponseHandler 响应监听
     */
    public static void doSearchRequest(Context context, String keyword, int pageNumber,
                                       AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        params.put("p", pageNumber);
        params.put("page_size", 20);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        // Search reuses the GetArticles route rather than DoSearch, and differs from
        // getNewsListRequest only by filtering on "keyword" instead of "category".
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetArticles), params, httpResponseHandler);
    }


    /**
     * 新闻评论请求
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param contentString     评论内容
     * @param postId            回复某条评论的id
     * @param articleId         文章id
     * @param httpResponseHandler 响应监听
     */
    public static void doCommentRequest(Context context, String tokenString,
                                        String contentString, Integer postId, Integer articleId,
                                        AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(tokenString))
            params.put("token", tokenString);
        params.put("content", contentString);
        // postId is the comment being replied to and is put as given. By contrast,
        // doThreadCommentsRequest leaves "post_id" out when it is null or 0.
        params.put("post_id", postId);
        params.put("article_id", articleId);
        HttpClientHelper.post(context, getNewsApi(RequestApiEnum.DoComment), params, httpResponseHandler);
    }

    /**
     * 帖子评论回复
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param threadId          帖子id
     * @param contentString     评论内容
     * @param httpResponseHandler 响应监听
     */
    public static void doThreadCommentRequest(Context context, String tokenString,
                                        String threadId, String contentString,
                                        AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(tokenString))
            params.put("token", tokenString);
        params.put("content", contentString);
        params.put("thread_id", threadId);
        // Goes to the forum "add_reply" route through ADD_REPLY, the same segment DoThreadComment
        // carries. The thread id is passed as a String here, and no "post_id" key is sent.
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.ADD_REPLY), params, httpResponseHandler);
    }

    /**
     * 视频模块评论请求
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param contentString     评论内容
     * @param videoId           视频id
     * @param tablename         表名
     * @param httpResponseHandler 响应监听
     */
    public static void doVideoCommentRequest(Context context, String tokenString,
                                             String contentString, String videoId,
                                             String tablename, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(tokenString))
            params.put("token", tokenString);
        params.put("content", contentString);
        // The video comment reuses the news DoComment route. "post_table" carries the table name,
        // and the video id travels under the "article_id" key.
        params.put("post_table", tablename);
        params.put("article_id", videoId);
        HttpClientHelper.post(context, getNewsApi(RequestApiEnum.DoComment), params, httpResponseHandler);
    }


    /**
     * 新闻评论点赞请求
     *
     * @param context           context
     * @param postId            评论id
     * @param httpResponseHandler 响应监听
     */
    public static void doLikeRequest(Context context, int postId,
                                     AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", SpDataUtils.init().getToken());
        params.put("post_id", postId);
        // The news comment like sends "post_like" under the portal prefix with "post_id".
        // doReplyLikeRequest sends the same segment under the forum prefix with "pid" instead.
        HttpClientHelper.post(context, getNewsApi(RequestApiEnum.DoReplyLike), params, httpResponseHandler);
    }


    // ****************************************论坛模块***************************************************


    /**
     * 获取论坛板块信息列表
     *
     * @param context           context
     * @param httpResponseHandler 响应监听
     */
    public static void getCirclesRequest(Context context,
                                         AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.GetCircles), params, httpResponseHandler);
    }


    /**
     * 获取子版块列表
     *
     * @param context           context
     * @param pid               父id
     * @param httpResponseHandler 响应监听
     */
    public static void getSubCirclesRequest(Context context,
                                            int pid, int pageNumber, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // A pid of -1 means no parent and omits the key. Any other value, including 0, is sent,
        // e.g. pid 7 adds pid=7.
        if (pid != -1)
            params.put("pid", pid);
        params.put("page_size", 20);
        params.put("p", pageNumber);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.GetSubCircles), params, httpResponseHandler);
    }


    /**
     * 获取帖子列表
     *
     * @param context           context
     * @param forumId           版块id -1或0不传
     * @param pageNumber        页码
     * @param sort              排序
     * @param httpResponseHandler 响应监听
     */
    public static void getThreadListRequest(Context context, int forumId,
                                            int pageNumber, int sort, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // Both -1 and 0 are treated as "no board" and omit "forum_id"; forumId 5 adds forum_id=5.
        if (forumId != -1 && forumId != 0)
            params.put("forum_id", forumId);
        params.put("page_size", 20);
        params.put("p", pageNumber);
        // sort uses only -1 as its omit value, so a sort of 0 is still sent, unlike forumId.
        if (sort != -1)
            params.put("sort", sort);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.GetThreadList), params, httpResponseHandler);
    }


    /**
     * 帖子详情
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param threadId          帖子id
     * @param httpResponseHandler 响应监听
     */
    public static void getThreadDetailRequest(Context context, String tokenString,
                                              int threadId, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // The token is optional, as in getNewsDetailRequest: null or empty leaves the key out.
        if (!TextUtils.isEmpty(tokenString))
            params.put("token", tokenString);
        params.put("thread_id", threadId);
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.GetThreadDetail), params, httpResponseHandler);
    }


    /**
     * 帖子评论列表请求
     *
     * @param context           context
     * @param threadId          帖子id
     * @param pageNumber        页码
     * @param httpResponseHandler 响应监听
     */
    public static void getThreadCommentsRequest(Context context,
                                                int threadId, int pageNumber, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("thread_id", threadId);
        params.put("page_size", 20);
        params.put("p", pageNumber);
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.GetThreadComments), params, httpResponseHandler);
    }


    /**
     * 帖子评论请求
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param threadId          帖子id
     * @param postId            回复的评论id，为空或0时不传
     * @param contentString     评论内容
     * @param httpResponseHandler 响应监听
     */
    public static void doThreadCommentsRequest(Context context, String tokenString, int threadId,
                                               Integer postId, String contentString,
                                               AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // The caller's token is put without any emptiness check.
        params.put("token", tokenString);
        params.put("thread_id", threadId);
        // The null test must come first: postId != 0 unboxes the Integer, and unboxing null would
        // throw NullPointerException; the && short-circuit avoids that. For example, null or 0
        // omit the key, while 12 sends post_id=12.
        if (postId != null && postId != 0)
            params.put("post_id", postId);
        params.put("content", contentString);
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.DoThreadComment), params, httpResponseHandler);
    }

    /**
     * 获取文章列表
     *
     * @param context context
     */
    public static void articlesRequest(Context context, String page_number, String page_size, String tag,
                                       String token, String model_id,
                                       AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // The request is a POST.
        params.put("p", page_number);
        // Page number and size arrive as Strings chosen by the caller and are passed through
        // unchanged, unlike the fixed 20 of the older list methods.
        params.put("page_size", page_size);
        params.put("tag", tag);
        params.put("token", token);
        params.put("model_id", model_id);
        HttpClientHelper.post(context, getNewsApi(RequestApiEnum.GetArticles), params, httpResponseHandler);
    }

    /**
     * Variant of articlesRequest that filters by category and type instead of tag. It is also a
     * POST to the GetArticles route.
     */
    public static void articlesRequest2(Context context, String page_number, String page_size, String category,
                                        String type, String model_id,
                                        AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("p", page_number);
        params.put("page_size", page_size);
        params.put("model_id", model_id);
        // No token key is sent.
        params.put("category", category);
        params.put("type", type);
        HttpClientHelper.post(context, getNewsApi(RequestApiEnum.GetArticles), params, httpResponseHandler);
    }

    /**
     * Category-filtered article list that carries a caller-supplied token. With the other two
     * variants, it shows GetArticles accepting tag, category or type filters.
     */
    public static void articlesOtherRequest(Context context, String page_number, String page_size, String category,
                                            String token, String model_id,
                                            AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("p", page_number);
        params.put("page_size", page_size);
        params.put("category", category);
        params.put("token", token);
        params.put("model_id", model_id);
        // Sent as a GET. "from_app" is fixed to "1".
        params.put("from_app", "1");
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetArticles), params, httpResponseHandler);
    }

    /**
     * 文章详情
     *
     * @param context context
     */
    public static void article_DetailRequest(Context context, String article_id,
                                             AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("article_id", article_id);
        // article_id is a String here, while getNewsDetailRequest takes an int. GetArticlesDetail
        // and GetNewsDetail share the "article_detail" segment under the same news prefix, so both
        // reach one route.
        HttpClientHelper.get(context, getNewsApi(RequestApiEnum.GetArticlesDetail), params, httpResponseHandler);
    }


    /**
     * 创建新帖子接口
     *
     * @param context           context
     * @param model             发帖模型
     * @param httpResponseHandler 响应监听
     */
    public static void addNewThreadRequest(Context context, PostRequestModel model,
                                           AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", model.token);
        params.put("forum_id", model.fid);
        // The title is optional and is left out when null or empty; content is always put.
        if (!TextUtils.isEmpty(model.title))
            params.put("title", model.title);
        params.put("content", model.content);
        if (model.files != null)
            params.put("img_urls", model.imgUrls);
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.DoThreadPost), params, httpResponseHandler);
    }

    /**
     * 获取用户发帖
     *
     * @param context           context
     * @param userId            用户id
     * @param httpResponseHandler 响应监听
     */
    public static void getUserThreadsRequest(Context context, String userId,
                                             int pageNumber, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("page_size", 20);
        params.put("p", pageNumber);
        // The user is chosen by "uid", and the stored token is added alongside it.
        HttpClientHelper.addTokenParams(params, SpDataUtils.init().getToken());
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.UserThreads), params, httpResponseHandler);
    }

    /**
     * 获取用户回帖
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param pageNumber        页码
     * @param httpResponseHandler 响应监听
     */
    public static void getUserRepliesRequest(Context context, String tokenString,
                                             int pageNumber, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        // The replies list has no uid key; the user is identified only by the caller's token.
        params.put("token", tokenString);
        params.put("page_size", 20);
        params.put("p", pageNumber);
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.UserReplies), params, httpResponseHandler);
    }


    /**
     * 关注用户
     *
     * @param context           context
     * @param userId            关注的用户id
     * @param fansId            粉丝用户id
     * @param httpResponseHandler 响应监听
     */
    public static void doFollowRequest(Context context, String userId,
                                       String fansId, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", SpDataUtils.init().getToken());
        params.put("uid", userId);
        params.put("fans_id", fansId);
        // Follow and unfollow are both GETs carrying the stored token, the followed user as "uid"
        // and the follower as "fans_id". Only the route differs between the two methods.
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.DoFollow), params, httpResponseHandler);
    }

    /**
     * 取关
     *
     * @param context           context
     * @param userId            关注的用户id
     * @param fansId            粉丝用户id
     * @param httpResponseHandler 响应监听
     */
    public static void cancelFollowRequest(Context context, String userId,
                                           String fansId, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", SpDataUtils.init().getToken());
        params.put("uid", userId);
        params.put("fans_id", fansId);
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.CancelFollow), params, httpResponseHandler);
    }


    /**
     * 用户粉丝列表
     *
     * @param context           context
     * @param userId            用户id
     * @param tokenString       用户身份令牌
     * @param pageNumber        页码
     * @param httpResponseHandler 响应监听
     */
    public static void getFansRequest(Context context, String userId,
                                      String tokenString, int pageNumber,
                                      AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        // The token is optional: null or empty leaves the key out.
        if (!TextUtils.isEmpty(tokenString))
            params.put("token", tokenString);
        params.put("page_size", 20);
        params.put("p", pageNumber);
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.FansList), params, httpResponseHandler);
    }


    /**
     * 用户关注列表
     *
     * @param context           context
     * @param userId            用户id
     * @param tokenString       用户身份令牌
     * @param pageNumber        页码
     * @param httpResponseHandler 响应监听
     */
    public static void getFollowsRequest(Context context, String userId,
                                         String tokenString, int pageNumber,
                                         AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        if (!TextUtils.isEmpty(tokenString))
            params.put("token", tokenString);
        params.put("page_size", 20);
        params.put("p", pageNumber);
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.FollowList), params, httpResponseHandler);
    }
    /**
     * 用户基本信息
     *
     * @param context           context
     * @param userId            用户id
     * @param tokenString       用户身份令牌
     * @param httpResponseHandler 响应监听
     */
    public static void getUserInfoRequest(Context context, String userId,
                                          String tokenString, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        // Only null is filtered here, so an empty tokenString is still put under "token", unlike
        // the TextUtils.isEmpty checks elsewhere.
        if (tokenString != null)
            params.put("token", tokenString);
        HttpClientHelper.get(context, getForumApi(RequestApiEnum.UserInfo), params, httpResponseHandler);
    }

    /**
     * 点赞帖子
     *
     * @param context           context
     * @param threadId          帖子id
     * @param httpResponseHandler 响应监听
     */
    public static void doThreadLikeRequest(Context context,
                                           Integer threadId, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", SpDataUtils.init().getToken());
        params.put("thread_id", threadId);
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.DoThreadLike), params, httpResponseHandler);
    }

    /**
     * 点赞回复
     *
     * @param context           context
     * @param pid               回复id
     * @param httpResponseHandler 响应监听
     */
    public static void doReplyLikeRequest(Context context,
                                          Integer pid, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", SpDataUtils.init().getToken());
        params.put("pid", pid);
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.DoReplyLike), params, httpResponseHandler);
    }


    /**
     * 收藏帖子
     *
     * @param context           context
     * @param model             后台需要的模型
     * @param httpResponseHandler 响应监听
     */
    public static void doCollectRequest(Context context, CollectRequestModel model,
                                        AsyncHttpResponseHandler httpResponseHandler) {
        // The whole model is turned into params by HttpClientHelper.getRequestParams, so this
        // method names no keys itself; the keys sent are decided there.
        RequestParams params = HttpClientHelper.getRequestParams(model);
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.DoCollect), params, httpResponseHandler);
    }

    /**
     * 取消收藏
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param tid               收藏id
     * @param httpResponseHandler 响应监听
     */
    public static void cancelCollectRequest(Context context, String tokenString,
                                            int tid, AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", tokenString);
        // Removal is keyed by "tid" and goes to the "delete_favorite" segment, which
        // DELETE_FAVORITE also carries.
        params.put("tid", tid);
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.CancelCollect), params, httpResponseHandler);
    }

    /**
     * 获取收藏列表
     *
     * @param context           context
     * @param tokenString       用户身份令牌
     * @param httpResponseHandler 响应监听
     */
    public static void getCollectionsRequest(Context context, String tokenString,
                                             AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("token", tokenString);
        // Fetching the collection list is a POST whose only key is the caller's token.
        HttpClientHelper.post(context, getForumApi(RequestApiEnum.GetCollections), params, httpResponseHandler);
    }
    /**
     * 新文章分类
     *
     * @param context context
     */
    public static void categoriesRequest(Context context, String model_id, String from_app,
                                         AsyncHttpResponseHandler httpResponseHandler) {
        RequestParams params = new RequestParams();
        params.put("model_id", model_id);
        // The from_app argument is sent under the key "from". The "categories" segment under the
        // news prefix is the same one getNewsCategoryRequest fetches with a GET.
        params.put("from", from_app);
        HttpClientHelper.post(context, getNewsApi(RequestApiEnum.GetCategories), params, httpResponseHandler);
    }

}
