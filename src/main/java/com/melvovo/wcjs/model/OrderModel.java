package com.melvovo.wcjs.model;

public class OrderModel extends BaseModel {
	private static final long serialVersionUID = -5789705330084219056L;

	public Integer id;//	ID
	public String thumb;//	列表展示图片
	public Integer style_id;//	车系ID
	public String style_name;//	车型名称
	public String final_price;//	经销商价格
	public String market_price;//	市场指导价格
	public Integer reg_city_id;//	注册城市ID
	public String registcity_name;
	public String color;//color	外观颜色名称
	public String buy_time;//	预计购买时间
	/**
	 * Stored as text, unlike reg_city_id.
	 */
	public String pickup_city_id;//	提车城市ID
	public String deposit_amount;//	订车金额
	public String buy_type;//	购买形式，金额+方式，如：''1万现金''
	/**
	 * New orders start as WAIT_QUOTE with an empty note, so both are non-null until overwritten.
	 */
	public String status = "WAIT_QUOTE";//	订单状态
	public String note = "";//	订单备注
	public String create_time;//	订单生成时间
	public String type;// 订单类型：hot，nature，verify
}
