/*
 * Shows car-owner posts in a vertical list and keeps fetching further batches as the user reaches
 * the end. setupView binds the launch extras and asks the presenter for the first batch. Each
 * reply arrives in getCarOwnerSpeakList, which appends the posts, builds the list on the first
 * reply and decides whether more can be fetched. requestStatus is the gate shared by replies and
 * the scroll listener: RUN while a request is out, IDLE when reaching the last item may load more,
 * and NO_NEXT_DATA once a reply has no next cursor.
 */
package com.melvovo.wcjs.view.community;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.adapter.CarOwnerSpeakAdapter;
import com.melvovo.wcjs.view.community.contract.CarOwnerSpeakContract;
import com.melvovo.wcjs.view.community.presenter.CarOwnerSpeakPresenter;
import com.melvovo.wcjs.widget.recyclerview.TopPositionLayoutManager;
import com.melvovo.wcjs.widget.recyclerview.VerticalPagerSnapHelper;
import com.orhanobut.logger.Logger;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CarOwnerSpeakPreviewActivity extends BaseActivity implements CarOwnerSpeakContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String style_id;
    String model_id;
    String author_uid;
    String author_name;

    private CarOwnerSpeakPresenter mPresenter = new CarOwnerSpeakPresenter(this);
    private CarOwnerSpeakAdapter carOwnerSpeakAdapter;
    /**
     * New posts are only ever appended to this list, and item clicks look up entries in it by
     * adapter position, so list order must match adapter order.
     */
    private ArrayList<MultiItemEntity> multiItemList = new ArrayList<>();
    /**
     * Sent as the page argument on every request; this class never changes it, so later batches
     * are selected by the next-author fields instead.
     */
    private int page = 1;
    /**
     * Records whether the automatic follow-up fetch has happened. It is 0 until the first reply
     * that carries a next cursor, which raises it to 1 and immediately requests the following
     * batch, so two batches load before scrolling can trigger more.
     */
    private int index = 0;

    private static final int REQUEST_STATUS_RUN = 0;
    private static final int REQUEST_STATUS_IDLE = 1;
    private static final int REQUEST_STATUS_NO_NEXT_DATA = 2;

    /**
     * Starts at RUN because setupView sends a request at once, so scroll events before the first
     * reply cannot start another one.
     */
    private int requestStatus = REQUEST_STATUS_RUN;

    private CarOwnerSpeakModel.DataEntity.NextInfoBean nextInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_owner_speak_preview;
    }

    @Override
    public void setupView() {
        // Fills style_id, model_id, author_uid and author_name from the launch extras through the
        // generated binder; this must run before the first request, which sends those fields.
        AutoBundle.bind(this);

        mPresenter.onCreate();
        mPresenter.attachView(this);
        mPresenter.getCarOwnerSpeakList(page + "",style_id,model_id,author_uid,author_name);

    }

    @Override
    public void onError(String msg) {
        // A failed request returns the gate to IDLE, so settling on the last item again retries
        // with the same cursor; the list is left as it was.
        requestStatus = REQUEST_STATUS_IDLE;
        showToastShort(msg);
    }

    @Override
    public void getCarOwnerSpeakList(CarOwnerSpeakModel carOwnerSpeakModel) {
        // Kept for the scroll listener, which builds the next request from it; a null value here
        // ends further loading below.
        this.nextInfoBean = carOwnerSpeakModel.data.nextInfo;
        // Example: with 5 posts already shown and 3 in the reply, insertStart is 5 and 3 items are
        // announced from position 5. A reply with no commentDetail announces a range of 0.
        int insertStart = multiItemList.size();
        if (carOwnerSpeakModel.data.commentDetail != null) {
            multiItemList.addAll(carOwnerSpeakModel.data.commentDetail);
        }
        // Only the first reply builds the adapter, listeners, snap helper and layout manager;
        // later replies reach the else branch and just announce the inserted range.
        if(carOwnerSpeakAdapter == null){
            carOwnerSpeakAdapter = new CarOwnerSpeakAdapter(multiItemList,this);
            carOwnerSpeakAdapter.setCarOwnerSpeakPreview(true);
            carOwnerSpeakAdapter.setCarOwnerSpeakShowFullContent(true);

            /* item 点击事件 */
            carOwnerSpeakAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiItemEntity multiItemEntity = multiItemList.get(position);
                if (multiItemEntity instanceof CarOwnerSpeakModel.DataEntity.CommentDetailEntity) {
                    startActivity(CommunityPostDetailActivityAutoBundle
                            .builder(((CarOwnerSpeakModel.DataEntity.CommentDetailEntity) multiItemEntity).id)
                            .threadType(1).build(CarOwnerSpeakPreviewActivity.this));
                }
            });

            VerticalPagerSnapHelper snapHelper = new VerticalPagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            TopPositionLayoutManager layoutManager = new TopPositionLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(carOwnerSpeakAdapter);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The cast relies on TopPositionLayoutManager, set above, being a
                    // LinearLayoutManager.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Checked only when scrolling settles; -1 means no item is visible, for
                        // example when the list is empty, and then nothing is done.
                        int listenPosition = linearLayoutManager.findLastVisibleItemPosition();
                        Log.i("tag","onScrollStateChanged listenPosition:" + listenPosition);
                        if (listenPosition == -1) {
                            return;
                        }
                        View targetItemView = linearLayoutManager.findViewByPosition(listenPosition);
                        int recyclerHeight = recyclerView.getMeasuredHeight();
                        // An end item whose top lies below the middle of the list is only logged;
                        // it still counts for the loading check below.
                        if (targetItemView != null && targetItemView.getTop() > recyclerHeight / 2) {
                            Log.i("tag","dirty data");
                        }
                        Logger.d("on position change:%s, multiItemList.size:%s requestStatus:%s", listenPosition,
                                CollectionUtils.size(multiItemList), requestStatusToString());
                        // More is fetched only when the last visible position is the last list
                        // entry and no request is out. Setting RUN first keeps repeated idle
                        // events from sending duplicates. Example: with 8 posts, settling with
                        // position 7 visible triggers the request.
                        if(requestStatus == REQUEST_STATUS_IDLE && listenPosition == multiItemList.size() - 1){
                            requestStatus = REQUEST_STATUS_RUN;
                            mPresenter.getCarOwnerSpeakList(page + "", nextInfoBean.styleId, nextInfoBean.modelId, nextInfoBean.nextAuthorUid,nextInfoBean.nextAuthorName);
                        }
                        // Once there is no next cursor, every settled scroll shows the
                        // no-more-data toast, wherever the list stopped.
                        if(requestStatus == REQUEST_STATUS_NO_NEXT_DATA){
                            showToastShort("没有更多数据");
                        }
                    }
                }
            });

        }else{
            carOwnerSpeakAdapter.notifyItemRangeInserted(insertStart, multiItemList.size() - insertStart);
        }

        // On the first reply that has a next cursor, the next batch is requested at once and the
        // status stays RUN. On later replies a cursor opens the gate for the scroll listener. No
        // cursor closes it for good, because nothing in this class resets NO_NEXT_DATA.
        if(nextInfoBean != null){
            if(index == 0){
                index += 1;
                mPresenter.getCarOwnerSpeakList(page + "", nextInfoBean.styleId, nextInfoBean.modelId, nextInfoBean.nextAuthorUid,nextInfoBean.nextAuthorName);
            }else{
                requestStatus = REQUEST_STATUS_IDLE;
            }
        }else{
            requestStatus = REQUEST_STATUS_NO_NEXT_DATA;
        }

    }

    @Override
    public void getCarOwnerSpeakSummary(CarOwnerSpeakModel carOwnerSpeakModel) {

    }

    @Override
    public void getCarOwnerSpeakTagList(CarOwnerSpeakIndexActivity.FilterBean filterBean) {

    }

    @Override
    public void getCarOwnerSpeakRepliesData(List<NewsComment> list) {

    }

    @Override
    public void getPostLike(StatusBean statusBean) {

    }

    @Override
    public void addFavoritesByCOS(StatusBean statusBean) {

    }

    @Override
    public void delFavoritesByCOS(StatusBean statusBean) {

    }

    @Override
    public void getThreadsDetail(CarOwnerSpeakDetailBean carOwnerSpeakDetailBean) {

    }

    @Override
    public void threadLikeByCOS(StatusBean statusBean) {

    }

    /**
     * Used only for the log line; any value other than the three constants gives null.
     */
    private String requestStatusToString(){
        if(requestStatus == REQUEST_STATUS_NO_NEXT_DATA){
            return "REQUEST_STATUS_NO_NEXT_DATA";
        }
        if(requestStatus == REQUEST_STATUS_IDLE){
            return "REQUEST_STATUS_IDLE";
        }
        if(requestStatus == REQUEST_STATUS_RUN){
            return "REQUEST_STATUS_RUN";
        }
        return null;
    }
}
