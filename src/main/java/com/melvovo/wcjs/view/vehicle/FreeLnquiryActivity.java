/*
 * Paged, searchable list of models for free price inquiries. setupView wires a search header,
 * pull-to-refresh, load-more and item clicks to FreeLnquiryPresenter.filterLnquiryData, passing
 * the keyword and mCurrentPageIndex. The presenter answers through filterLnquiryData or
 * dataLoadError on this activity. mCurrentPageIndex is the page the next load-more will request,
 * and it is shared by all the load triggers: text changes and refresh reset it to 1, and only the
 * result callback advances it.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.LnquiryAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.FreeLnquiryPresenter;
import com.melvovo.wcjs.view.vehicle.view.ILnquiryView;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class FreeLnquiryActivity extends BaseLoadingActivity implements ILnquiryView {
    @BindView(R.id.ry_new_car)
    SuperRecyclerView ry_new_car;
    private FreeLnquiryPresenter mPresenter;

    private LnquiryAdapter adapter;
    private EditText et_search;

    /**
     * Starts at 1 for the first load at the end of setupView.
     */
    private int mCurrentPageIndex = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_car;
    }

    @Override
    public void setupView() {
        setTitle("免费询价");
        mPresenter = new FreeLnquiryPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_new_car.setLayoutManager(layoutManager);
        ry_new_car.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new LnquiryAdapter();
        // Inflated with the recycler as parent but not attached, so it gets the parent's layout
        // params and is added only as the adapter header.
        View searchView = LayoutInflater.from(this).inflate(R.layout.search_layout, ry_new_car, false);
        et_search = (EditText) searchView.findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, so each keystroke sends a page-1 request for the whole text, and
            // an emptied box requests with "".
            @Override
            public void afterTextChanged(Editable s) {
                mCurrentPageIndex = 1;
                mPresenter.filterLnquiryData(s.toString(), mCurrentPageIndex);
            }
        });
        adapter.addHeader(searchView);
        ry_new_car.setAdapter(adapter);
        ry_new_car.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads with an empty keyword, whatever the search box holds.
                mCurrentPageIndex = 1;
                mPresenter.filterLnquiryData("", mCurrentPageIndex);
            }
        });
        // The 1 passed with the listener sets how close to the end of the list scrolling must get
        // before onMoreAsked fires.
        ry_new_car.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                // Asks for page mCurrentPageIndex, already advanced by the previous result, with
                // the current search text.
                mPresenter.filterLnquiryData(et_search.getText().toString(), mCurrentPageIndex);
            }
        }, 1);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.
                OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                FilterModel.ModelBean item = adapter.getItem(position);
                // Opens the detail screen with an empty styleId and the tapped model's id.
                startActivity(new Intent(FreeLnquiryActivity.this, VehicleCarConActivity.class)
                        .putExtra("styleId", "")
                        .putExtra("id", item.id));
            }
        });
        // Initial load: page 1 with no keyword.
        mPresenter.filterLnquiryData("", mCurrentPageIndex);
    }

    /**
     * A page-1 reply replaces the list and sets the index to 2, however many page-1 requests were
     * sent; later pages append and advance only when non-empty. After pages 1 and 2 the index is
     * 3; an empty page 3 hides the more spinner and leaves it at 3.
     */
    @Override
    public void filterLnquiryData(FilterModel model, int page) {
        // Called with true on every reply that reaches this method, including an empty one.
        setLoadingStatus(true, "");
        LogUtil.e(" 询价 " + model.model.size());
        if (page == 1) {
            adapter.setData(model.model);
            mCurrentPageIndex = 2;
        } else {
            if (model.model.size() > 0) {
                adapter.addDatas(model.model);
                mCurrentPageIndex++;
            } else {
                // Nothing is appended and the index stays the same, so a further load-more asks
                // for the same page again.
                ry_new_car.hideMoreProgress();
            }
        }
    }

    @Override
    public void dataLoadError(String error) {
        // The presenter's error text goes to the base loading state along with false.
        setLoadingStatus(false, error);
    }


}
