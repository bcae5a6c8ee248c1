/*
 * Callbacks for the user's published content: raw JSON from myMessage, parsed models for replies,
 * KoubeiPublish entries and QuAModel lists, plus error text.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.model.QuAModel;
import com.melvovo.wcjs.view.me.contract.PublishContract;

public interface IPublishView extends PublishContract.View{
    void myMessage(String json);

    void getMy_rely(PublishReplyModel bean);

    void getMykoubei(KoubeiPublish bean);

    void getQa_list(QuAModel bean);

    void onError(String error);
}
