/*
 * Shows a side-by-side parameter comparison of several car styles. setupView asks ConfigPresenter
 * for the configuration of the dash-joined styleId, and getCarConfigureData stores the reply and
 * hands it to initItem, which rebuilds the style header row, the left label list and the value
 * rows from scratch. Header and body scroll horizontally in step, group title rows stay pinned
 * horizontally, and a sticky label follows the vertical scroll using offsets that initItem
 * records. Deleting a style edits the stored model and redraws; a CloseModel event extends styleId
 * and reloads; the radio buttons redraw with differing rows highlighted or alone.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarConfigureModel;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.LeftModel;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.LeftAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.ConfigPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVConfigView;
import com.melvovo.wcjs.widget.ListViewForScrollView;
import com.melvovo.wcjs.widget.RectangleView;
import com.melvovo.wcjs.widget.StickyScrollView;
import com.melvovo.wcjs.widget.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PKConfigurationActivity extends BaseLoadingActivity implements IVConfigView {

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.list_left)
    ListViewForScrollView list_left;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;


    @BindView(R.id.sy_top)
    SyncHorizontalScrollView sy_top;
    @BindView(R.id.sy_contain)
    SyncHorizontalScrollView sy_contain;
    @BindView(R.id.tv_canshu)
    TextView tv_canshu;
    StickyScrollView sv;
    @BindView(R.id.rg_check)
    RadioGroup rg_check;
    @BindView(R.id.rb_bright)
    RadioButton rb_bright;
    @BindView(R.id.rb_different)
    RadioButton rb_different;

    private String id;
    /**
     * Style ids joined by '-', e.g. "12-34". It is sent as the request key, shortened when a
     * header's delete is tapped and extended by each CloseModel event.
     */
    private String styleId = "";

    /**
     * The model on screen. Deletions edit it in place and the radio buttons redraw from it; it is
     * only assigned once a reply arrives without isMore.
     */
    private CarConfigureModel mCarConfigureModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_con;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * One entry per row of the left label column, in the same order as ll_container's children:
     * type 0 for a group title, 1 for a parameter name.
     */
    private List<LeftModel> leftModels;

    /**
     * Child index in ll_container of the next group's title row, advanced while initItem walks the
     * groups.
     */
    private int titlePosition;
    private int yearIndex = 1;

    private LeftAdapter leftAdapter;

    /**
     * ll_container child indices of the group title rows, re-pinned horizontally whenever the body
     * scrolls.
     */
    private List<Integer> positions=new ArrayList<>();
    /**
     * Ascending vertical offsets at which the sticky label changes, each with the name it changes
     * to.
     */
    private List<YPosition>   yPositionList=new ArrayList<>();
    /**
     * Running count of visible parameter rows while initItem lays out the groups.
     */
    private int size;

    /**
     * Pairs a section name with the scroll offset in pixels at which tv_canshu starts showing it.
     */
    class YPosition {
        String name;
        int position;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    private ConfigPresenter mPresenter;

    @Override
    public void setupView() {
        setTitle("车型对比");
        showLoadDilaog();
        id = getIntent().getStringExtra("id");
        styleId = getIntent().getStringExtra("styleId");
        mPresenter = new ConfigPresenter(this, this);
        // Only styleId carries a value; the three trailing arguments are empty in both calls in
        // this class.
        mPresenter.getVehicleCongig(styleId, "", "", "");
        // Each scroller is given the other, so the style header and the value rows scroll
        // horizontally together.
        sy_top.setScrollView(sy_contain);
        sy_contain.setScrollView(sy_top);

        leftModels = new ArrayList<>();

        leftAdapter = new LeftAdapter(leftModels, this);
        list_left.setAdapter(leftAdapter);
        sy_contain.setScrollViewListener(new SyncHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SyncHorizontalScrollView scrollView,
                                        int x, int y, int oldx, int oldy) {

                // Keeps group title rows 300 px right of the visible left edge: a scroll to x =
                // 120 sets them to 420. The last entry of positions points one past the last
                // child, so getChildAt returns null there and the check skips it.
                for (int i = 0; i < positions.size(); i++) {
                    View view = ll_container.getChildAt(positions.get(i));
                    if (view != null) {
                        view.setX(x + 300);
                    }
                }
            }
        });
        // sv has no @BindView, so it is looked up here, before its listener is attached.
        sv = (StickyScrollView) findViewById(R.id.act_solution_4_sv);
        sv.smoothScrollTo(0, 0);
        sv.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StickyScrollView scrollView, int x, int y, int oldX, int oldY) {
                // yPositionList is ascending, so the last entry at or above y wins and the label
                // names the section now at the top.
                for (int i = 0; i < yPositionList.size(); i++) {
                    if (yPositionList.get(i).getPosition()<=y){
                        tv_canshu.setText(yPositionList.get(i).getName());
                    }
                }
            }
        });
        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both choices redraw from the stored model: rb_bright keeps every row and tints
                // the differing ones, rb_different drops rows whose values all match.
                switch (checkedId) {
                    case R.id.rb_bright:
                        initItem(mCarConfigureModel, false, true, false);
                        break;
                    case R.id.rb_different:
                        initItem(mCarConfigureModel, true, false, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 请求车型配置页返回数据
     * @param mCarConfigureModel 返回的车型配置
     */
    @Override
    public void getCarConfigureData(CarConfigureModel mCarConfigureModel) {
        // A reply lacking either list is ignored and the loading dialog is left shown.
        if (mCarConfigureModel.configure_list == null || mCarConfigureModel.style_list == null) return;
        LogUtil.e("  carConfigureModel "+mCarConfigureModel.style_list.size());
        // Without isMore the reply replaces the stored model; with it, the reply is merged into
        // the stored one below.
        if (!isMore) {
            this.mCarConfigureModel = mCarConfigureModel;
            hideDialog();
        }
        if (isMore) {

            for (CarConfigureModel.StyleListBean styleListBean : mCarConfigureModel.style_list) {
                this.mCarConfigureModel.style_list.add(styleListBean);
            }

            // 把新车款的参数值追加到已有参数项的对应位置
            for (int i = 0; i <mCarConfigureModel.configure_list.size(); i++) {
                CarConfigureModel.ConfigureListBean configureListBean = mCarConfigureModel.configure_list.get(i);
                for (int j = 0; j < configureListBean.paramitems.size(); j++) {
                    CarConfigureModel.ConfigureListBean.ParamitemsBean paramitemsBean = configureListBean.paramitems.get(j);
                    for (int z = 0; z < paramitemsBean.paramitems.size(); z++) {
                        CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean paramitemBean = paramitemsBean.paramitems.get(z);
                        // Groups or items the stored model lacks at the same index are skipped, so
                        // values are appended only where both replies share the position (i, j).
                        if (this.mCarConfigureModel.configure_list.size() <= i) continue;
                        if (this.mCarConfigureModel.configure_list.get(i).paramitems.size() <= j) continue;
                        this.mCarConfigureModel.configure_list.get(i).paramitems.get(j).paramitems.add(paramitemBean);
                    }
                }
            }
        }
        // The result is drawn unfiltered, whichever radio button is checked.
        initItem(this.mCarConfigureModel, false, false, isMore);
        hideDialog();
    }

    /**
     * 初始化控件数据
     * @param model 车型配置
     * @param isDifferent 只显示有差异的项
     * @param isBright 高亮有差异的项
     * @param isMore 是否为加载更多
     */
    private void initItem(CarConfigureModel model, boolean isDifferent, boolean isBright, boolean isMore) {
        // Every layout list and counter is reset and both containers are emptied, so each call
        // draws the whole screen afresh from model.
        positions.clear();
        yPositionList.clear();
        leftModels.clear();
        titlePosition = 0;
        size=0;

        ll_top.removeAllViews();
        ll_container.removeAllViews();

        // The first sticky entry sits at offset 0 and names the first group, or a fixed default
        // label when there are no groups.
        YPosition items = new YPosition();
        if (model.configure_list.size() > 0) {
            items.setName(model.configure_list.get(0).name);
        }else {
            items.setName("基本参数");
        }
        items.setPosition(0);
        yPositionList.add(items);

        for (int i = 0; i < model.style_list.size(); i++) {
            CarConfigureModel.StyleListBean styleListBean = model.style_list.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_top, null);
            TextView tv_title = (TextView) linearLayout.findViewById(R.id.tv_title);
            RectangleView rectangleText = (RectangleView) linearLayout.findViewById(R.id.iv_delete);
            // The bean travels on the delete view's tag so the shared click logic knows which
            // style to remove.
            rectangleText.setTag(styleListBean);
            tv_title.setText(styleListBean.style_name);
            ll_top.addView(linearLayout);
            rectangleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CarConfigureModel.StyleListBean> selectBeanList = new ArrayList<>();
                    List<DeletePosiion> deletePosiions = new ArrayList<>();
                    CarConfigureModel.StyleListBean styleListBean1 = (CarConfigureModel.StyleListBean) v.getTag();
                    String styleId = styleListBean1.id;
                    // Collects every matching style entry, then the (group, item, value) indices
                    // of all values with that style_id, before anything is removed.
                    for (CarConfigureModel.StyleListBean styleListBean2 : mCarConfigureModel.style_list) {
                        if (styleId.equals(styleListBean2.id)) {
                            selectBeanList.add(styleListBean2);
                        }
                    }
                    for (int i1 = 0; i1 < mCarConfigureModel.configure_list.size(); i1++) {
                        for (int j = 0; j < mCarConfigureModel.configure_list.get(i1).paramitems.size(); j++) {
                            List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean> paramitems = mCarConfigureModel.configure_list.get(i1).paramitems.get(j).paramitems;
                            for (int z = 0; z < paramitems.size(); z++) {
                                if (styleId.equals(String.valueOf(paramitems.get(z).style_id))) {
                                    LogUtil.e(" 删除的索引  i"+i1+" z "+j+" j "+z);
                                    DeletePosiion deletePosiion=new DeletePosiion();
                                    deletePosiion.first=i1;
                                    deletePosiion.two=j;
                                    deletePosiion.three=z;
                                    deletePosiions.add(deletePosiion);

                                }
                            }
                        }
                    }
                    for (DeletePosiion posiion : deletePosiions) {
                        mCarConfigureModel.configure_list.get(posiion.first).paramitems.get(posiion.two).paramitems.remove(posiion.three);
                    }

                    mCarConfigureModel.style_list.removeAll(selectBeanList);
                    List<String> keptIds = new ArrayList<>();
                    // styleId is split on '-' and rejoined without the deleted id: "12-34-56"
                    // minus "34" gives "12-56", so a later add requests only the remaining styles.
                    for (String keptId : PKConfigurationActivity.this.styleId.split("-")) {
                        if (!keptId.equals(styleId)) keptIds.add(keptId);
                    }
                    PKConfigurationActivity.this.styleId = TextUtils.join("-", keptIds);
                    LogUtil.e("  mCarConfigureModel "+mCarConfigureModel.configure_list.size());
                    // Redraws unfiltered from the edited model; no new request is made.
                    initItem(mCarConfigureModel, false, false, false);
                }
            });
        }

        View footerView = LayoutInflater.from(this).inflate(R.layout.item_top_more, null);
        LinearLayout footerLayout = (LinearLayout) footerView.findViewById(R.id.ll_more);
        TextView text = (TextView) footerView.findViewById(R.id.tv_year);
        text.setText("添加车款");
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding stops once the app-wide style count equals
                // Constants.CAR_STYLE_COMPARE_MAX.
                if (AppContext.getCarStyleMapSize() == Constants.CAR_STYLE_COMPARE_MAX) {
                    showToastShort(getString(R.string.car_style_compare_max, Constants.CAR_STYLE_COMPARE_MAX));
                    return;
                }
                // Set so the redraw after the new style arrives scrolls the header and body to the
                // right end.
                isAutoScroll = true;
                startActivity(new Intent(PKConfigurationActivity.this, BrandsChooseActivity.class));
            }
        });
        // The add-style footer always follows the style headers in ll_top.
        ll_top.addView(footerView);
        for (int i = 0; i < model.configure_list.size(); i++) {
            LogUtil.e(" 一级条目名 " + model.configure_list.get(i).name);
            // The first group gets no title row; its name shows only in the sticky label, set at
            // offset 0. Later groups get a left header and a body title row placed 300 px in.
            if (i > 0) {
                LeftModel leftModel = new LeftModel(0, model.configure_list.get(i).name);
                leftModels.add(leftModel);
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_contain_title, null);
                inflate.setX(300);
                ll_container.addView(inflate);
            }

            // size is first raised by all of this group's items; once the rows are built, hidden
            // ones are taken back out.
            size = size + model.configure_list.get(i).paramitems.size();

            final YPosition yPosition = new YPosition();
            if (i+1<model.configure_list.size()){
                yPosition.setName(model.configure_list.get(i+1).name);
            }
            // Offset where this group ends and the next group's name takes over the sticky label:
            // 50 dp per row plus 25 dp for each of the i title rows above. With 10 rows in group 0
            // and 5 in group 1, the entries sit at 500 dp and 775 dp before conversion to px.
            yPosition.setPosition( size* DensityUtils.dp2px(this, 50)+i*DensityUtils.dp2px(this, 25));
            yPositionList.add(yPosition);
            LogUtil.e(" yPosition.getPosition() "+yPosition.getPosition());
            LogUtil.e("  titlePosition "+titlePosition);
            // Starts at the group's item count and drops by one for each row hidden in
            // rb_different mode.
            int yearSize = model.configure_list.get(i).paramitems.size();
            for (int j = 0; j < model.configure_list.get(i).paramitems.size(); j++) {
                CarConfigureModel.ConfigureListBean.ParamitemsBean configParamitemBean = model.configure_list.get(i).paramitems.get(j);
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_contain, null);

                boolean valuesDiffer = false;
                // A row differs if any value differs from the first: values 2.0T, 2.0T, 1.5T
                // differ. Each value becomes a 100 by 50 dp centred cell, one per style in model
                // order.
                for (CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean paramitemBean : configParamitemBean.paramitems) {
                    if (!configParamitemBean.paramitems.get(0).value.equals(paramitemBean.value)) {
                        valuesDiffer = true;
                    }
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_contain_text, null);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(this, 100), DensityUtils.dp2px(this, 50));
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(paramitemBean.value);
                    linearLayout.addView(textView, layoutParams);
                }

                // A blank cell of the same size ends each row, so every row holds one more cell
                // than it has values.
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_contain_text, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(this, 100), DensityUtils.dp2px(this, 50));
                textView.setGravity(Gravity.CENTER);
                textView.setText("");
                linearLayout.addView(textView, layoutParams);

                ViewGroup.LayoutParams layoutParamsContain = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 50));
                linearLayout.setGravity(Gravity.CENTER);
                // Different mode keeps only differing rows; bright mode keeps all and tints the
                // differing ones light blue; with neither, all are kept. Each row added to
                // ll_container gets a matching left label, keeping both columns aligned.
                if (isDifferent) {
                    if (valuesDiffer) {
                        ll_container.addView(linearLayout, layoutParamsContain);
                        LeftModel leftModel = new LeftModel(1, configParamitemBean.name);
                        leftModels.add(leftModel);
                    }else {
                        yearSize--;
                    }
                }if (isBright){
                    if (valuesDiffer) {
                        linearLayout.setBackgroundColor(Color.parseColor("#e9f2fb"));
                        ll_container.addView(linearLayout,layoutParamsContain);
                        LeftModel leftModel = new LeftModel(1, configParamitemBean.name);
                        leftModels.add(leftModel);
                    }else {
                        ll_container.addView(linearLayout,layoutParamsContain);
                        LeftModel leftModel = new LeftModel(1, configParamitemBean.name);
                        leftModels.add(leftModel);
                    }
                }
                if (!isDifferent&&!isBright){
                    ll_container.addView(linearLayout,layoutParamsContain);
                    LeftModel leftModel = new LeftModel(1, configParamitemBean.name);
                    leftModels.add(leftModel);
                }
            }

            // Takes the hidden rows back out of size and corrects this group's offset: 8 items
            // with 3 hidden leave 5 counted.
            size = size - (model.configure_list.get(i).paramitems.size() - yearSize);
            yPosition.setPosition( size* DensityUtils.dp2px(this, 50)+i*DensityUtils.dp2px(this, 25));

            // Each group after the first adds its own title row to the index count, so positions
            // receives the index where the next group's title row will be placed.
            if (i>0){
                titlePosition++;
            }

            titlePosition=titlePosition+yearSize;
            positions.add(titlePosition);
              LogUtil.e(" 计算标配 选配  " + titlePosition);
        }

        // leftModels was edited in place, so the adapter only needs a refresh.
        leftAdapter.notifyDataSetChanged();

        // Deferred by postDelayed so the scroll runs after this rebuild returns rather than on
        // views just added. The flag is cleared so only this one redraw scrolls.
        if (isAutoScroll) {
            sy_contain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sy_contain.fullScroll(View.FOCUS_RIGHT);
                }
            }, 10);
            isAutoScroll = false;
        }
    }
    /**
     * Group, parameter-item and value indices of one value to remove when a style is deleted.
     */
    class DeletePosiion{
       public int first;
       public int two;
       public int three;

    }

    @Override
    public void dataLoadError(String errMsg) {
        // Ends loading with the error message through the base class's loading status.
        setLoadingStatus(false, errMsg);
    }


    /**
     * Set by the add-style footer and consumed by the next initItem call.
     */
    private boolean isAutoScroll;

    @Subscribe
    public void onEventMainThread(CloseModel closeModel) {
        // A non-empty styleId from the event is appended with '-' ("12" becomes "12-56") and the
        // whole comparison is requested again.
        if (!TextUtils.isEmpty(closeModel.getStyleId())) {
            styleId = styleId + "-" + closeModel.getStyleId();
            showLoadDilaog();
            mPresenter.getVehicleCongig(styleId, "", "", "");
        }
    }

    /**
     * Chooses merging over replacing a reply in getCarConfigureData, and is passed on to initItem.
     */
    private boolean isMore;

}
