/*
 * Maps each backend endpoint to the path segment that NewsApiService appends to a module prefix
 * such as "/portal/api/" or "/forum/api/" when building URLs. getRequestApi() returns a constant's
 * segment, and the static getRequestApi(String) finds a constant from a segment. Segments are not
 * unique: "style", "topic_item", "search", "comment_list", "order_post" and others each belong to
 * two constants, so a segment alone does not identify a constant.
 */
package com.melvovo.wcjs.net;

/**
 * 请求接口
 *
 */
public enum RequestApiEnum {
    AdGuide("ad_guide"),
    // -------------------------------- 用户模块
    // ---------------------------------------------------
    GetToken("token"), // 获取操作口令
    UserLogin("login"), // 登陆
    LoginByCheckCode("login_by_checkcode"), // 验证码登陆
    UserLogout("logout"), // 登出
    UserRegister("register"), // 注册
    /**
     * This segment contains a slash, so it spans two path levels below the prefix.
     */
    OauthLogin("OauthLogin/oauth"), // 第三方登陆
    VerifyCode("sms/checkcode"), // 发送验证码
    VerifyImgCode("Checkcode/index"), // 获取图片验证码
    ForgetPswd("forget_password"), // 忘记密码
    ResetPswd("reset_password"),
    VersionCheck("system/version"),
    VersionUpdate("versionUpdate"),

    // -------------------------------- 我的模块
    // ---------------------------------------------------
    ModifyUserName("edit_name"),
    UploadAvatar("upload/upload"),
    /**
     * The segment holds the Formatter placeholder %1$s, so a value for the token part must be
     * substituted, e.g. with String.format, before the path can be used.
     */
    ModifyAvatar("update_avatar/token/%1$s"),
    BindInfo("bind"),//绑定qq微信和手机

    // -------------------------------- 新闻模块
    // ---------------------------------------------------
    GetNewsCategory("categories"), // 新闻分类
    GetNewsDetail("article_detail"), // 新闻正文
    GetNewsRelative("relative_articles"), // 相关阅读
    GetComments("replies"), // 评论列表
    //广告栏
    NewGetAds("slides"),
    DoSearch("search"), // 搜索
    DoComment("comment_add"), // 新闻评论
    ADD_REPLY("add_reply"), // 发表评论回复
    // -------------------------------- 车型认证 ---------------------------------------------------
    //车型列表
    GetCarNewest("newest"),
    GetCarHottest("hottest"),
    GetCarBrands("brands"), // 品牌列表
    GetCarTypes("sub_brands"), // 车系列表
    GetCarModels("style"), // 车款列表
    //认证车
    OrderPost("order_post"),
    new_dealer_list("new_dealer_list"),

