/*
 * Shows a dealer's company introduction. The dealer id from the launching intent drives two
 * presenter requests, and their answers come back through the ReduceView callbacks. Those
 * callbacks fill the text views, the three-column image grid and the stored dealer bean that the
 * call button needs. Tapping a grid cell opens ImageBrowseActivity with every image URL and the
 * tapped index.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.IntroduceBean;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.presenter.ReducePresenter;
import com.melvovo.wcjs.view.vehicle.view.ReduceView;

import java.util.ArrayList;
import java.util.List;

public class CompanyReduceActivity extends BaseActivity implements ReduceView {
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_sells_flag)
    TextView tv_sells_flag;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_reduce)
    TextView tv_reducel;
    @BindView(R.id.rl_img)
    RecyclerView rl_img;
    /**
     * Image URLs behind the grid. getReduceData appends to this list, and the adapter reads its
     * current size and entries.
     */
    private List<String> imags = new ArrayList<>();
    private String dealer_id;
    private ReducePresenter mReducePresenter;
    private DealerInfoBean dealerInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_reduce;
    }

    @Override
    public void setupView() {
        setTitle("企业介绍");
        // This is null when the intent has no dealer_id extra, and it is passed unchanged to both
        // requests.
        dealer_id = getIntent().getStringExtra("dealer_id");
        rl_img.setLayoutManager(new GridLayoutManager(this, 3));
        mReducePresenter = new ReducePresenter(this);
        // Start and attach come before the two requests, which are answered through getReduceData
        // and getDealerInfoBean. Nothing here fixes the order in which those answers arrive.
        mReducePresenter.onCreate();
        mReducePresenter.attachView(this);
        mReducePresenter.getIntroduce(dealer_id);
        mReducePresenter.getDealerInfo(dealer_id);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity is torn down, pairing with the onCreate call in
        // setupView.
        mReducePresenter.onStop();
        super.onDestroy();
    }

    @Override
    public void getReduceData(IntroduceBean introduceBean) {
        tv_reducel.setText(introduceBean.getData().getIntroduction());
        // addAll appends, so each call adds its environment URLs after any already present, and
        // the new adapter shows them all.
        imags.addAll(introduceBean.getData().getEnviroment());
        RecyclerviewAdapter recyclerviewAdapter = new RecyclerviewAdapter();
        rl_img.setAdapter(recyclerviewAdapter);
    }

    @OnClick({R.id.iv_call})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // dealer info arrives asynchronously; ignore taps before it has loaded
                if (dealerInfoBean != null) {
                    showDialog(dealerInfoBean.getData().getSell_phone());
                }
                break;
        }
    }

    @Override
    public void getDealerInfoBean(DealerInfoBean dealerInfoBean) {
        // Kept so onBtnCLick can read the seller phone later. Until this runs the field stays
        // null.
        this.dealerInfoBean = dealerInfoBean;
        tv_company_name.setText(dealerInfoBean.getData().getCompany());
        tv_address.setText(dealerInfoBean.getData().getAddress());
        tv_sells_flag.setText(dealerInfoBean.getData().getBusiness_area());
    }

    /**
     * Inner, non-static class, so it reads the activity's imags list and starts activities through
     * the enclosing activity.
     */
    class RecyclerviewAdapter extends RecyclerView.Adapter<RecyclerviewAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return imags.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the cell to its parent itself.
            View view = LayoutInflater.from(CompanyReduceActivity.this).inflate(R.layout.item_introduce_img, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            String url = imags.get(i);
            Glide.with(CompanyReduceActivity.this).load(url).centerCrop().into(viewHolder.iv_img);
            // The listener captures the position at bind time. Tapping the third cell, for
            // example, sends position 2 along with the full URL list.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The copy is made because putStringArrayListExtra takes an ArrayList, while
                    // imags is declared as List.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(imags);
                    startActivity(new Intent(view.getContext(), ImageBrowseActivity.class)
                            .putStringArrayListExtra("images", arrayList)
                            .putExtra("position", i));
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_img)
            ImageView iv_img;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
