/*
 * Holds the app's shared constants: broadcast action names, intent extra keys, request and result
 * codes, int codes for filters, order states and feed item types, and groups of parallel arrays
 * matched by index, such as a display-text array beside a value array. The class has no logic.
 * Paired arrays must keep the same length and order, and the chained int codes must stay
 * consecutive. The three test flags at the top and the two emoticon click codes are not final, so
 * they can be reassigned at runtime.
 */
package com.melvovo.wcjs.utils;

import androidx.core.util.Pair;

import com.melvovo.wcjs.R;

import java.util.List;

import java8.util.Lists;

public class Constants {

    /*-----------测试变量--------------*/
    public static boolean isNewViewTest = false;
    public static boolean isInternalDebug = false;//打包正式版本注意设为false
    public static boolean isCloudTest = false;//是否是云测环境变量
    /*---------------------------------*/

    public static final String ACTION_MAIN_RECEIVED = "com.melvovo.wcjs.ACTION_MAIN_RECEIVED";
    /**
     * Each action is the package name plus a suffix. A receiver matches on the exact string, so
     * renaming one breaks any filter registered with the old value.
     */
    public static final String ACTION_JPUSH_RECEIVED = "com.melvovo.wcjs.ACTION_JPUSH_RECEIVED";
    public static final String ACTION_POST_RECEIVED = "com.melvovo.wcjs.ACTION_POST_RECEIVED";
    public static final String ACTION_PAY_RECEIVED = "com.melvovo.wcjs.ACTION_PAY_RECEIVED";
    /*******车分类用到的条件筛选********/
    public static final int CONDITION_TYPE_GRADE = 0;
    /**
     * Each type is the previous one plus one, giving GRADE 0 through CONFIG 9. Inserting a type in
     * the middle shifts every later value by one.
     */
    public static final int CONDITION_TYPE_COUNTRY = CONDITION_TYPE_GRADE + 1;
    public static final int CONDITION_TYPE_SPEED = CONDITION_TYPE_COUNTRY + 1;
    public static final int CONDITION_TYPE_ENERGY = CONDITION_TYPE_SPEED + 1;
    public static final int CONDITION_TYPE_DISPLACEMENT = CONDITION_TYPE_ENERGY + 1;
    public static final int CONDITION_TYPE_SEAT = CONDITION_TYPE_DISPLACEMENT + 1;
    public static final int CONDITION_TYPE_STRUCTURE = CONDITION_TYPE_SEAT + 1;
    public static final int CONDITION_TYPE_INTAKE = CONDITION_TYPE_STRUCTURE + 1;
    public static final int CONDITION_TYPE_DRIVE = CONDITION_TYPE_INTAKE + 1;
    public static final int CONDITION_TYPE_CONFIG = CONDITION_TYPE_DRIVE + 1;
    /**
     * Evaluates to 10, one past CONFIG, which equals the number of condition types.
     */
    private static int conditionTypeTotalEvents = CONDITION_TYPE_CONFIG + 1;

    public static final String[] BRANDS_HOT_TAG_TEXT = {
            "新能源", "轿车", "SUV", "MPV", "跑车", "微面", "轻客", "皮卡"
    };

    /**
     * Index-aligned with BRANDS_HOT_TAG_PRICE_VALUE: label i describes pair i, so both must keep
     * four entries in the same order. As the labels show, the unit is 万 (ten thousand).
     */
    public static final String[] BRANDS_HOT_TAG_PRICE_TEXT = {
            "5-10万", "10-15万", "15-20万", "20万以上"
    };
    /**
     * Each pair is (min, max) in the same unit. The last pair uses 10000 as its open top, the same
     * value as RANGE_SEEK_BAR_INFINITE_MAX_PRICE.
     */
    public static final List<Pair<Integer, Integer>> BRANDS_HOT_TAG_PRICE_VALUE = Lists.of(
            new Pair<Integer, Integer>(5, 10),
            new Pair<Integer, Integer>(10, 15),
            new Pair<Integer, Integer>(15, 20),
            new Pair<Integer, Integer>(20, 10000) // inf.
    );

    /**
     * Four labels; row i of BRANDS_HOT_TAG_VALUE2 holds the values that label i stands for. For
     * example, index 2, SUV, maps to the five SUV size classes.
     */
    public static final String[] BRANDS_HOT_TAG_TEXT2 = {
            "新能源", "轿车", "SUV", "跑车"
    };

