/*
 * Wraps each screen's layout with a toolbar through ToolbarHelper and makes the status bar
 * translucent with a black tint. setContentView(int) builds the helper, installs its combined
 * view, sets the app name as the default title, registers the toolbar as the support action bar,
 * and then calls onCreateCustomToolBar for subclass adjustments. Both setTitle overloads go
 * through the helper, so they only work after setContentView(int) has run.
 */
package com.melvovo.wcjs.view.base;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melvovo.wcjs.R;

import me.crosswall.photo.pick.util.SystemBarTintManager;

public abstract class BaseToolbarActivity extends AppCompatActivity {
    private ToolbarHelper mToolbarHelper;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
    }

    @Override
    public void setContentView(int layoutResID) {
        mToolbarHelper = new ToolbarHelper(this, layoutResID, hasActionBar());
        toolbar = mToolbarHelper.getToolBar();
        // This calls the View overload rather than this int overload, so there is no recursion.
        setContentView(mToolbarHelper.getContentView());
        // The app name is the default title; a subclass replaces it by calling setTitle after
        // setContentView.
        mToolbarHelper.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        onCreateCustomToolBar(toolbar);
    }

    protected void setTranslucentStatus() {
        // The translucent flag and the tint are applied only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setStatusBarTintColor(android.R.color.black);
        }
    }

    public void setTitle(CharSequence title) {
        mToolbarHelper.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        mToolbarHelper.setTitle(titleId);
    }

    public void setStatusBarTintColor(int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A new tint manager is made on each call, applying the given color resource.
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);

            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(colorRes);//通知栏所需颜色
        }
    }

    public void onCreateCustomToolBar(Toolbar toolbar) {
        // Zero insets remove the toolbar's default start and end padding; subclasses that override
        // this lose that unless they call super.
        toolbar.setContentInsetsRelative(0, 0);
    }

    protected boolean hasActionBar() {
        return true;
    }
}
