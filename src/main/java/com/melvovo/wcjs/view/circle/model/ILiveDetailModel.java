/*
 * Loads one page of live detail data by forum id, type id and page.
 */
package com.melvovo.wcjs.view.circle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ILiveDetailModel {
    /*直播详情页*/
    void liveDetailDataRequest(int fid, int typeId, int page,
                               HttpCallback responseHandler);
}
