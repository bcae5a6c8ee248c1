/*
 * Shows the dealers in a city for one car model, with a city picker, an apply link, and per-dealer
 * call and inquiry buttons. The constructor creates and attaches a DealerPresenter and takes the
 * current city from AppContext. initView inflates the layout, sets up the adapter and click
 * handlers, and creates the backing list. initData then requests dealers for the city and model.
 * dealerList replaces the list contents and refreshes the adapter, so initView must run before any
 * reply arrives.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.me.CooperationActivity;
import com.melvovo.wcjs.view.news.FourStoreActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.melvovo.wcjs.view.vehicle.StoreInquiryActivity;
import com.melvovo.wcjs.view.vehicle.holder.DealerItemViewHolder;
import com.melvovo.wcjs.view.vehicle.presenter.DealerPresenter;
import com.melvovo.wcjs.widget.ListViewForScrollView;
import com.melvovo.wcjs.widget.NetworkStateView;

import java.util.ArrayList;
import java.util.List;

public class StyleCarView extends AbstractView<String> implements IDealerView {


    private TextView tv_city;
    /**
     * Starts empty. It is set from AppContext.city in the constructor and changed later only
     * through setCity.
     */
    private String city = "";
    private TextView tv_apply;
    private ListViewForScrollView lv_list;
    private NetworkStateView networkStateView;
    private View mView;
    /**
     * Backing data for SellAdapter and for the item click handler. It is created in initView, so
     * dealerList before initView would hit a null list.
     */
    private List<DealerBean.DataBean> list;
    private SellAdapter adapter;
    private DealerPresenter mPresenter;
    private String styleId;
    private CarDetailModel carDetailModel;
    /**
     * Sent as the "carImg" extra when an inquiry is opened. It stays null unless setCarImag is
     * called.
     */
    private String carImag;

    public String getCarImag() {
        return carImag;
    }

    public void setCarImag(String carImag) {
        this.carImag = carImag;
    }

    public StyleCarView(Context context, String styleId) {
        super(context);
        this.styleId = styleId;
        mPresenter = new DealerPresenter(context);
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // Takes a snapshot of the city at construction time. Later changes to AppContext.city are
        // not seen here unless setCity is called.
        city = AppContext.city;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_style_car;
    }

    @Override
    public View initView() {
        mView = View.inflate(mContext, getLayoutId(), null);
        networkStateView = mView.findViewById(R.id.statusView);
        lv_list = mView.findViewById(R.id.lv_list);
        tv_apply = mView.findViewById(R.id.tv_apply);
        tv_city = mView.findViewById(R.id.tv_city);

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(v.getContext(), CooperationActivity.class));
            }
        });
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city picker. Its result is not read here, and a new city reaches this
                // view only through setCity.
                mContext.startActivity(new Intent(v.getContext(), CitySelectActivity.class));
            }
        });

        list = new ArrayList<>();

        adapter = new SellAdapter();

        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes list directly, and the dealer id of that row is
                // passed as "dealer_id".
                mContext.startActivity(new Intent(view.getContext(), FourStoreActivity.class)
                        .putExtra("dealer_id", list.get(position).getDealer_id()));
            }
        });

        return mView;
    }

    private String modelId;

    @Override
    public void initData(String modelId) {

        // Stored so that the inquiry screen can receive the same model id as "model_id".
        this.modelId = modelId;

        // Uses whatever city is current at call time. That is an empty string if AppContext.city
        // was empty when the view was constructed and setCity has not been called.
        mPresenter.getDealerData(city, modelId);
    }

    @Override
    public void setCity(String city) {
        this.city = city;
        tv_city.setText(city);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void dealerList(DealerBean dealerBean) {
        // Clears the list and refills it from the reply, so getData must not be null. An empty
        // reply switches the status view to its empty state.
        list.clear();
        list.addAll(dealerBean.getData());
        adapter.notifyDataSetChanged();
        LogUtil.e(" 经销商数据 " + dealerBean.getData().size());
        if (list.isEmpty()) networkStateView.showEmpty();
    }

    /**
     * Asks for confirmation first, then uses ACTION_DIAL, which opens the dialer with the number
     * filled in rather than placing the call directly.
     */
    private void showDialog(final String phone) {
        new AlertDialog.Builder(mContext).setTitle("联系客服")
                .setMessage("拨打电话:" + phone)
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + phone));
                                mContext.startActivity(intent);
                                dialog.dismiss();
                            }
                        }).create().show();

    }


    @Override
    public void getCutData(CutsModel cutsModel) {

    }


    class SellAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DealerItemViewHolder viewHolder;
            // The row holder is created once per inflated row and kept in the tag, so recycled
            // rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dealer, parent, false);
                viewHolder = new DealerItemViewHolder(convertView);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (DealerItemViewHolder) convertView.getTag();
            }
            final DealerBean.DataBean item = list.get(position);

            Util.setDealerItemViewData(mContext, viewHolder, item);
            // Both button listeners are set again on every bind, so a recycled row always acts on
            // the dealer at its current position.
            viewHolder.btn_call_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(item.getSell_phone());
                }
            });

            viewHolder.btn_enquir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An inquiry needs a logged-in user. Otherwise the login screen opens and the
                    // inquiry is not started afterwards.
                    if (getSharePreference().isLogin()) {
                        mContext.startActivity(
                                new Intent(mContext, StoreInquiryActivity.class)
                                        .putExtra("dealer_id", item.getDealer_id())
                                        .putExtra("model_id", modelId)
                                        .putExtra("carImg", carImag));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                }
            });

            return convertView;
        }
    }


}
