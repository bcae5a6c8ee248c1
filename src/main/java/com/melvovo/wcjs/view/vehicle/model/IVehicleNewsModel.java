package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleNewsModel {
   void categoriesRequest(String model_id,String from_app,HttpCallback callBack);
   /**
    * All identifiers and paging values, page_number and page_size included, are strings.
    */
   void articlesRequest(String page_number, String page_size, String tag, String token, String model_id, HttpCallback callback);
   /**
    * Same parameter types as articlesRequest; the third and fourth are sent as category and type.
    */
   void articlesRequest2(String page_number, String page_size, String category, String type, String model_id, HttpCallback callback);
   void articlesOtherRequest(String page_number,String page_size,String category,String token,String model_id,HttpCallback callback);
}