    public static final String[][] BRANDS_HOT_TAG_VALUE2 = {
            {"纯电动", "插电式混合动力", "增程式"},
            {"微型车", "小型车", "紧凑型车", "中型车", "中大型车", "大型车"},
            {"小型SUV", "紧凑型SUV", "中型SUV", "中大型SUV", "大型SUV"},
            {"跑车"},
    };

    /**
     * Index-aligned with BRANDS_ENERGY_HOT_TAG_VALUE1 (energy types) and
     * BRANDS_ENERGY_HOT_TAG_VALUE2 (body classes); all three have four entries.
     */
    public static final String[] BRANDS_ENERGY_HOT_TAG_TEXT = new String[]{
            "纯电","插电混合","SUV","轿车"
    };

    public static final String[][] BRANDS_ENERGY_HOT_TAG_VALUE1 = new String[][]{
            {"纯电动"},
            {"插电式混合动力"},
            {"纯电动","插电式混合动力","增程式"},
            {"纯电动","插电式混合动力","增程式"}
    };

    /**
     * Rows 0 and 1 are empty, so the pure-electric and plug-in tags carry only an energy value.
     * Rows 2 and 3 add the SUV and sedan classes on top of all three energy types.
     */
    public static final String[][] BRANDS_ENERGY_HOT_TAG_VALUE2 = new String[][]{
            {},
            {},
            {"小型SUV", "紧凑型SUV", "中型SUV", "中大型SUV", "大型SUV"},
            {"微型车", "小型车", "紧凑型车", "中型车", "中大型车", "大型车"},
    };

    /******限量车位热门标签********/
    public static final int[] HOT_CAR_TAGS = new int[]{
            R.mipmap.hot_car_tag_yangzhi,
            R.mipmap.hot_car_tag_shushi,
            R.mipmap.hot_car_tag_caokong,
            R.mipmap.hot_car_tag_jingji,
            R.mipmap.hot_car_tag_shengxin
    };

    /********车主说*******/
    public static final String[] CAR_OWNER_SPEAK_INDEX_TAB_TEXTS = new String[]{
            "最新", "点赞最多"
    };

    /**
     * Sort field matched by index to the tab texts above: tab 0 (latest) uses create_time and tab
     * 1 (most liked) uses likenum.
     */
    public static final String[] CAR_OWNER_SPEAK_INDEX_TAB_VALUES = new String[]{
            "create_time", "likenum"
    };

    /**
     * Index-aligned with SELL_STATUS_TEXT. The codes are not in numeric order: index 3 pairs "0"
     * with 停售 and index 1 pairs "VI" with 国VI. Look an entry up by position, never by treating the
     * code as a number.
     */
    public static final String[] SELL_STATUS_VALUE = new String[]{"1", "VI", "2", "0", "3"};
    public static final String[] SELL_STATUS_TEXT = new String[]{"在售", "国VI", "即将销售", "停售", "未上市"};

    /**
     * Ten labels, with index 0 meaning no limit. This class has no matching value array for them.
     */
    public static final String[] SELL_RANK_PRICE_TEXTS = new String[]{"不限", "0-5万", "5-10万",
            "10-15万", "15-20万", "20-30万", "30-50万", "50-70万", "70-100万", "100万以上"};

    public static final int CAR_STYLE_COMPARE_MAX = 8;
    public static final String SMALL_WCWW = "YOUR_WCWW_MINI_PROGRAM_ID";
    public static final String SMALL_WCJS = "YOUR_WCJS_MINI_PROGRAM_ID";
    public static final String SMALL_CPJS = "YOUR_CPJS_MINI_PROGRAM_ID";
    public static final String SMALL_WYSJ = "YOUR_WYSJ_MINI_PROGRAM_ID";


    /********** 汽车贷款订单状态 *************/
    public static final int STATE_ORDER_WAIT_QUOTE = 0;//待报价
    /**
     * The five states run 0 to 4 in the order of the step comments: quote, down payment,
     * documents, contract, pick-up.
     */
    public static final int STATE_ORDER_WAIT_DEPOSIT = 1;//待支付首付款
    public static final int STATE_ORDER_WAIT_CERTIFICATE = 2;//待提交审核资料
    public static final int STATE_ORDER_WAIT_CONTRACT = 3;//待签署贷款合同
    public static final int STATE_ORDER_WAIT_GET_CAR = 4;//待提车

