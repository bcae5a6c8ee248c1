/*
 * Shows a fee breakdown with two pickable values, one chosen from a displacement list and one from
 * a seat list, each picked in a drawer that opens from the end edge. setupView reads the intent
 * extras and fills both lists from BasicFreePresenter. It then marks a starting item in each list,
 * either from a value passed in or derived from exhaust and seatNums, writes the summary texts and
 * only then attaches the adapters. Tapping a list item selects that one item, posts a NeedFee on
 * the default EventBus, updates two text views, redraws the list and closes the drawer. onBtnClick
 * picks which list the drawer shows and toggles the drawer.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BasicFreeModel;
import com.melvovo.wcjs.model.NeedFee;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.presenter.BasicFreePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BasicFreeActivity extends BaseLoadingActivity {

    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_chechuan)
    RelativeLayout rl_chechuan;
    @BindView(R.id.lv_traffic)
    ListView lv_traffic;
    @BindView(R.id.rl_traffic)
    RelativeLayout rl_traffic;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(R.id.tv_gouzhishui)
    TextView tv_gouzhishui;
    @BindView(R.id.tv_shangpai)
    TextView tv_shangpai;
    @BindView(R.id.tv_chechuanshui)
    TextView tv_chechuanshui;
    @BindView(R.id.tv_chechuan_value)
    TextView tv_chechuan_value;
    @BindView(R.id.tv_jiaotong)
    TextView tv_jiaotong;
    @BindView(R.id.tv_jiaotong_value)
    TextView tv_jiaotong_value;
    /**
     * Selection state lives in each BasicFreeModel's select flag, so the adapter reads it on every
     * redraw; the adapter receives this same list object and sees every change made here.
     */
    private List<BasicFreeModel> displaceList = new ArrayList<>();
    private DisplacementAdapter adapter;
    private List<BasicFreeModel> trafficList = new ArrayList<>();
    private DisplacementAdapter trafficAdapter;
    /**
     * price, seatNums and exhaust come from the intent; chehcuan and jiaotong hold earlier picks,
     * where 0 means none was passed.
     */
    private int price;
    private String seatNums;
    private String exhaust;
    private int chehcuan;
    private int jiaotong;


    @Override
    public void setupView() {

        //参数
        chehcuan = getIntent().getIntExtra("chehcuan", 0);
        // getIntExtra returns 0 when an extra is missing, which sends setupView to the
        // derived-default branch for that value.
        jiaotong = getIntent().getIntExtra("jiaotong", 0);

        // Both lists must be filled before the preselection code below, which indexes into them.
        displaceList.addAll(BasicFreePresenter.getDisplacement());
        trafficList.addAll(BasicFreePresenter.getSeat());

        //车船税
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // After this loop only the tapped item is flagged, whatever the flags were before.
                for (int j = 0; j < displaceList.size(); j++) {
                    if (i == j) {
                        displaceList.get(i).setSelect(true);
                    } else {
                        displaceList.get(j).setSelect(false);
                    }
                }
                // The displacement pick puts the parsed value in the first NeedFee slot with true
                // and 0; the seat listener uses the opposite layout. getValue must be an integer
                // string, or parseInt throws NumberFormatException.
                EventBus.getDefault().post(new NeedFee(Integer.parseInt(displaceList.get(i).getValue()), true, 0));
                tv_chechuanshui.setText(displaceList.get(i).getValue());
                tv_chechuan_value.setText(displaceList.get(i).getValue());
                adapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();
            }


        });
        //座位数
        lv_traffic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < trafficList.size(); j++) {
                    if (i == j) {
                        trafficList.get(i).setSelect(true);
                    } else {
                        trafficList.get(j).setSelect(false);
                    }
                }
                // Mirrors the displacement listener: 0 and false first, then the parsed seat value
                // in the third slot.
                EventBus.getDefault().post(new NeedFee(0, false, Integer.parseInt(trafficList.get(i).getValue())));
                tv_jiaotong.setText(trafficList.get(i).getValue());
                tv_jiaotong_value.setText(trafficList.get(i).getValue());
                trafficAdapter.notifyDataSetChanged();
                drawerLayout.closeDrawers();

            }
        });


        // Worked example for the first summary text below: price 117000 becomes 117000 / 1.17 =
        // 100000.0, times 0.1 gives 10000.0, and Math.round gives 10000, shown as "10000".
        price = getIntent().getIntExtra("price", 0);
        exhaust = getIntent().getStringExtra("exhaust");
        seatNums = getIntent().getStringExtra("seatNums");

        /**
         * 初始化数据
         **/
        tv_gouzhishui.setText(String.valueOf(Math.round(price / 1.17 * 0.1)));
        tv_shangpai.setText("500");
        //车船税
        if (chehcuan > 0) {
            tv_chechuanshui.setText(String.valueOf(chehcuan));
            tv_chechuan_value.setText(String.valueOf(chehcuan));

            for (BasicFreeModel recorder : displaceList) {
                if (String.valueOf(chehcuan).equals(recorder.getValue())) {
                    recorder.setSelect(true);
                }
            }
        } else {
            // With no passed value, exhaust must be a numeric string; getChechuan's result
            // supplies both the price shown and the position flagged in displaceList.
            tv_chechuanshui.setText(String.valueOf(BasicFreePresenter.getChechuan(Double.valueOf(Double.parseDouble(exhaust))).getPrice()));
            tv_chechuan_value.setText(String.valueOf(BasicFreePresenter.getChechuan(Double.valueOf(Double.parseDouble(exhaust))).getPrice()));
            displaceList.get(BasicFreePresenter.getChechuan(Double.parseDouble(exhaust)).getPosition()).setSelect(true);
        }
        //座位数
        if (jiaotong > 0) {
            for (BasicFreeModel recorder : trafficList) {
                if (String.valueOf(jiaotong).equals(recorder.getValue())) {
                    recorder.setSelect(true);
                }
            }

            tv_jiaotong_value.setText(String.valueOf(jiaotong));
            tv_jiaotong.setText(String.valueOf(jiaotong));
        } else {
            // With no passed seat value, seatNums must parse as an int: "5" selects item 0 and "7"
            // selects item 1, so trafficList needs at least two items.
            if (Integer.parseInt(seatNums) < 6) {
                tv_jiaotong_value.setText(trafficList.get(0).getValue());
                tv_jiaotong.setText(trafficList.get(0).getValue());
                trafficList.get(0).setSelect(true);
            } else {
                tv_jiaotong_value.setText(trafficList.get(1).getValue());

                tv_jiaotong.setText(trafficList.get(1).getValue());
                trafficList.get(1).setSelect(true);
            }
        }
        // The adapters are created after the flags are set, so the first draw already shows the
        // preselection; the click listeners read these adapter fields, which are set before any
        // click can arrive.
        adapter = new DisplacementAdapter(displaceList);
        lv_data.setAdapter(adapter);
        trafficAdapter = new DisplacementAdapter(trafficList);
        lv_traffic.setAdapter(trafficAdapter);
    }

    @OnClick({
            R.id.rl_chechuan,
            R.id.rl_traffic,
    })
    public void onBtnClick(View view) {
        // Each branch shows one list and hides the other with INVISIBLE, which keeps its layout
        // space, then closes the end drawer if it is open or opens it if it is closed.
        switch (view.getId()) {
            case R.id.rl_chechuan:
                tv_title.setText("选择排量");
                lv_data.setVisibility(View.VISIBLE);
                lv_traffic.setVisibility(View.INVISIBLE);


                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.rl_traffic:
                tv_title.setText("座位数量");
                lv_data.setVisibility(View.INVISIBLE);
                lv_traffic.setVisibility(View.VISIBLE);
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_free;
    }


    /**
     * Used for both lists; it keeps the list reference it is given, so notifyDataSetChanged after
     * changing a flag is enough to redraw.
     */
    class DisplacementAdapter extends BaseAdapter {

        private List<BasicFreeModel> list;

        public DisplacementAdapter(List<BasicFreeModel> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup)  {
            // Holder pattern: a new row is inflated and its child views are cached in the tag, and
            // a recycled row reuses them from the tag.
            ViewHolder holder = null;

            if (view == null) {
                view = LayoutInflater.from(BasicFreeActivity.this).inflate(R.layout.item_vehicle_category, viewGroup, false);
                holder = new ViewHolder();
                holder.tv_category_name = (TextView)view.findViewById(R.id.tv_category_name);
                holder.iv_select = (ImageView)view.findViewById(R.id.iv_select);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            BasicFreeModel record = list.get(i);
            holder.tv_category_name.setText(record.getTitle());
            // The check icon is visible only for the selected item; INVISIBLE keeps the row layout
            // the same either way.
            holder.iv_select.setVisibility(!record.isSelect()?View.INVISIBLE:View.VISIBLE);


            return view;
        }


        class ViewHolder {
            TextView tv_category_name;
            ImageView iv_select;
        }
    }
}
