/*
 * Builds an ad banner header. It inflates a layout holding a ConvenientBanner and a title
 * TextView, then in setData fills the banner with one NetworkImageAdsHolderView page per ad.
 * setTitle shows the writer of the ad at a given index. Until setData has been called, setTitle
 * does nothing, because list is still null.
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

public class AdsBannerView {
    private View view;
    private AdsBannerRecyclerView bannerRecyclerView;
    private ConvenientBanner banner;
    private TextView tv_title;
    private List<AdsDataBean> list;

    public AdsBannerView(Context context ) {
        // Inflated with a null parent, so the root's XML layout params are not applied until the
        // caller adds the view to a parent.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_header_cb,null);
        banner = (ConvenientBanner) view.findViewById(R.id.convenientBanner);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
    }


    public void setData(List<AdsDataBean> adsDataBeans,OnItemClickListener listener){
        list = adsDataBeans;
        // A new AdsBannerRecyclerView is built on every call from the same list. The banner is
        // then added to it as a header once the pages are set.
        bannerRecyclerView = new AdsBannerRecyclerView(adsDataBeans);

        // setPages, setPageIndicator and setOnItemClickListener chain on the same banner. Click
        // events go straight to the caller's listener.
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
     * i must not be negative, and indexes at or past the list size are skipped. For example, with
     * three ads setTitle(1) shows the second ad's writer, while setTitle(3) leaves the title
     * unchanged.
     */
    public void setTitle(int i){
        if (list!=null&&list.size()>i){
            tv_title.setText(list.get(i).getWriter());
        }
    }

}