    public static final int TIME_CHECK_CODE = 1000 * 60;//验证码有效时长1min

    public static final String BROWSER_ARTICLE = "browser_article";//浏览器action跳转精选网页
    public static final String BROWSER_CAR = "browser_car";//浏览器action跳转车型主页
    public static final String BROWSER_VIDEO = "browser_video";//浏览器action跳转车评视频
    /**
     * Feed item codes run 0 to 7 with no gaps, so a new type should take 8 to avoid a clash.
     */
    public static final int HOME_RECOMMEND_ITEM_TYPE_CAR_RECOMMEND = 0;//首页推荐车型
    public static final int HOME_RECOMMEND_ITEM_TYPE_ARTICLE = 1;//首页推荐精选文章
    public static final int HOME_RECOMMEND_ITEM_TYPE_THREAD = 2;//首页推荐论坛帖子
    public static final int HOME_RECOMMEND_ITEM_TYPE_DEALER_POST = 3;//首页推荐店家新鲜事
    public static final int HOME_RECOMMEND_ITEM_TYPE_CAR_COMMENT = 4;//首页推荐车评视频
    public static final int HOME_RECOMMEND_ITEM_TYPE_CHOICE_COLUMN = 5;//首页推荐精选专栏
    public static final int HOME_RECOMMEND_ITEM_TYPE_TOPIC_SUBSCRIPTION = 6;//首页推荐话题订阅
    public static final int HOME_RECOMMEND_ITEM_TYPE_CAR_WEEKLY = 7;

    public static final String[] PROF_100_TAB_TEXTS = new String[]{
            "全部", "SUV", "轿车"
    };

    /**
     * Index-aligned with PROF_100_TAB_TEXTS. The empty string at 0 goes with 全部 (all). The other
     * two entries are comma-joined lists of the same SUV and sedan classes used in
     * BRANDS_HOT_TAG_VALUE2.
     */
    public static final String[] PROF_100_MODEL = new String[]{
            "",
            "小型SUV,紧凑型SUV,中型SUV,中大型SUV,大型SUV",
            "微型车,小型车,紧凑型车,中型车,中大型车,大型车",
    };

    public static final String[] PROF_100_SCORE_NAME = {
            "外观", "内饰", "空间", "驾驶", "购买"
    };

    /**
     * One #RRGGBB color for each score name above, matched by index; both arrays hold five
     * entries.
     */
    public static final String[] PROF_100_SCORE_COLOR = {
            "#FF4857", "#FECC4E", "#40E441", "#B55BFF", "#5592FE"
    };

    /*******报价进度类型*********/
    public static final int TYPE_HELP_ABOUT = 0;//关于
    public static final int TYPE_HELP_PROGRESS = 1;//报价进度说明
    public static final int TYPE_HELP_FAQ = 2;//常见问题
    public static final int TYPE_WCJS_ABOUT = 3;//关于应用
    public static final String KEY_HELP_TITLE = "Key_help_title";
    public static final String KEY_HELP_SOURCE = "Key_help_source";

    public static final String KEY_CAR_ENTITY = "Key_CarEntity";
    public static final String KEY_ORDER_ENTITY = "Key_OrderEntity";
    public static final String KEY_REGISTER_ENTITY = "Key_RegisterEntity";
    public static final String KEY_ADS_ENTITY = "Key_AdsEntity";
    public static final String KEY_POST_ID = "Key_POST_id";
    public static final String KEY_ACTIVITY_ID = "Key_Activity_id";
    public static final String KEY_CATEGORY_FLAG = "Key_CategoryFlag";
    public static final String KEY_FRAGMENT_ID = "Key_fragment_id";

    public static final String KEY_EDIT_CONTENT = "Key_EditContent";
    public static final String KEY_EDIT_TITLE = "Key_EditTitle";
    public static final String KEY_DRAFT_ENTITY = "Key_DraftEntity";
    public static final String KEY_MODIFY_FLAG = "Key_ModifyFlag";
    public static final String KEY_NEWS_ENTITY = "Key_NewsEntity";
    // 与识车朋友对话
    public static final String KEY_ACTION_TYPE = "Key_action";
    /**
     * 用户信息KEY
     */
    public static final String KEY_USERINFO_ENTITY = "Key_UserInfoEntity";
    public static final String KEY_NOTIFY_CONTENT = "Key_Notify_CONTENT";
    public static final String KEY_CAR_REQUIRE_STR = "Key_Required";
    /**
     * 通知启动界面标志
     */
    public static final String EXTRA_NOTIFY_LAUNCH = "Extra_Notify_Launch";

