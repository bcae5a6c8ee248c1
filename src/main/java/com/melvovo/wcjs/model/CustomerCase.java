/*
 * Plain record of one customer case: the person's name, age, job and avatar, a car model and link,
 * an introduction text and an int status that is 0 when unset.
 */
package com.melvovo.wcjs.model;

public class CustomerCase extends BaseModel  {


    private static final long serialVersionUID = 3514244017323843707L;

    public int id;
    public String customer_name;
    public int customer_age;
    public String customer_job;
    public String customer_avatar;
    public String car_link;
    public String car_model;
    public String case_introduction;
    public int status;

}
