/*
 * Starts PostService with the post to publish, put into the intent extras under the key that
 * PostService reads back in onStartCommand.
 */
package com.melvovo.wcjs.background;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovo.wcjs.model.PostRequestModel;

public class ServerTaskUtils {
    public static final String ACTION_PUB_POST = "com.melvovo.wcjs.ACTION_POST";

    public static void pubPost(Context context, PostRequestModel entity) {
        Intent intent = new Intent(context, PostService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_ModifyFlag", entity);
        intent.putExtras(bundle);
        context.startService(intent);
    }
}