    /*********推送的别名集合*********/
    public static final String KEY_ALIAS_SET = "Key_alias_set";
    public static final String KEY_LOGIN_AUTO_FLAG = "Key_AutoLogin";

    /**
     * The 26 lowercase letters in order, so letter[0] is "a" and letter[25] is "z".
     */
    public static final String[] letter = new String[]{"a", "b", "c", "d", "e", "f", "g",
            "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x",
            "y", "z"};

    /**
     * Codes 1000, 10001 and 10002 are far from the small codes 5 to 12 below, so none of them
     * collide.
     */
    public static final int REQUEST_CODE_MODIFY_NICKNAME = 1000;//修改昵称
    public static final int REQUEST_CODE_CAR_REQUIRE = 10001;//车品质需求
    public static final int RESULT_CODE_CAR_REQUIRE = 10002;//车品质需求结果回调
    /*************
     * Activity传值使用
     **********/
    public static final int PAGE_SIZE = 10;//默认分页条数
    public static final int REQUEST_CODE_CAMERA = 5;//拍照
    public static final int REQUEST_CODE_CAMERA_CROP = 6;//拍照裁剪
    public static final int REQUEST_CODE_PICK = 7;//从相册选取
    public static final int SIZE_PER_PAGE = 20;//选车联动每页条数
    /**
     * The two ids differ, so the update notification and the general one can show together.
     * Posting with the same id would replace the earlier notification.
     */
    public static final int ID_APP_UPDATE_NOTIFICAION = 2321;//应用升级通知ID
    public static final int ID_APP_NOTIFICAION = 2322;//应用通知ID
    public static final int RESULT_MODIFY_DONE = 8;//修改完成，返回结果码

    /**
     * Pages are numbered from 1, not 0.
     */
    public static final int PAGE = 1;//默认页码,起始页
    public static final int RESULT_CODE_CLOSE = 10;//关闭窗口恢复结果码

    /************
     * Activity间数据传递
     ********/
    public static final int RESULT_CODE_POST = 11;//帖子发表结果回调

    public static final int REQUEST_STATE_CHANGE = 12;//帖子相关页面跳转状态修改


    /*********新车，个性化需求**********/
    public static final int COUNT_PHOTO_UPLOAD = 9;//说说最多上传图片数

    public static final int CHAT_ITEM_TYPE_LEFT = 1;//与识车朋友问答类型-左
    public static final int CHAT_ITEM_TYPE_RIGHT = 2;//与识车朋友问答类型-右
    public static final int CHAT_ITEM_SENDING = 3;//与识车朋友问答状态-发送中
    public static final int CHAT_ITEM_SEND_ERROR = 4;//与识车朋友问答状态-发送失败
    public static final int CHAT_ITEM_SEND_SUCCESS = 5;//与识车朋友问答状态-发送成功
    /********安卓情景聊天中文本点击逻辑**********/
    public static int EMOTICON_CLICK_TEXT = 1;// 表情
    /**
     * Unlike their neighbours, these two click codes are not final.
     */
    public static int EMOTICON_CLICK_BIGIMAGE = 2;// 大表情
    /**
     * The default range is 10 to 30; DebugUtil.gotoFilterCar passes the same pair. The infinite
     * range spans 0 to 10000, the same top as the last hot price pair.
     */
    public static final int RANGE_SEEK_BAR_DEFAULT_MIN_PRICE = 10;
    public static final int RANGE_SEEK_BAR_DEFAULT_MAX_PRICE = 30;
    public static final int RANGE_SEEK_BAR_INFINITE_MIN_PRICE = 0;
    public static final int RANGE_SEEK_BAR_INFINITE_MAX_PRICE = 10000;
    public static final long BANNER_TIME = 4000;//新车banner默认轮播时间
    public static final int INTERVAL_BANNER_SCROLL = 5000;//banner自动滚动时间间隔
}
