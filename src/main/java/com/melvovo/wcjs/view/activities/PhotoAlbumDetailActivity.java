/*
 * Shows the photos of one folder in a grid and ends album selection from the menu. The folder name
 * comes from the "key_folder_name" extra that PhotoAlbumActivity sets. The photo paths are read
 * from the AlbumManager singleton, synchronously, while the screen is set up.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.AlbumManager;
import com.melvovo.wcjs.view.adapter.AlbumDetailGridAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;

import java.util.List;

@Deprecated
public class PhotoAlbumDetailActivity extends BaseActivity {

    @Bind(R.id.grid_view_photos)
    GridView gridViewPhotos;

    private AlbumDetailGridAdapter adapter;
    private String folderName;

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_album_detail, true);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        folderName = getIntent().getStringExtra("key_folder_name");
        setTitle(folderName);
        adapter = new AlbumDetailGridAdapter(PhotoAlbumDetailActivity.this);
        gridViewPhotos.setAdapter(adapter);
        loadPhotos();
    }

    private void loadPhotos() {
        List<String> filePaths = AlbumManager.getInstance().getPhotos(folderName);
        adapter.setItems(filePaths);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_finished, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        int id = item.getItemId();

        if (id == R.id.action_finished) {
            // Marks the selection finished in the shared AlbumManager, then returns result code
            // 10, which PhotoAlbumActivity also treats as its signal to close.
            AlbumManager.getInstance().setFinished(true);
            // 10: album selection finished
            setResult(10);
            closeActivity();
        } else {
            // Other menu items fall through to the default handling, and its return value is
            // passed on.
            b = super.onOptionsItemSelected(item);
        }
        return b;
    }
}
