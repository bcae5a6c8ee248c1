package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

public class OwnersPriceStyleBean {

    /**
     * create_time : 2016年12月
     * brand_name : 北京汽车
     * pay_type : 全款
     * full_price : 520 - 530
     * transportation_insurance : 4000
     * commercial_insurance : 2000
     * recommand_price : 565万
     * purchase_place : 陕西
     * purchase_tax : 5054
     * model_name : 绅宝 D50
     * use_tax : 600
     * price : 10 - 12万
     * id : 70736
     * style_name : 1.8T 自动优雅版
     * style_id : 100268
     * price_cut : null
     * licence_fees : 2200

     id	int	车型ID
     style_name	int	车型名称
     create_time	string	创建时间
     pay_type	string	支付方式 全款/贷款
     price	string	经销商报价
     recommand_price	string	厂商指导价
     full_price	string	买入价格
     model_name	string	车系名称
     brand_name	string	品牌名称
     y_id	int	车主购车历史ID
     style_id	int	车型ID
     price_cut	int	优惠金额
     * */

    @SerializedName("id")
    public String id;

    @SerializedName("create_time")
    public String createTime;

    /**
     * purchase_time is not in the sample above, and it stays null when absent.
     */
    @SerializedName("purchase_time")
    public String purchaseTime;

    @SerializedName("brand_name")
    public String brandName;

    @SerializedName("pay_type")
    public String payType;

    /**
     * Kept as text because values can be ranges such as "520 - 530".
     */
    @SerializedName("full_price")
    public String fullPrice;

    @SerializedName("transportation_insurance")
    public String transportationInsurance;

    @SerializedName("commercial_insurance")
    public String commercialInsurance;

    /**
     * The JSON key keeps the spelling recommand_price.
     */
    @SerializedName("recommand_price")
    public String recommendPrice;

    @SerializedName("purchase_place")
    public String purchasePlace;

    @SerializedName("purchase_tax")
    public String purchaseTax;

    @SerializedName("model_name")
    public String modelName;

    @SerializedName("use_tax")
    public String useTax;

    @SerializedName("price")
    public String price;

    @SerializedName("style_name")
    public String styleName;

    /**
     * Kept as text, though the notes list style_id as int.
     */
    @SerializedName("style_id")
    public String styleId;

    /**
     * A Double, so the null in the sample leaves it null; a number like 500 becomes 500.0.
     */
    @SerializedName("price_cut")
    public Double priceCut;

    @SerializedName("licence_fees")
    public String licenceFees;

}
