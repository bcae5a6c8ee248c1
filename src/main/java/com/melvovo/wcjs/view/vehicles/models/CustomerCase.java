/*
 * Holds one customer case as public fields: the customer's avatar, name, job and age, their case
 * text, a status, and the car model with its link.
 */
package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.BaseEntity;

/**
 * description: 客户案例 entity
 */
public class CustomerCase extends BaseEntity {

    private static final long serialVersionUID = 3514244017323843707L;

    public int id;

    public String customer_avatar;

    public String customer_name;

    public String case_introduction;

    public int status;

    public String customer_job;

    public String car_model;

    public String car_link;

    public int customer_age;
}
