package com.melvovo.wcjs.view.me.model;

import android.content.Context;

import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.model.QuAModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.me.contract.PublishContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 我的发布
 */

public class PublishModel implements PublishContract.Model {
    /**
     * Every method returns the service's Observable unchanged, and page values stay Strings.
     */
    private RetrofitService retrofitService;

    public PublishModel(Context context) {
        retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> myMessages(String appsee_push, String userId, String token, String page) {
        return retrofitService.myMessages(appsee_push, userId, token, page);
    }


    @Override
    public Observable<KoubeiPublish> my_koubei(String user_id, String token, String page) {
        return retrofitService.my_koubei(user_id, token, page);
    }

    /**
     * Unlike the other calls here, this one passes no token.
     */
    @Override
    public Observable<QuAModel> qa_list(String jqq, String id, String aid, String page) {
        return retrofitService.qa_list(jqq, id, aid, page);
    }

    /**
     * Unlike the other calls here, this one has no page argument.
     */
    @Override
    public Observable<PublishReplyModel> my_rely(String jpush, String id, String token) {
        return retrofitService.my_rely(jpush, id, token);
    }
}
