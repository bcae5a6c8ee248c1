/*
 * Lists photo folders. initData starts a background thread whose run method scans albums through
 * the AlbumManager singleton and then posts message 1 to handler. Tapping a row opens
 * PhotoAlbumDetailActivity for that folder under request 7. A result code of 10 from it closes
 * this screen too.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.AlbumManager;
import com.melvovo.wcjs.view.adapter.AlbumListAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册列表
 */
@Deprecated
public class PhotoAlbumActivity extends BaseActivity implements Runnable {

    @Bind(R.id.list_view_album)
    ListView listViewAlbum;

    AlbumManager albumManager;
    /**
     * Holds folder names by list position. onListItemClicked indexes this list directly, so it
     * must stay in the same order as the adapter's rows.
     */
    List<String> folderNames;
    AlbumListAdapter adapter;
    private Thread loadThread;
    private Handler handler = new AlbumLoadHandler(this);

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_album, true);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        albumManager = AlbumManager.getInstance();
        folderNames = new ArrayList<>();

        startLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10: album selection finished
        if (resultCode == 10){
            closeActivity();
        }
    }

    private void startLoading() {
        loadThread = new Thread(this);
        loadThread.start();
    }

    @Override public void run() {
        albumManager.scanAlbums();
        // The scan finishes before message 1 is sent, so the handler sees the whole result.
        handler.sendEmptyMessage(1);
    }


    @OnItemClick(R.id.list_view_album)
    public void onListItemClicked(int positon) {
        ActivityNavigator.startForResult(this, PhotoAlbumDetailActivity.class,
                "key_folder_name", folderNames.get(positon), 7);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // interrupt only sets the thread's interrupt flag; the scan stops early only if scanAlbums
        // checks that flag.
        if (loadThread != null)
            loadThread.interrupt();
    }

}
