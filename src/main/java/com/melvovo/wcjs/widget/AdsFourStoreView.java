/*
 * Builds a store banner header. It inflates a layout holding a ConvenientBanner, a title TextView
 * and a tag TextView, then in setData fills the banner with one NetworkImageAdsHolderView page per
 * ad. setTitle shows the writer and tag of the ad at a given index. It stays silent until setData
 * has stored the list.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsDataBean;
import com.melvovo.wcjs.view.vehicle.adapter.AdsBannerRecyclerView;

import java.util.List;

public class AdsFourStoreView {
    private View view;
    private AdsBannerRecyclerView bannerRecyclerView;
    private ConvenientBanner banner;
    private TextView tv_title;
    private List<AdsDataBean> list;
    private TextView tv_tag;

    public AdsFourStoreView(Context context ) {
        // Inflated with a null parent, so the root's XML layout params apply only once the caller
        // attaches the view.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_four_cb,null);
        banner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_tag = (TextView) view.findViewById(R.id.tv_tag);
    }


    public void setData(List<AdsDataBean> adsDataBeans, OnItemClickListener listener){
        list = adsDataBeans;
        // Each call creates a fresh AdsBannerRecyclerView and adds the configured banner to it as
        // a header at the end.
        bannerRecyclerView = new AdsBannerRecyclerView(adsDataBeans);
        // The chained setters all configure the same banner. The item click listener is passed
        // through from the caller unchanged.
        banner.setPages(new CBViewHolderCreator<NetworkImageAdsHolderView>() {
                            @Override
                            public NetworkImageAdsHolderView createHolder()
                            {
                                // Returns a new holder instance for each page.
                                return new NetworkImageAdsHolderView();
                            }
                        }, adsDataBeans)
                .setPageIndicator(new int[]{R.drawable.shape_page_circle_unselected, R.drawable.shape_page_circle_normal})
                .setOnItemClickListener(listener);
        bannerRecyclerView.addHeader(banner);
    }

    public ConvenientBanner getBanner(){
        return banner;
    }

    public View getBannerView() {
        return view;
    }

    /**
     * i must not be negative, and an index at or beyond the list size changes nothing. With two
     * ads, setTitle(0) fills both the title and the tag from the first ad, while setTitle(2)
     * leaves both views unchanged.
     */
    public void setTitle(int i){
        if (list!=null&&list.size()>i){
            tv_title.setText(list.get(i).getWriter());
            tv_tag.setText(list.get(i).getTag());
        }
    }

}
