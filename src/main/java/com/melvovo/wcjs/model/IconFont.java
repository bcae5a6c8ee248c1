/*
 * Builds a lookup table from string keys to one-character strings, chosen by an Android font
 * resource id passed to the constructor. The constructor compares that id with three R.font
 * constants and, on a match, runs one of three private builders that replace the empty default map
 * with a freshly filled HashMap. Nothing in the class assigns the field again after construction,
 * so getIconFontMap and get both read the table built once for that id. An id that matches none of
 * the constants leaves the immutable empty map in place, so every lookup returns null.
 */
package com.melvovo.wcjs.model;

import com.melvovo.wcjs.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IconFont {
    /**
     * Set once in the constructor and returned unchanged; it keeps the raw int passed in, even
     * when it matched none of the known constants.
     */
    private final int iconFontResId;
    /**
     * Starts as Collections.emptyMap(), which is immutable and returns null from get, so an
     * unmatched id still yields a usable but empty table. Each builder assigns a new HashMap to
     * this field rather than filling the empty map, because put on the empty map would throw
     * UnsupportedOperationException.
     */
    private Map<String, String> iconFontMap = Collections.emptyMap();

    /**
     * The three checks are separate if statements, not else-if, so each one is evaluated. The id
     * field is assigned before them, so it holds the argument whether or not a table is built.
     * With R.font.light_config, for example, only the second condition holds and the map ends with
     * the 135 entries put by createMapByLightConfig.
     */
    public IconFont(int iconFontResId) {
        this.iconFontResId = iconFontResId;
        // Matches only when the argument equals this generated resource constant; the builder then
        // replaces iconFontMap with a HashMap whose keys all start with icon-.
        if (iconFontResId == R.font.icon_font_1931185) {
            createMapByIconFont1931185();
        }
        // The light_config table uses a different key scheme from the other two: a category word,
        // an underscore and a number, such as safe_3 or inside_42, with no icon- prefix.
        if (iconFontResId == R.font.light_config) {
            createMapByLightConfig();
        }
        // Some key strings, such as icon-youhao and icon-dongli, occur both in this table and in
        // the icon_font_1931185 table with different characters. Which table was built therefore
        // decides the result for the same key.
        if (iconFontResId == R.font.wcjs_icon) {
            createMapByWCJSIcon();
        }
    }

    /**
     * Returns the id exactly as passed to the constructor, even when it matched no known font and
     * the table is empty; comparing it with the R.font constants tells which table the object
     * holds.
     */
    public int getIconFontResId() {
        return iconFontResId;
    }

    /**
     * Returns the field itself, not a copy. After a successful build it is the mutable HashMap, so
     * a caller that adds or removes entries changes what later get calls return. For an unmatched
     * id it is the immutable empty map, where such changes throw UnsupportedOperationException.
     */
    public Map<String, String> getIconFontMap() {
        return iconFontMap;
    }

    /**
     * Plain HashMap lookup. Keys match exactly and case-sensitively, so icon-Location and
     * icon-location1 are different entries. A missing key, an unmatched font id or a null key
     * gives null rather than an exception.
     */
    public String get(String key) {
        return iconFontMap.get(key);
    }

    /**
     * Fills the table for R.font.icon_font_1931185. Each value is a one-character string written
     * as a Unicode escape. The order of the puts has no effect on lookups, since HashMap does not
     * keep insertion order.
     */
    private void createMapByIconFont1931185() {
        // The argument is only an initial capacity hint for the new HashMap; it neither limits nor
        // fixes the number of entries, and the map grows as more are put.
        iconFontMap = new HashMap<>(112);
        // Every key in this table begins with icon-, so passing the bare name, for example
        // fenweideng instead of icon-fenweideng, returns null.
        iconFontMap.put("icon-diandongtianchuang", "\ue6c3");
        iconFontMap.put("icon-fenweideng", "\ue675");
        iconFontMap.put("icon-yundongwaiguantaojian", "\ue699");
        iconFontMap.put("icon-ceqinang_", "\ue69e");
        iconFontMap.put("icon-shoujihulian", "\ue687");
        iconFontMap.put("icon-lanyachezaidianhua", "\ue69d");
        // Keys ending in 1 here, like icon-houzhihouqu1, are distinct from the unsuffixed keys
        // near the end of this method, like icon-houzhihouqu, and they map to different
        // characters. Adding or dropping the suffix therefore changes the result.
        iconFontMap.put("icon-houzhihouqu1", "\ue83b");
        iconFontMap.put("icon-qianzhiqianqu1", "\ue83c");
        iconFontMap.put("icon-qianzhihouqu1", "\ue83d");
        iconFontMap.put("icon-houzhisiqu1", "\ue83e");
        iconFontMap.put("icon-qianzhisiqu1", "\ue83f");
        iconFontMap.put("icon-fujiashiweihoupaiketiaojieanniu", "\ue832");
        iconFontMap.put("icon-houpaizuoyidiandongfangdao", "\ue833");
        iconFontMap.put("icon-zhufujiashizuodiandongtiaojie", "\ue834");
        iconFontMap.put("icon-qianhoupaizuoyianmo", "\ue835");
        iconFontMap.put("icon-zhufuzuoyiyaobuzhichengtiaojie", "\ue836");
        iconFontMap.put("icon-kejiarezhilengbeijia", "\ue837");
        iconFontMap.put("icon-qianhoupaizuoyitongfeng", "\ue838");
        iconFontMap.put("icon-qianhoupaizuoyijiare", "\ue839");
        iconFontMap.put("icon-houpaizuoyidiandongtiaojie", "\ue83a");
        iconFontMap.put("icon-cehuamen", "\ue823");
        iconFontMap.put("icon-qianqiaoxianhuachasuqichasusuo", "\ue824");
        iconFontMap.put("icon-houqiaoxianhuachasuqichasusuo", "\ue825");
        iconFontMap.put("icon-diandonghoubeixiangweizhijiyi", "\ue826");
        iconFontMap.put("icon-diandonghoubeixiang", "\ue827");
        iconFontMap.put("icon-dianchiyujiare", "\ue828");
        iconFontMap.put("icon-ganyinghoubeixiang", "\ue82a");
        iconFontMap.put("icon-wuyuechijinruxitong", "\ue82b");
        iconFontMap.put("icon-yuanchengqidong", "\ue82c");
        iconFontMap.put("icon-zhudongbiheshijinqigezha", "\ue82d");
        iconFontMap.put("icon-wuyuechiqidongxitong", "\ue82e");
        iconFontMap.put("icon-quanjingtianchuang", "\ue82f");
        iconFontMap.put("icon-diandongxihemen", "\ue830");
        iconFontMap.put("icon-zhongyangchasuqisuozhigongneng", "\ue831");
        iconFontMap.put("icon-chezaibingxiang", "\ue822");
        iconFontMap.put("icon-fangxiangpanjiyi", "\ue818");
        iconFontMap.put("icon-fangxiangpanhuandang", "\ue819");
        iconFontMap.put("icon-quanyejingyibiaopan", "\ue81a");
        iconFontMap.put("icon-HUDtaitoushuzixianshi", "\ue81b");
        iconFontMap.put("icon-fangxiangpanjiare", "\ue81c");
        iconFontMap.put("icon-neizhihangchejiluyi", "\ue81d");
        iconFontMap.put("icon-zhudongjiangzao", "\ue81e");
        iconFontMap.put("icon-zhenpifangxiangpan", "\ue81f");
        iconFontMap.put("icon-shoujiwuxianchongdian", "\ue820");
        iconFontMap.put("icon-duogongnengfangxiangpan", "\ue821");
        iconFontMap.put("icon-fulizifashengqi", "\ue812");
        iconFontMap.put("icon-cheneiPM25guolvzhuangzhi", "\ue813");
        iconFontMap.put("icon-houzuochufengkou", "\ue814");
        iconFontMap.put("icon-houpaidulikongtiao", "\ue815");
        iconFontMap.put("icon-wendufenqukongzhi", "\ue816");
        iconFontMap.put("icon-chezaikongqijinghuaqi", "\ue817");
        iconFontMap.put("icon-chelianwang", "\ue80c");
        iconFontMap.put("icon-chezaidianhua", "\ue80d");
        iconFontMap.put("icon-houpaikongzhiduomeiti", "\ue80e");
        iconFontMap.put("icon-mianbushibie", "\ue80f");
        iconFontMap.put("icon-yangshengqipinpai", "\ue810");
        iconFontMap.put("icon-yingshegongneng", "\ue811");
        iconFontMap.put("icon-dadenggaoduketiao", "\ue802");
        iconFontMap.put("icon-zhuanxiangtoudeng", "\ue803");
        iconFontMap.put("icon-dadengyanshiguanbi", "\ue804");
        iconFontMap.put("icon-dadengqingxizhuangzhi", "\ue805");
        iconFontMap.put("icon-qiandadengyuwumoshi", "\ue806");
        iconFontMap.put("icon-LEDjinguangdeng", "\ue807");
        iconFontMap.put("icon-zidongtoudeng", "\ue808");
        iconFontMap.put("icon-LEDrijianhangchedeng", "\ue809");
        iconFontMap.put("icon-zishiyingyuanjinguang", "\ue80a");
        iconFontMap.put("icon-LEDyuanguangdeng", "\ue80b");
        iconFontMap.put("icon-chechuangyijianshengjiang", "\ue7fb");
        iconFontMap.put("icon-houpaicezheyanglian", "\ue7fc");
        iconFontMap.put("icon-ganyingyushua", "\ue7fd");
        iconFontMap.put("icon-chechuangfangjiashougongneng", "\ue7fe");
        iconFontMap.put("icon-houshijingdiandongzhedie", "\ue7ff");
        iconFontMap.put("icon-houpaiceyinsiboli", "\ue800");
        iconFontMap.put("icon-houdiandongchechuang", "\ue801");
        iconFontMap.put("icon-houzhucheleida", "\ue7fa");
        iconFontMap.put("icon-queqibaoyongluntai", "\ue7ee");
        iconFontMap.put("icon-beidonghangrenbaohu", "\ue7f9");
        iconFontMap.put("icon-fujiashizuoanquanqinang", "\ue7f8");
        iconFontMap.put("icon-zhengtizhudongzhuanxiangxitong", "\ue7f3");
        iconFontMap.put("icon-shangpofuzhu", "\ue7f4");
        iconFontMap.put("icon-doupohuanjiang", "\ue7f5");
        iconFontMap.put("icon-kebianzhuanxiangbi", "\ue7f6");
        iconFontMap.put("icon-daocheyingxiang", "\ue7f7");
        iconFontMap.put("icon-pilaojiashitishi1", "\ue7f2");
        iconFontMap.put("icon-360duquanjingyingxiangjiashifuzhuyingxiang", "\ue7e2");
        iconFontMap.put("icon-bingxianfuzhu", "\ue7eb");
        iconFontMap.put("icon-xibuqinang", "\ue7ec");
        iconFontMap.put("icon-chedaopianliyujingxitong", "\ue7ed");
        iconFontMap.put("icon-kebianxuanjia", "\ue7ef");
        iconFontMap.put("icon-yeshixitong", "\ue7f0");
        iconFontMap.put("icon-zishiyingxunhang", "\ue7f1");
        iconFontMap.put("icon-zidongzhuche1", "\ue7e6");
        iconFontMap.put("icon-zidongbocheruwei1", "\ue7ea");
        iconFontMap.put("icon-dianciganyingxuanjia", "\ue7e3");
        iconFontMap.put("icon-taiyajiance", "\ue7e4");
        iconFontMap.put("icon-dingsuxunhang", "\ue7e5");
        iconFontMap.put("icon-houpaitoubuqinangqilian", "\ue7e7");
        iconFontMap.put("icon-zhudonganquanxitong", "\ue7e8");
        iconFontMap.put("icon-cheshenwendingkongzhiESCESPDSCdeng", "\ue7e9");
        iconFontMap.put("icon-daolujiaotongbiaoshishibie", "\ue7e0");
        iconFontMap.put("icon-daochecheceyujingxitong", "\ue7e1");
        iconFontMap.put("icon-chedaobaochifuzhuxitong", "\ue7dd");
        iconFontMap.put("icon-kongqixuanjia", "\ue7df");
        iconFontMap.put("icon-nenghao", "\ue7d9");
        iconFontMap.put("icon-youhao", "\ue7da");
        iconFontMap.put("icon-dongli", "\ue7db");
        iconFontMap.put("icon-shuanglihe", "\ue7dc");
        iconFontMap.put("icon-qianzhihouqu", "\ue7d4");
        iconFontMap.put("icon-qianzhiqianqu", "\ue7d5");
        iconFontMap.put("icon-houzhisiqu", "\ue7d6");
        iconFontMap.put("icon-houzhihouqu", "\ue7d7");
        iconFontMap.put("icon-qianzhisiqu", "\ue7d8");
    }

    /**
     * Fills the table for R.font.light_config with numbered keys grouped by prefix: one default
     * entry, then the safe, operation, outside and inside series, each numbered from 1 without
     * gaps. A key can be built by joining a prefix, an underscore and a number, such as outside_7.
     * A number past the end of a series, such as safe_19, is not stored, so get returns null.
     */
    private void createMapByLightConfig() {
        // 135 equals the number of puts below: 1 default, 18 safe, 18 operation, 29 outside and 69
        // inside entries.
        iconFontMap = new HashMap<>(135);
        iconFontMap.put("default_1", "\ue6fe");
        iconFontMap.put("safe_1", "\ue6d1");
        iconFontMap.put("safe_2", "\ue6e3");
        iconFontMap.put("safe_3", "\ue6d5");
        iconFontMap.put("safe_4", "\ue6d6");
        iconFontMap.put("safe_5", "\ue6d4");
        iconFontMap.put("safe_6", "\ue6c9");
        iconFontMap.put("safe_7", "\ue674");
        iconFontMap.put("safe_8", "\ue6c5");
        iconFontMap.put("safe_9", "\ue6ba");
        iconFontMap.put("safe_10", "\ue6a2");
        iconFontMap.put("safe_11", "\ue6bc");
        iconFontMap.put("safe_12", "\ue6e2");
        iconFontMap.put("safe_13", "\ue6bf");
        iconFontMap.put("safe_14", "\ue6e0");
        iconFontMap.put("safe_15", "\ue6d8");
        iconFontMap.put("safe_16", "\ue6d0");
        iconFontMap.put("safe_17", "\ue6a8");
        iconFontMap.put("safe_18", "\ue6da");
        iconFontMap.put("operation_1", "\ue6d7");
        iconFontMap.put("operation_2", "\ue6de");
        iconFontMap.put("operation_3", "\ue6d7");
        iconFontMap.put("operation_4", "\ue6cc");
        iconFontMap.put("operation_5", "\ue6cf");
        iconFontMap.put("operation_6", "\ue6cd");
        iconFontMap.put("operation_7", "\ue6ee");
        iconFontMap.put("operation_8", "\ue6eb");
        iconFontMap.put("operation_9", "\ue6ed");
        iconFontMap.put("operation_10", "\ue6db");
        iconFontMap.put("operation_11", "\ue6dc");
        iconFontMap.put("operation_12", "\ue6a9");
        iconFontMap.put("operation_13", "\ue66e");
        iconFontMap.put("operation_14", "\ue6b2");
        iconFontMap.put("operation_15", "\ue6c2");
        iconFontMap.put("operation_16", "\ue6e1");
        iconFontMap.put("operation_17", "\ue6d2");
        iconFontMap.put("operation_18", "\ue684");
        iconFontMap.put("outside_1", "\ue6c3");
        iconFontMap.put("outside_2", "\ue6d3");
        iconFontMap.put("outside_3", "\ue6d9");
        iconFontMap.put("outside_4", "\ue6a1");
        iconFontMap.put("outside_5", "\ue6c0");
        iconFontMap.put("outside_6", "\ue6bd");
        iconFontMap.put("outside_7", "\ue6cb");
        iconFontMap.put("outside_8", "\ue6bb");
        iconFontMap.put("outside_9", "\ue68d");
        iconFontMap.put("outside_10", "\ue6b4");
        iconFontMap.put("outside_11", "\ue6a7");
        iconFontMap.put("outside_12", "\ue67c");
        iconFontMap.put("outside_13", "\ue681");
        iconFontMap.put("outside_14", "\ue689");
        iconFontMap.put("outside_15", "\ue676");
        iconFontMap.put("outside_16", "\ue68c");
        iconFontMap.put("outside_17", "\ue6b6");
        iconFontMap.put("outside_18", "\ue68f");
        iconFontMap.put("outside_19", "\ue699");
        iconFontMap.put("outside_20", "\ue6ce");
        iconFontMap.put("outside_21", "\ue682");
        iconFontMap.put("outside_22", "\ue698");
        iconFontMap.put("outside_23", "\ue697");
        iconFontMap.put("outside_24", "\ue664");
        iconFontMap.put("outside_25", "\ue6b5");
        iconFontMap.put("outside_26", "\ue6dd");
        iconFontMap.put("outside_27", "\ue6c4");
        iconFontMap.put("outside_28", "\ue673");
        iconFontMap.put("outside_29", "\ue698");
        // The inside series is the longest, running from inside_1 to inside_69, so any number from
        // 1 to 69 resolves, while 0 or 70 returns null.
        iconFontMap.put("inside_1", "\ue6c1");
        iconFontMap.put("inside_2", "\ue6be");
        iconFontMap.put("inside_3", "\ue6c8");
        iconFontMap.put("inside_4", "\ue6c6");
        iconFontMap.put("inside_5", "\ue687");
        iconFontMap.put("inside_6", "\ue6ca");
        iconFontMap.put("inside_7", "\ue668");
        iconFontMap.put("inside_8", "\ue6e8");
        iconFontMap.put("inside_9", "\ue66b");
        iconFontMap.put("inside_10", "\ue66f");
        iconFontMap.put("inside_11", "\ue6df");
        iconFontMap.put("inside_12", "\ue666");
        iconFontMap.put("inside_13", "\ue66a");
        iconFontMap.put("inside_14", "\ue66c");
        iconFontMap.put("inside_15", "\ue69f");
        iconFontMap.put("inside_16", "\ue6af");
        iconFontMap.put("inside_17", "\ue6b7");
        iconFontMap.put("inside_18", "\ue6ac");
        iconFontMap.put("inside_19", "\ue69c");
        iconFontMap.put("inside_20", "\ue6e4");
        iconFontMap.put("inside_21", "\ue683");
        iconFontMap.put("inside_22", "\ue67f");
        iconFontMap.put("inside_23", "\ue695");
        iconFontMap.put("inside_24", "\ue6b9");
        iconFontMap.put("inside_25", "\ue6a5");
        iconFontMap.put("inside_26", "\ue6a6");
        iconFontMap.put("inside_27", "\ue6a4");
        iconFontMap.put("inside_28", "\ue69b");
        iconFontMap.put("inside_29", "\ue6a3");
        iconFontMap.put("inside_30", "\ue691");
        iconFontMap.put("inside_31", "\ue680");
        iconFontMap.put("inside_32", "\ue6e6");
        iconFontMap.put("inside_33", "\ue67e");
        iconFontMap.put("inside_34", "\ue69a");
        iconFontMap.put("inside_35", "\ue677");
        iconFontMap.put("inside_36", "\ue6b0");
        iconFontMap.put("inside_37", "\ue69d");
        iconFontMap.put("inside_38", "\ue679");
        iconFontMap.put("inside_39", "\ue692");
        iconFontMap.put("inside_40", "\ue6a0");
        iconFontMap.put("inside_41", "\ue688");
        iconFontMap.put("inside_42", "\ue67d");
        iconFontMap.put("inside_43", "\ue6b8");
        iconFontMap.put("inside_44", "\ue6ad");
        iconFontMap.put("inside_45", "\ue6ab");
        iconFontMap.put("inside_46", "\ue675");
        iconFontMap.put("inside_47", "\ue672");
        iconFontMap.put("inside_48", "\ue68e");
        iconFontMap.put("inside_49", "\ue693");
        iconFontMap.put("inside_50", "\ue696");
        iconFontMap.put("inside_51", "\ue6ae");
        iconFontMap.put("inside_52", "\ue669");
        iconFontMap.put("inside_53", "\ue6b3");
        iconFontMap.put("inside_54", "\ue694");
        iconFontMap.put("inside_55", "\ue690");
        iconFontMap.put("inside_56", "\ue68a");
        iconFontMap.put("inside_57", "\ue67b");
        iconFontMap.put("inside_58", "\ue678");
        iconFontMap.put("inside_59", "\ue67a");
        iconFontMap.put("inside_60", "\ue686");
        iconFontMap.put("inside_61", "\ue6b1");
        iconFontMap.put("inside_62", "\ue6e5");
        iconFontMap.put("inside_63", "\ue6e7");
        iconFontMap.put("inside_64", "\ue6e9");
        iconFontMap.put("inside_65", "\ue6b0");
        iconFontMap.put("inside_66", "\ue6ea");
        iconFontMap.put("inside_67", "\ue6ec");
        iconFontMap.put("inside_68", "\ue6fc");
        iconFontMap.put("inside_69", "\ue690");
    }

    /**
     * Fills the table for R.font.wcjs_icon. Unlike the light_config table, its keys are not
     * numbered, so a caller must pass the exact stored name, including any hyphenated suffix such
     * as -active or -fill.
     */
    private void createMapByWCJSIcon() {
        // As in the other builders, 191 is an initial capacity hint for the HashMap, not a bound
        // on its size.
        iconFontMap = new HashMap<>(191);
        iconFontMap.put("icon-renyuan", "\ue633");
        iconFontMap.put("icon-AEB", "\ue653");
        iconFontMap.put("icon-cemian", "\ue654");
        iconFontMap.put("icon-cheding", "\ue655");
        iconFontMap.put("icon-cemian25", "\ue656");
        iconFontMap.put("icon-chewai", "\ue657");
        iconFontMap.put("icon-chenei", "\ue658");
        iconFontMap.put("icon-fuzhu", "\ue659");
        iconFontMap.put("icon-FCW", "\ue65a");
        iconFontMap.put("icon-xingren", "\ue65b");
        iconFontMap.put("icon-weixiu2", "\ue65d");
        iconFontMap.put("icon-tuixing", "\ue65e");
        iconFontMap.put("icon-zhengmian", "\ue65f");
        iconFontMap.put("icon-zhuiwei", "\ue660");
        iconFontMap.put("icon-zuoyi1", "\ue661");
        iconFontMap.put("icon-personal-info-safe", "\ue811");
        iconFontMap.put("icon-yinsizhengce", "\ue812");
        iconFontMap.put("icon-dongtai", "\ue64b");
        // Several keys come in pairs that differ only by an -active suffix, such as icon-dongtai
        // and icon-dongtai-active, each with its own character. The suffix is part of the key; get
        // never adds or strips it.
        iconFontMap.put("icon-dongtai-active", "\ue64c");
        iconFontMap.put("icon-chezhang-active", "\ue64d");
        iconFontMap.put("icon-chezhang", "\ue64e");
        iconFontMap.put("icon-xinche", "\ue64f");
        iconFontMap.put("icon-xinche-active", "\ue650");
        iconFontMap.put("icon-pk-tab", "\ue651");
        iconFontMap.put("icon-pk-tab-active", "\ue652");
        iconFontMap.put("icon-question1", "\ue64a");
        iconFontMap.put("icon-kehu", "\ue607");
        iconFontMap.put("icon-shuaxin", "\ue649");
        iconFontMap.put("icon-icons_next", "\ue62f");
        iconFontMap.put("icon-right_5", "\ue65c");
        iconFontMap.put("icon-cheshen", "\ue63a");
        iconFontMap.put("icon-bianshuxiang", "\ue63b");
        iconFontMap.put("icon-dengguang", "\ue63f");
        iconFontMap.put("icon-anquan", "\ue640");
        iconFontMap.put("icon-waibu", "\ue641");
        iconFontMap.put("icon-jiben", "\ue642");
        iconFontMap.put("icon-dipanzhidong", "\ue643");
        iconFontMap.put("icon-dongli1", "\ue644");
        iconFontMap.put("icon-duomeiti", "\ue645");
        iconFontMap.put("icon-neibu", "\ue646");
        iconFontMap.put("icon-boli", "\ue647");
        iconFontMap.put("icon-zuoyi", "\ue648");
        iconFontMap.put("icon-dipan", "\ue626");
        iconFontMap.put("icon-car-5suv", "\ue629");
        iconFontMap.put("icon-dongli", "\ue62a");
        iconFontMap.put("icon-jiaoche1", "\ue630");
        iconFontMap.put("icon-car-7suv", "\ue631");
        iconFontMap.put("icon-kongjian", "\ue632");
        iconFontMap.put("icon-zhiliang", "\ue635");
        iconFontMap.put("icon-car-mpv", "\ue636");
        iconFontMap.put("icon-618-kefu", "\ue61b");
        iconFontMap.put("icon-jiesu", "\ue61a");
        iconFontMap.put("icon-gouche", "\ue61c");
        iconFontMap.put("icon-jiexiao", "\ue61d");
        iconFontMap.put("icon-baoming", "\ue623");
        iconFontMap.put("icon-jingcai", "\ue624");
        iconFontMap.put("icon-VIP", "\ue619");
        iconFontMap.put("icon-likai", "\ue7ab");
        iconFontMap.put("icon-chexi", "\ue61e");
        iconFontMap.put("icon-zixun", "\ue622");
        iconFontMap.put("icon-liangdian", "\ue620");
        iconFontMap.put("icon-gonggao", "\ue618");
        iconFontMap.put("icon-tuiguang", "\ue62d");
        iconFontMap.put("icon-huigu", "\ue7cd");
        iconFontMap.put("icon-v", "\ue7ce");
        iconFontMap.put("icon-zhibo2", "\ue7cf");
        iconFontMap.put("icon-yugao", "\ue7d0");
        iconFontMap.put("icon-xiaotieshi", "\ue7d1");
        iconFontMap.put("icon-chexing", "\ue616");
        iconFontMap.put("icon-zhuanfa", "\ue60b");
        iconFontMap.put("icon-pinglun2", "\ue60f");
        iconFontMap.put("icon-luoxuan", "\ue7cc");
        iconFontMap.put("icon-cheliang", "\ue62b");
        iconFontMap.put("icon-shushi1", "\ue7c0");
        iconFontMap.put("icon-shushi2", "\ue7c1");
        iconFontMap.put("icon-weixiu", "\ue7c2");
        iconFontMap.put("icon-weixiu1", "\ue7c3");
        iconFontMap.put("icon-yanzhi1", "\ue7c4");
        iconFontMap.put("icon-youhao", "\ue7c5");
        iconFontMap.put("icon-youhao1", "\ue7c6");
        iconFontMap.put("icon-zuibumanyi", "\ue7c7");
        iconFontMap.put("icon-yanzhi2", "\ue7c8");
        iconFontMap.put("icon-zuimanyi", "\ue7c9");
        iconFontMap.put("icon-caokong1", "\ue7ca");
        iconFontMap.put("icon-caokong2", "\ue7cb");
        iconFontMap.put("icon-chexi-goto", "\ue617");
        iconFontMap.put("icon-xiaochengxu", "\ue63e");
        iconFontMap.put("icon-yuyin1", "\ue63d");
        iconFontMap.put("icon-gengduocopy", "\ue61f");
        iconFontMap.put("icon-jianpan", "\ue639");
        iconFontMap.put("icon-yuyin", "\ue63c");
        iconFontMap.put("icon-fenlei2", "\ue7bb");
        iconFontMap.put("icon-xiaoxi-filled", "\ue613");
        iconFontMap.put("icon-more", "\ue77f");
        iconFontMap.put("icon-yanjing1", "\ue614");
        iconFontMap.put("icon-biyan", "\ue615");
        iconFontMap.put("icon-bofang", "\ue7b9");
        iconFontMap.put("icon-zan", "\ue7b4");
        iconFontMap.put("icon-fensi", "\ue7b6");
        iconFontMap.put("icon-xitongtongzhi", "\ue7b7");
        iconFontMap.put("icon-pinglun1", "\ue7b8");
        iconFontMap.put("icon-biaoqian", "\ue7a7");
        iconFontMap.put("icon-weiliao", "\ue638");
        iconFontMap.put("icon-juli", "\ue62c");
        iconFontMap.put("icon-huanxiaoshou", "\ue62e");
        iconFontMap.put("icon-lianjie1", "\ue7b5");
        iconFontMap.put("icon-zhiding", "\ue60e");
        iconFontMap.put("icon-wechat", "\ue610");
        iconFontMap.put("icon-shaixuan", "\ue7b3");
        iconFontMap.put("icon-download", "\ue60d");
        iconFontMap.put("icon-gou1", "\ue7b2");
        iconFontMap.put("icon-zhibo1", "\ue628");
        iconFontMap.put("icon-vote-fill", "\ue627");
        iconFontMap.put("icon-shengxin", "\ue7ad");
        iconFontMap.put("icon-caokong", "\ue7ae");
        iconFontMap.put("icon-yanzhi", "\ue7af");
        iconFontMap.put("icon-shushi", "\ue7b0");
        iconFontMap.put("icon-jingji", "\ue7b1");
        iconFontMap.put("icon-huaban", "\ue60c");
        iconFontMap.put("icon-xuanzhong", "\ue634");
        iconFontMap.put("icon-female", "\ue609");
        iconFontMap.put("icon-male", "\ue60a");
        iconFontMap.put("icon-fire-fill", "\ue7a8");
        iconFontMap.put("icon-pen1", "\ue608");
        // icon-location1 and icon-Location, put further down, differ in case and suffix and are
        // separate keys with different characters.
        iconFontMap.put("icon-location1", "\ue612");
        iconFontMap.put("icon-xiajiang", "\ue611");
        iconFontMap.put("icon-yuandian", "\ue772");
        iconFontMap.put("icon-jingyin", "\ue604");
        iconFontMap.put("icon-shengyin", "\ue605");
        iconFontMap.put("icon-heart", "\ue606");
        iconFontMap.put("icon-toupiao", "\ue7a9");
        iconFontMap.put("icon-yinhao", "\ue603");
        iconFontMap.put("icon-huanyipi", "\ue602");
        iconFontMap.put("icon-lajitong", "\ue7a3");
        iconFontMap.put("icon-shangcheng", "\ue7a5");
        iconFontMap.put("icon-guanzhu-fillcopy", "\ue7a4");
        iconFontMap.put("icon-wenhao", "\ue76e");
        iconFontMap.put("icon-shuaixuan1", "\ue601");
        iconFontMap.put("icon-gou", "\ue79a");
        iconFontMap.put("icon-qiehuan", "\ue7a2");
        iconFontMap.put("icon-dianhua", "\ue78f");
        iconFontMap.put("icon-tianjia", "\ue79d");
        iconFontMap.put("icon-guan", "\ue794");
        iconFontMap.put("icon-xia", "\ue813");
        iconFontMap.put("icon-shang", "\ue795");
        iconFontMap.put("icon-bianji", "\ue799");
        iconFontMap.put("icon-xiangxia", "\ue78a");
        iconFontMap.put("icon-qiye", "\ue79e");
        iconFontMap.put("icon-home", "\ue7a1");
        iconFontMap.put("icon-comment", "\ue77e");
        iconFontMap.put("icon-cooperation", "\ue777");
        iconFontMap.put("icon-feedback", "\ue778");
        iconFontMap.put("icon-forward", "\ue780");
        // icon-guanzhu-fill, icon-guanzhu-fillcopy and icon-guanzhu are three separate keys.
        // HashMap lookup gives no partial or prefix match, so icon-guanzhu never returns the
        // character of icon-guanzhu-fill.
        iconFontMap.put("icon-guanzhu-fill", "\ue76c");
        iconFontMap.put("icon-jia", "\ue76f");
        iconFontMap.put("icon-guanzhu", "\ue76d");
        iconFontMap.put("icon-jian", "\ue770");
        iconFontMap.put("icon-Location", "\ue787");
        iconFontMap.put("icon-P-discount", "\ue779");
        iconFontMap.put("icon-jisuanqi", "\ue771");
        iconFontMap.put("icon-jisuan", "\ue788");
        iconFontMap.put("icon-P-time", "\ue781");
        iconFontMap.put("icon-P-write", "\ue77a");
        iconFontMap.put("icon-P-Label", "\ue77b");
        iconFontMap.put("icon-PK", "\ue789");
        iconFontMap.put("icon-peizhi", "\ue782");
        iconFontMap.put("icon-question", "\ue77c");
        iconFontMap.put("icon-shoucang", "\ue783");
        iconFontMap.put("icon-sousuo", "\ue784");
        iconFontMap.put("icon-xiangqing", "\ue786");
        iconFontMap.put("icon-xiaoxi", "\ue77d");
        iconFontMap.put("icon-support-fill", "\ue78c");
        iconFontMap.put("icon-support", "\ue78d");
        iconFontMap.put("icon-read", "\ue78e");
        iconFontMap.put("icon-huati", "\ue792");
        iconFontMap.put("icon-zuo", "\ue797");
        iconFontMap.put("icon-PK1", "\ue79c");
        iconFontMap.put("icon-picture", "\ue744");
        iconFontMap.put("icon-Ranking", "\ue745");
        iconFontMap.put("icon-right", "\ue74b");
        iconFontMap.put("icon-fire", "\ue746");
        iconFontMap.put("icon-jing", "\ue755");
        iconFontMap.put("icon-back", "\ue759");
        iconFontMap.put("icon-prof-drive", "\ue637");
        iconFontMap.put("icon-prof-whole", "\ue662");
        iconFontMap.put("icon-prof-space", "\ue663");
        iconFontMap.put("icon-prof-config", "\ue664");
        iconFontMap.put("icon-prof-dynamic_performance", "\ue665");
        iconFontMap.put("icon-prof-inside", "\ue666");
        iconFontMap.put("icon-prof-outside", "\ue667");
        iconFontMap.put("icon-prof-oil", "\ue668");
    }
}