    // -------------------------------- 车讯模块 ---------------------------------------------------
    GetCarPK("car_pk"), // 车型对比
    GetCarRequired("required"), // 最新报价
    GetTradeAds("slide"), // 车讯广告栏
    // -------------------------------- 活动模块 ---------------------------------------------------
    GetOrders("orders"), // 活动列表
    // -------------------------------- 用车模块 ---------------------------------------------------
    GetVehicleHome("index"), // 首页租车
    GetIndexGuide("index_guide"),
    GetSmallHome("diy_filter"),
    FAVORITES("favorites"),//我的收藏
    DELETE_FAVORITE("delete_favorite"),//删除收藏
    GetSmallUseful("useful_car"), // 新车试驾
    GetSmallComment("vs"), // v讯PK
    GetTopicCar("topic_item"), // 专题轮播图
    GetHotCar("hot_car"), // 热门车型
    GetCarIndex("car_index"), // 发现车型
    SearchVehicle("search"), // 搜索车系请求
    SearchAll("search_all"), // 搜索全部请求
    FilterCountVehicle("filter_count"), // 车型筛选计数请求
    FilterResultVehicle("filter_result"), // 车型筛选结果请求
    FilterResultVehicle2("new_filer_result"), // 车型筛选结果请求
    HOTCARIMG("hot_car_img"), //热门车型图片列表
    VehicleDetail("car_detail"), // 用车车型详情请求
    VehicleStyle("style"), // 用车车型配置款列表请求
    VehicleKouBei("koubei_car"), // 用车搜索口碑车型
    VehicleTopicItem("topic_item"), // 用车热门车型选车
    GetHotTags("hot_tags"), // 热门标签请求
    VehicleShoartComment("comment_list"), // 查看短评请求
    VehicleCommentHeader("comment_header"), // 短评头部请求
    VehicleLike("comment_like"), // 短评喜欢请求
    VehicleCommentTags("app_comment_tags"), //短评标签
    VehicleAddComment("add_comment"), //添加短评
    VehicleCommentDetails("comment_detail"), //短评详情
    /**
     * Same "comment_add" segment as DoComment; the prefix it is joined to decides the route.
     */
    VehiclePulicComment("comment_add"), //发表评论
    VehicleHeaderComment("comment_header"), //顶部文字
    VehicleScoreComment("comment_score"), //评分
    VehicleTagsListComment("select_tags_list"), //标签列表
    VehicleListComment("comment_list"), //短评列表
    VehicleUserInfo("userinfo"),
    VehicleAREA("area"), //地区
    VehicleDealers("dealers"), //经销商
    VehicleSale_CAR("new_sale_car"), //在售车款接口
    VehicleStylesYear("comments_year"), //车款年份
    VehicleSimilar("car_similar_level"), //相似车款接口
    VehicleDiscount("discount"), //优惠政策
    VehicleConfig("app_car_pk"), //车款配置
    VehicleCarImg("car_img"), //看图
    SubmitOrder("order_post"), // 提交订单
    GetOrderSN("pay_sn"), // 获取支付序列号
    PayFinishNotify("notify"), // 支付完成，通知后台
    ServicePhone("customer_service"), // 客服电话
    // -------------------------------- 活动模块 ---------------------------------------------------
    ActivityData("activity_item"),
    SubmitActivityOrder("activity_order_post"),
    GetAskDetail("progress_ask"),
    // -------------------------------- 论坛按模块 ---------------------------------------------------
    GetCircles("forums"), // 版块信息
    GetSubCircles("sub_forum"), // 子版块
    GetThreadList("threads"), // 帖子列表
    GetThreadDetail("thread_detail"), // 帖子详情
    /**
     * Same "replies" segment as GetComments; only the forum prefix tells the two apart.
     */
    GetThreadComments("replies"), // 帖子评论列表
    DoThreadComment("add_reply"), // 帖子评论回复
    DoThreadPost("add_thread"), // 发帖
    UserThreads("posts"), // 用户发帖
    UserReplies("my_replies"), // 用户回帖
    DoFollow("follow"), // 关注用户
    CancelFollow("cancel_follow"), // 取关
    FansList("fans"), // 粉丝列表
    FollowList("follows"), // 关注列表
    UserInfo("information"), // 用户基本信息
    DoThreadLike("thread_like"), // 帖子点赞
    DoReplyLike("post_like"), // 回复点赞
    DoCollect("do_favorite"), // 收藏
    /**
     * Shares "delete_favorite" with DELETE_FAVORITE, just as GetCollections shares "favorites"
     * with FAVORITES.
     */
    CancelCollect("delete_favorite"), // 取消收藏
    GetCollections("favorites"), // 收藏列表

    GetMyMessage("messages"), // 消息列表

    // -------------------------------- 新文章模块 ---------------------------------------------------
    GetCategories("categories"),
    /**
     * NewsApiService uses this one constant for the news list, for search and for all three
     * articles variants.
     */
    GetArticles("articles"),
    GetArticlesDetail("article_detail"),
    // -------------------------------- 版本更新 ---------------------------------------------------
    DownloadUpdate("download");
    /**
     * Set once per constant in the constructor and never changed afterwards.
     */
    private final String _apiName;

    private RequestApiEnum(String name) {
        this._apiName = name;
    }

    public String getRequestApi() {
        return _apiName;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose segment equals
     * name, so a shared segment resolves to the earliest constant. For example, "comment_list"
     * gives VehicleShoartComment and never VehicleListComment, and "categories" gives
     * GetNewsCategory. An unknown name returns null. A null name throws NullPointerException
     * because equals is called on it.
     */
    public static RequestApiEnum getRequestApi(String name) {
        for (RequestApiEnum tmp : RequestApiEnum.values()) {
            if (name.equals(tmp.getRequestApi())) {
                return tmp;
            }
        }
        return null;
    }
}
