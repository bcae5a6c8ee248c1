/*
 * Shows one dealer's location on an AMap 2D map. onCreate reads the dealer from a JSON intent
 * extra, pulls its coordinates and titles the screen with the company name, and init then drops a
 * marker there and animates the camera to it. Each lifecycle callback forwards to the MapView,
 * which the map needs to draw and to keep its state. The menu and back handling are hooks that
 * return defaults here and can be overridden.
 */
package com.melvovo.wcjs.view.vehicle;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.widget.TitleBar;
import com.google.gson.Gson;

public class MapActivity extends AppCompatActivity {
  private MapView mapView;
  private AMap aMap;
  private TitleBar titlebar;
  /**
   * Parsed from the dealerInfoJson extra; its data part supplies the coordinates, the title and
   * the marker text.
   */
  private DealerInfoBean dealerInfoBean;
  private LatLng latlng;
  private Marker marker;
  private MarkerOptions markerOption;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map);
    initActionBar();
    // Gson returns null for a missing extra, and the null dereference that follows below is caught
    // and closes the screen.
    dealerInfoBean = new Gson().fromJson(getIntent().getStringExtra("dealerInfoJson"),DealerInfoBean.class);
    // The MapView is found and given the saved state before anything can finish the activity, so
    // onDestroy, which still runs after an early finish, has a view to forward to.
    mapView= (MapView) findViewById(R.id.map);
    mapView.onCreate(savedInstanceState);// 此方法必须重写
    // The JSON must hold map_lat_baidu and map_lon_baidu as decimal strings; without them there
    // is no place to show and the screen closes.
    try {
      // LatLng takes latitude first, then longitude.
      latlng = new LatLng(Double.parseDouble(dealerInfoBean.getData().getMap_lat_baidu()),Double.parseDouble(dealerInfoBean.getData().getMap_lon_baidu()));
    } catch (NumberFormatException | NullPointerException e) {
      finish();
      return;
    }
    titlebar = (TitleBar) findViewById(R.id.titlebar);
    titlebar.setTitle(dealerInfoBean.getData().getCompany());
    titlebar.setBackListener( new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Runs only once latlng is set, since the marker and the camera both use it.
    init();
  }


  private void initActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar == null) {
      return;
    }
    // hasActionBar returns false here, so the bar is hidden; the settings after this take visible
    // effect only for a type that returns true.
    if (!hasActionBar()) {
      actionBar.hide();
    }
    actionBar.setElevation(1);
    actionBar.setDisplayHomeAsUpEnabled (true);
    if (this instanceof MapActivity) {
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setDisplayUseLogoEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled (false);
    }
  }

  /***
   * ActionBar开关
   *
   * @return true
   */
  protected boolean hasActionBar() {
    return false;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    int menuResId = getMenuResId();
    // Zero means no menu resource, so the superclass decides what menu to show.
    if (menuResId == 0) {
      return super.onCreateOptionsMenu(menu);
    } else {
      getMenuInflater().inflate (menuResId, menu);
      return true;
    }
  }

  protected int getMenuResId() {
    return 0;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId ()) {
      // The home or up button goes through backFinish so that a subtype can change what leaving
      // does.
      case android.R.id.home:
        backFinish ();
        return true;
      default:
        // Other items go to menuItemClicked first; a false result lets the framework handle them.
        if (menuItemClicked (item)) return true;
        return super.onOptionsItemSelected (item);
    }
  }

  protected void backFinish() {
    finish ();
  }

  private void init() {
    // The null check makes sure the marker is added only once per AMap, even if init runs again.
    if (aMap == null) {
      aMap = mapView.getMap();
      addMarkersToMap();// 往地图上添加marker
    }
    aMap.setMapLanguage("zh_cn");
    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
    CameraUpdate mCameraUpdate = CameraUpdateFactory
            .newCameraPosition(new CameraPosition(latlng, 15f, 30, 0));
    aMap.animateCamera(mCameraUpdate);
  }

  /**
   * 在地图上添加marker
   */
  private void addMarkersToMap() {
    // Hue 210 on the 0–360 colour wheel. The snippet joins the company and the sales phone with
    // two spaces, and showInfoWindow opens that text without a tap.
    markerOption = new MarkerOptions()
            .icon(BitmapDescriptorFactory.defaultMarker(210.0f))
            .position(latlng)
            .snippet(dealerInfoBean.getData().getCompany()+"  "+dealerInfoBean.getData().getSell_phone())
            .draggable(true);
    marker = aMap.addMarker(markerOption);
      marker.showInfoWindow();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Forwarding each lifecycle step keeps the map's rendering in step with the activity.
    mapView.onResume();

  }

  /**
   * 方法必须重写
   */
  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();

  }

  /**
   * 方法必须重写
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  /**
   * 方法必须重写
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();

  }
  /***
   * MenuItem被点击
   *
   * @param item MenuItem
   * @return item点击处理结果
   */
  protected boolean menuItemClicked(MenuItem item) {
    return false;
  }
}
