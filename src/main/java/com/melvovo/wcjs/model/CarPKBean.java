package com.melvovo.wcjs.model;

import java.util.List;
import java.util.Map;

public class CarPKBean extends BaseModel{


    /**
     * configure : {"容积":{"0":"2仓 ","5":"无 ","1":"新仓X原仓 ","9":"行车记录仪","10":"B柱驾驶位电动零重力音乐按摩座椅","6":"无 ","2":"铝","7":"超豪嫁+空气悬挂","3":"JM6454TKN8324 ","11":"B4.0","8":"B柱驾驶位电动零重力音乐按摩座椅","4":"41795 元 "},"驱动系统":{"0":"胎压监测装置 ","5":"16","1":"轴距（mm）","9":"管代","10":"尖壳","6":"30","2":"40","7":"1540","3":"80","11":"B4.9","8":"组合式耐腐蚀HC.V涂层","4":"55.5"}}
     * price : 25.4-32.0 万元
     * style_name : 2015款 M3 基本型
     * model_id : 10
     * scores : {"动力":"3.5","舒适度":"4.5","内饰":"2.5","油耗":"1.1","空间":3,"性价比":3}
     * id : 1194
     */

    public List<StylesListBean> styles_list;

    /**
     * One style column in the comparison.
     */
    public static class StylesListBean {

        public String price;
        public String thumb;
        public String style_name;
        public String model_id;
        public String id;
        /**
         * Values are Strings, but the sample also has bare numbers (空间: 3), which Gson reads as
         * text.
         */
        public Map<String, String> scores;
        /**
         * Group name, then column index, then value. Index keys arrive in JSON order
         * ("0","5","1",...), so look values up by key and do not rely on iteration order.
         */
        public Map<String, Map<String, ?>> configure;
    }
}
