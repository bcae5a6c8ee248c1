/*
 * Payment parameters: price, subject, body, and the order's id, number and type.
 */
package com.melvovo.wcjs.entity;

public class PayEntity {
    public String price;
    public String subject;
    public Integer order_id;
    public String order_sn;
    public String body;
    public String order_type;
}
