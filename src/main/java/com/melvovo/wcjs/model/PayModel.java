/*
 * Payment request data; order_id is a nullable Integer, and the rest are Strings.
 */
package com.melvovo.wcjs.model;

public class PayModel {
	public Integer order_id;
	public String price;
	public String subject;
	public String body;
	public String order_sn;
	public String order_type;//（ws，qc，qy分别代表工商，汽车，企业订单）
}
