/*
 * Shows a list of CarBrandEntity rows, each with a name, a price range and a thumbnail. It builds
 * on BaseListAdapter, which provides the inflater, the context and the item lookup. getItemView
 * recycles rows through ViewHolder and hands each one to bindItem, which reads the entity at that
 * position.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.view.base.BaseListAdapter;

/*
 * 选择车型的适配器
 */
public class CarTypeChooseAdapter extends BaseListAdapter<CarBrandEntity> {

    public CarTypeChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating against parent without attaching takes the row's layout params from the
            // list's parent while leaving the adding to the list.
            convertView = getInflater().inflate(R.layout.item_vehicle_type_choose_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindItem(viewHolder, position);
        return convertView;
    }

    private void bindItem(ViewHolder viewHolder, int position) {
        CarBrandEntity carBrand = getItemAt(position);

        // When the call on carBrand.name returns true, the row shows model_name instead of name.
        String carType = cz.msebera.android.httpclient.j.h.a(carBrand.name) ? carBrand.model_name : carBrand.name;
        viewHolder.tvName.setText(carType);
        // price_sect is overwritten on each bind with the text_car_price_sect format filled with
        // minprice and then maxprice, so code reading the entity later sees the last text shown.
        carBrand.price_sect = String.format(context.getResources()
                .getString(R.string.text_car_price_sect), carBrand.minprice, carBrand.maxprice);
        viewHolder.tvCarPrice.setText(carBrand.price_sect);

        // The thumbnail loads through the same ImageLoader call and option as the album list's
        // cover.
        ImageLoader.display(carBrand.thumb, viewHolder.ivLogo, 5);
    }

    static class ViewHolder {
        @Bind(R.id.tv_car_type_name) TextView tvName;
        @Bind(R.id.tv_car_type_price) TextView tvCarPrice;
        @Bind(R.id.iv_car_type_logo) ImageView ivLogo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
