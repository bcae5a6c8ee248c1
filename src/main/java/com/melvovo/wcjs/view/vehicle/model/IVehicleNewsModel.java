package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleNewsModel {
   void categoriesRequest(String systemId,String career_id,HttpCallback callBack);
   /**
    * All identifiers and paging values, limit and page included, are strings.
    */
   void articlesRequest(String systemId, String career_id, String article_id, String limit, String page, HttpCallback callback);
   /**
    * Same signature as articlesRequest.
    */
   void articlesRequest2(String systemId, String career_id, String article_id, String limit, String page, HttpCallback callback);
   void articlesOtherRequest(String systemId,String career_id,String article_id,String limit,String page,HttpCallback callback);
}
