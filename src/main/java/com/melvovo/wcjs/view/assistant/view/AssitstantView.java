/*
 * Callback contract a presenter uses to deliver assistant-screen results: errors, slider ads,
 * followed-car data and followed users' articles.
 */
package com.melvovo.wcjs.view.assistant.view;

import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.AssistantBean;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.view.assistant.contract.AssistantContract;

import java.util.List;

/**
 * View
 *
 */

public interface AssitstantView extends AssistantContract.View {

    void onError(String msg);


    /**
     * A result callback with no return value, despite the get prefix.
     */
    void getSildersData(List<AdsModel> list);

    void getMyFollowCarData(AssistantBean model);

    /**
     * 获取关注车友信息回调
     *
     * @param model
     */

    void getFollowArticles(FollersArticelsModel model);
}
