/*
 * Collects a car owner's long review in two screens: purchase details first, then ten scores and
 * written feedback. Presenter callbacks fill the style, province, city and dealer pickers and
 * lists. isContentFilled and isScoreFilled copy the form into the static longComentModel, which is
 * then serialized with Gson and passed, with the login token, to the presenter's
 * startPhotoCompress. Photos from the camera or album are kept in mPhotoListData for the grid and
 * in the static mUploadFiles. setupView resets both static members, so each new form starts empty.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AreaModel;
import com.melvovo.wcjs.model.CommentStyleModel;
import com.melvovo.wcjs.model.DealersModel;
import com.melvovo.wcjs.model.JsonBean;
import com.melvovo.wcjs.model.LongComentModel;
import com.melvovo.wcjs.model.ShopGoalModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.adapter.DealersAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.PublicPhotoGridAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.ShopeGoalAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.PublicCarOwnPresenter;
import com.melvovo.wcjs.view.vehicle.view.IPublicCarOwnView;
import com.melvovo.wcjs.widget.ScoreCarView;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.photo.pick.PickConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IPublicCarOwnView so that the presenter created in setupView can call back with
 * loaded data, submit results and errors.
 */
public class PublicCarOwnCommActivity extends BaseLoadingActivity implements IPublicCarOwnView {

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.ll_layout_basic)
    LinearLayout ll_layout_basic;
    @BindView(R.id.ll_layout_score)
    LinearLayout ll_layout_score;
    /**
     * The order of these ids is significant: isScoreFilled reads scores by index 0 to 9 in this
     * order, and it matches the labels in scoreType.
     */
    @BindViews({R.id.sc_kongjian, R.id.sc_dongli, R.id.sc_caokong, R.id.sc_oil, R.id.sc_shuhsidu, R.id.sc_waiguan,
            R.id.sc_neishi, R.id.sc_xingjiabi, R.id.sc_geyin, R.id.sc_guzhanglv})
    List<ScoreCarView> scoreCarViews;
    @BindViews({R.id.iv_basic, R.id.iv_score, R.id.iv_friend})
    List<ImageView> imageViews;
    @BindView(R.id.vMasker)
    View vMasker;
    @BindView(R.id.sl_view)
    ScrollView sl_view;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_goal)
    TextView tv_goal;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.et_agree)
    EditText et_agree;
    @BindView(R.id.et_disagree)
    EditText et_disagree;
    @BindView(R.id.et_balance)
    EditText et_balance;
    @BindView(R.id.lv_delers)
    ListView lv_delers;
    @BindView(R.id.lv_shop_goal)
    ListView lv_shop_goal;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_km)
    EditText et_km;
    @BindView(R.id.et_oil)
    EditText et_oil;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.grid_view_add_photos)
    GridView gridViewAddPhotos; //相册显示列表


    /**
     * Draws mPhotoListData in the photo grid. Each change to that list is followed by replaceWith
     * so the grid shows the current list.
     */
    private PublicPhotoGridAdapter mAdapter; //图片列表Adapter

    private TimePickerView pvTime;
    private PublicCarOwnPresenter mPresenter;

    private DealersAdapter dealersAdapter;
    private ShopeGoalAdapter shopeGoalAdapter;

    /**
     * Three-level area data received through provinceData. Only ShowPickerView reads it.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Rows of the purchase-goal list. The goal click handler toggles each row's select flag, and
     * the adapter draws from this same list.
     */
    private List<ShopGoalModel> shopGoalModels = new ArrayList<>();

    /**
     * The current step. It decides what btn_next does, and only chanLayout changes it.
     */
    private int mCurrenView = BASIC;

    private OptionsPickerView pvOptions;
    /**
     * Set to the first style when styles load, and again whenever a style is picked.
     * isContentFilled copies it into longComentModel.style_id.
     */
    private String styleId;

    private static final int BASIC = 1;
    private static final int SCORE = 2;
    private static final int FRIEND = 3;
    /**
     * Selected purchase goals keyed by name. The goal click handler holds it to at most five
     * entries. Because it is a HashMap, the joined tv_goal text follows hash order, not the order
     * of the clicks.
     */
    private Map<String, ShopGoalModel> map = new HashMap<>();
    private OptionsPickerView provinceOption;
    private OptionsPickerView cityOption;
    /**
     * provinceId and cityId are null until the user picks from the matching picker. Both are
     * passed as they stand to getDealersData.
     */
    private String provinceId;
    private String cityId;
    private String[] scoreType = {"空间", "动力", "操控", "油耗", "舒适度", "外观", "内饰", "性价比", "隔音", "故障率"};
    private List<String> commentType = new ArrayList<>();
    private String agreeScore;
    /**
     * Kept in the same order as pvOptions' items, so the picker's options1 position indexes
     * straight into this list.
     */
    private List<CommentStyleModel.StylesBean> stylesBeanList = new ArrayList<>();
    private List<AreaModel.AreaBean> areaBeen = new ArrayList<>();
    /**
     * Cleared and refilled on each city load, so that cityOption's positions always match the
     * current province's cities.
     */
    private List<AreaModel.AreaBean> citys = new ArrayList<>();
    /**
     * Holds the same bean objects as the loaded dealers model. Changing a select flag here changes
     * what the dealer adapter draws.
     */
    private List<DealersModel.DealersBean> dealersBeanList = new ArrayList<>();
    /**
     * Set just before the camera launches, and read back when the camera result arrives.
     */
    private File mCameraFile;
    private File mCameraDir;
    /**
     * Static, for the presenter to read; each new form empties it. Entries are added alongside
     * mPhotoListData so the two lists stay parallel.
     */
    public static List<String> mUploadFiles = new ArrayList<>(); //上传文件
    /**
     * The grid's data. An entry equal to "Add" opens the photo dialog, and that dialog removes the
     * last entry before launching the camera or album.
     */
    private List<String> mPhotoListData; //相册中选图的数据
    /**
     * Taken from the "id" intent extra and passed to getCarStylesData. It is null if the extra is
     * missing.
     */
    private String modelId;
    private File mThumbFile;
    /**
     * Static and filled step by step; fields written by an earlier step stay set when a later step
     * writes its own. Each new form starts a fresh one.
     */
    public static LongComentModel longComentModel = new LongComentModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activty_carown_comm;
    }

    /**
     * Closes any loading dialog opened by showLoadDilaog, then shows the presenter's error text as
     * a toast.
     */
    @Override
    public void dataLoadError(String error) {
        hideDialog();
        showToastShort(error);
    }

    @Override
    public void setupView() {

        setTitle("我来点评");
        modelId = getIntent().getStringExtra("id");
        mCameraDir = FileUtil.getFileDir(this, "/MelvovoNews/caches/camera/");

        mPresenter = new PublicCarOwnPresenter(this, this);

        // Area data from this call comes back through provinceData.
        mPresenter.initJsonData();
        commentType.addAll(mPresenter.commentHintText());
        shopGoalModels.addAll(mPresenter.getShopGoalData());
        shopeGoalAdapter = new ShopeGoalAdapter(this, shopGoalModels);
        lv_shop_goal.setAdapter(shopeGoalAdapter);

        //车系选择
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = stylesBeanList.get(options1).getPickerViewText();
                styleId = stylesBeanList.get(options1).getId();
                tv_style.setText(tx);
                vMasker.setVisibility(View.GONE);
                mPresenter.getDealersData(styleId,cityId,provinceId);
            }
        })
                .build();
        //地域选择
        provinceOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceId = areaBeen.get(options1).getId();
                String tx = areaBeen.get(options1).getPickerViewText();
                tv_province.setText(tx);
                vMasker.setVisibility(View.GONE);
                mPresenter.getAreaData(provinceId);
            }
        })
                .build();

        //城市选择
        cityOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = citys.get(options1).getPickerViewText();
                cityId = citys.get(options1).getId();
                tv_city.setText(tx);
                vMasker.setVisibility(View.GONE);
                LogUtil.e("styleId " +styleId + " provinceId " +provinceId +" citys.get(options1).getId() "+citys.get(options1).getId());
                // Passes the id of the city just picked, which is the same value as cityId set
                // above.
                mPresenter.getDealersData(styleId,citys.get(options1).getId(),provinceId);

            }
        })
                .build();


        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                tv_time.setText(format.format(date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(getResources().getColor(R.color.car_price))
                .setCancelColor(getResources().getColor(R.color.car_price))
                .setTitleBgColor(Color.parseColor("#fefefe"))
                .setBgColor(Color.WHITE)
                .setDate(Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)//是否显示为对话框样式
                .build();


        mPhotoListData = new ArrayList<>();
        // The static upload list and model may still hold entries from an earlier form. Clearing
        // them here keeps a new review from sending stale photos or fields.
        mUploadFiles.clear();
        longComentModel = new LongComentModel();
        if (!mPhotoListData.isEmpty()) {
            mPhotoListData.clear();
        }
        //初始化GridView
        mAdapter = new PublicPhotoGridAdapter(this);
        gridViewAddPhotos.setAdapter(mAdapter);
        // Starts the grid from the empty photo list.
        mAdapter.replaceWith(mPhotoListData);

        // Style results come back through getCommentStyleData. The area request uses an empty id
        // here, while the province picker later requests areas for a chosen province id.
        mPresenter.getCarStylesData("1","simple",modelId);
        mPresenter.getAreaData("");

        // Single choice: every dealer is unselected, then the tapped row is selected and the list
        // is redrawn.
        lv_delers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (DealersModel.DealersBean bean : dealersBeanList) {
                    bean.setSelect(false);
                }
                dealersBeanList.get(position).setSelect(true);
                dealersAdapter.notifyDataSetChanged();
            }
        });

        // Toggles a purchase goal. Removing is always allowed. Adding is refused with a toast once
        // the map already holds five goals (size > 4), so a sixth pick never enters the map.
        lv_shop_goal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ShopGoalModel shopGoalModel = shopGoalModels.get(position);
                if (shopGoalModel.isSelect()) {
                    shopGoalModel.setSelect(false);
                    map.remove(shopGoalModel.getName());
                } else {
                    LogUtil.e("  map " + map.size());
                    if (map.size() > 4) {
                        showToastShort("最多选5个");
                    } else {
                        shopGoalModel.setSelect(true);
                        map.put(shopGoalModel.getName(), shopGoalModel);
                    }
                }

                // Joins the goal names with commas and drops the trailing comma. For two goals,
                // "A,B," becomes "A,B". With nothing selected the text reverts to "请选择", which
                // isContentFilled treats as unfilled.
                StringBuffer sb = new StringBuffer();
                for (Map.Entry<String, ShopGoalModel> entry : map.entrySet()) {
                    LogUtil.e("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                    sb.append(entry.getKey());
                    sb.append(",");
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    tv_goal.setText(sb.toString().substring(0, sb.toString().length() - 1));
                } else {
                    tv_goal.setText("请选择");
                }
                shopeGoalAdapter.notifyDataSetChanged();
            }
        });
        initScoreViewData();
    }

    /**
     * Both lists share the right-hand drawer, and only one is shown at a time. INVISIBLE keeps the
     * hidden list's space in the layout.
     */
    private void changeRightLayout(boolean showDealers) {
        if (showDealers) {
            lv_delers.setVisibility(View.VISIBLE);
            lv_shop_goal.setVisibility(View.INVISIBLE);
            tv_title.setText("选择经销商");
        } else {
            lv_delers.setVisibility(View.INVISIBLE);
            lv_shop_goal.setVisibility(View.VISIBLE);
            tv_title.setText("选择购车目的");
        }


    }

    private void initScoreViewData() {
    }

    /**
     * Dispatches all the form's clicks. btn_next acts according to mCurrenView, and the other ids
     * open pickers, the drawer or a step.
     */
    @OnClick({R.id.ll_basic, R.id.ll_score, R.id.tv_time, R.id.tv_province, R.id.rl_shop_goal, R.id.tv_city, R.id.rl_dealers, R.id.rl_province, R.id.btn_next, R.id.rl_style})
    public void onBtnClicl(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                switch (mCurrenView) {
                    case BASIC:
                        // isContentFilled returns true only when every field is
                        // filled, and it copies the values into longComentModel as it succeeds.
                        if (isContentFilled()) {
                            // The scroll is posted, so it runs after this click handler returns,
                            // which is after the layout switch below has been applied.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sl_view.scrollTo(0, 0);
                                }
                            }, 1);
                            btn_next.setText("发表");
                            chanLayout(SCORE);
                            changeImageVisiable(SCORE);
                        } else {
                            showToastShort("请填写完基本信息!");
                        }
                        break;
                    case SCORE:
                        // isScoreFilled must run before toJson, because it writes the scores and
                        // text into longComentModel.
                        if (isScoreFilled()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sl_view.scrollTo(0, 0);
                                }
                            }, 1);
                            // A user who is not logged in is sent to LoginActivity and stays on
                            // the score step. Submitting needs another tap after login.
                            if (getSharePreference().isLogin()) {
                                showLoadDilaog();
                                // longComentModel now holds the values from both steps, because
                                // isContentFilled succeeded before the score step could be
                                // reached.
                                mPresenter.startPhotoCompress("1",getSharePreference().getToken(),new Gson().toJson(longComentModel));
                            } else {
                                CommonUtil.startNewActivity(view.getContext(), LoginActivity.class);
                            }
                        } else {
                            showToastShort("请填写完评分信息!");
                        }
                        break;
                    case FRIEND:
                        if (isFriedFilled()) {
                            if (getSharePreference().isLogin()) {
                                showLoadDilaog();
                                mPresenter.startPhotoCompress("1",getSharePreference().getToken(),new Gson().toJson(longComentModel));
                            } else {
                                CommonUtil.startNewActivity(view.getContext(), LoginActivity.class);
                            }
                        } else {
                            showToastShort(" 请填写完整信息! ");
                        }
                        break;
                }
                break;
            // Going back to the basic step needs no check. Values already copied into
            // longComentModel stay there until they are overwritten.
            case R.id.ll_basic:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sl_view.scrollTo(0, 0);
                    }
                }, 1);
                chanLayout(BASIC);
                btn_next.setText("下一步");
                changeImageVisiable(BASIC);
                break;
            // Jumping straight to the score step runs the same check as btn_next, so the basic
            // fields are copied into the model first. Here the scroll happens at once rather than
            // being posted.
            case R.id.ll_score:
                if (isContentFilled()) {
                    sl_view.scrollTo(0, 0);
                    chanLayout(SCORE);
                    changeImageVisiable(SCORE);
                    btn_next.setText("发表");
                } else {
                    showToastShort("请填写完基本信息!");
                }
                break;
            case R.id.rl_style:
                pvOptions.show();
                break;
            // Opens the drawer, or closes it if it is already open, and then shows the dealer list
            // inside it.
            case R.id.rl_dealers:
                openDrawableLayout();
                changeRightLayout(true);
                break;
            // Opens a separate two-level area picker built from the provinceData lists.
            case R.id.rl_province:
                ShowPickerView();
                break;
            case R.id.tv_province:
                provinceOption.show();
                break;
            case R.id.tv_city:
                cityOption.show();
                break;
            case R.id.rl_shop_goal:
                openDrawableLayout();
                changeRightLayout(false);
                break;

            case R.id.tv_time:   //时间选择器
                pvTime.show();
                break;
        }
    }

    /**
     * The only place mCurrenView changes. FRIEND hides both form layouts.
     */
    public void chanLayout(int step) {
        switch (step) {
            case BASIC:
                mCurrenView = BASIC;
                ll_layout_basic.setVisibility(View.VISIBLE);
                ll_layout_score.setVisibility(View.INVISIBLE);
                break;
            case SCORE:
                mCurrenView = SCORE;
                ll_layout_basic.setVisibility(View.INVISIBLE);
                ll_layout_score.setVisibility(View.VISIBLE);
                break;
            case FRIEND:
                mCurrenView = FRIEND;
                ll_layout_basic.setVisibility(View.INVISIBLE);
                ll_layout_score.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Maps step BASIC to icon 0 and step SCORE to icon 1; other values leave the icons as they are.
     */
    private void changeImageVisiable(int step) {
        switch (step) {
            case BASIC:
                changeImageStatus(0);
                break;
            case SCORE:
                changeImageStatus(1);
                break;
        }
    }

    /**
     * Resets all three step icons, then marks one. The index must be 0 to 2, the size of
     * imageViews.
     */
    private void changeImageStatus(int index) {//切换步骤指示图标
        for (ImageView view : imageViews) {
            view.setImageResource(R.drawable.check_normal);
        }
        imageViews.get(index).setImageResource(R.drawable.check_press);
    }

    @Override
    public void getCommentStyleData(CommentStyleModel commentStyleModel) {
        setLoadingStatus(true, "");

        pvOptions.setPicker(commentStyleModel.getStyles());
        pvOptions.setSelectOptions(0);
        // If the list is empty, styleId stays null and tv_style stays empty, so isContentFilled
        // will fail.
        if (commentStyleModel.getStyles().size() > 0) {
            tv_style.setText(commentStyleModel.getStyles().get(0).getName());
            styleId = commentStyleModel.getStyles().get(0).getId();
        }
        // Appended in picker order, which the style listener depends on when it indexes by
        // position.
        stylesBeanList.addAll(commentStyleModel.getStyles());

    }

    @Override
    public void getAreas(AreaModel areaModel) {
        LogUtil.e(" 地区 " + areaModel.getArea().size());
        provinceOption.setPicker(areaModel.getArea());
        provinceOption.setSelectOptions(0);
        areaBeen.addAll(areaModel.getArea());
    }

    @Override
    public void getCitys(AreaModel areaModel) {
        LogUtil.e(" 城市 " + areaModel.getArea().size());
        cityOption.setPicker(areaModel.getArea());
        cityOption.setSelectOptions(0);
        citys.clear();
        citys.addAll(areaModel.getArea());
    }

    @Override
    public void getDealersData(DealersModel model) {
        // Reads the first dealer's name only when the list is not empty, so get(0) cannot fail on
        // an empty result.
        LogUtil.e(" 经销商 " + model.getDealers().size()+(model.getDealers().isEmpty() ? "" : model.getDealers().get(0).getCompany_simple()));
        dealersAdapter = new DealersAdapter(this,model.getDealers());
        lv_delers.setAdapter(dealersAdapter);
        dealersBeanList.clear();
        dealersBeanList.addAll(model.getDealers());

        dealersAdapter.notifyDataSetChanged();
    }

    @Override
    public void commitLongComment(String s) {
        LogUtil.e( " 评论回调 " +s);
        hideDialog();
        if (s.equals("1")) {
            LogUtil.e( " 评论回调2 " +s);
            EventBus.getDefault().post(s);
            showToastShort("发布成功!");
            finish();
        } else {
            showToastShort("发布失败!");
        }
    }

    @Override
    public void provinceData(ArrayList<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items.addAll(options2Items);
        this.options3Items.addAll(options3Items);
    }

    /**
     * Builds a new picker on each call. The selection is only shown in a toast, and is not stored
     * in longComentModel or in provinceId or cityId.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                Toast.makeText(PublicCarOwnCommActivity.this, tx, Toast.LENGTH_SHORT).show();
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Checks the fields in a fixed order and returns false at the first empty one, so a failed
     * check writes nothing into the model. Only when all eight are present are the values copied.
     */
    private boolean isContentFilled() {

        String tv_style_str = tv_style.getText().toString().trim();
        if (TextUtils.isEmpty(tv_style_str)) {
            return false;
        }

        String et_price_str = et_price.getText().toString().trim();
        if (TextUtils.isEmpty(et_price_str)) {
            return false;
        }
        String et_km_str = et_km.getText().toString().trim();
        if (TextUtils.isEmpty(et_km_str)) {
            return false;
        }
        String tv_time_str = tv_time.getText().toString().trim();
        if (TextUtils.isEmpty(tv_time_str)) {
            return false;
        }
        String tv_city_str = tv_city.getText().toString().trim();
        if (TextUtils.isEmpty(tv_city_str)) {
            return false;
        }
        String tv_province_str = tv_province.getText().toString().trim();
        if (TextUtils.isEmpty(tv_province_str)) {
            return false;
        }
        String tv_goal_str = tv_goal.getText().toString().trim();
        // "请选择" is the placeholder the goal handler restores when nothing is chosen, so it counts
        // as empty.
        if (TextUtils.isEmpty(tv_goal_str) || "请选择".equals(tv_goal_str)) {
            return false;
        }

        String et_oil_str = et_oil.getText().toString().trim();
        if (TextUtils.isEmpty(et_oil_str)) {
            return false;
        }

        longComentModel.style_id =styleId;
        longComentModel.bought_price = et_price_str;
        longComentModel.bought_date = tv_time_str;
        // Joins the province and city text with no separator.
        longComentModel.bought_place = tv_province_str+tv_city_str;
        longComentModel.driving_distance = et_km_str;
        longComentModel.bought_purpose = tv_goal_str;
        longComentModel.oil_wear =et_oil_str;

        return true;
    }

    private boolean isFriedFilled() {
        return true;
    }

    /**
     * Fails if any score view reports the status "无", or if the best or worst feeling text is
     * empty. Nothing is written into the model until all of these checks pass.
     */
    private boolean isScoreFilled() {
        for (ScoreCarView scoreView : scoreCarViews) {
            if (scoreView.getStatus().equals("无")) {
                return false;
            }
        }
        String et_agree_str = et_agree.getText().toString().trim();
        String et_disagree_str = et_disagree.getText().toString().trim();
        String et_balance_str = et_balance.getText().toString().trim();

        if (TextUtils.isEmpty(et_agree_str)) {
            return false;
        }

        if (TextUtils.isEmpty(et_disagree_str)) {
            return false;
        }
        // The reason text is optional. When it is empty, bought_reason keeps whatever value it
        // already had.
        if (!TextUtils.isEmpty(et_balance_str)) {
            longComentModel.bought_reason = et_balance_str;
        }
        longComentModel.best_feeling = et_agree_str;
        longComentModel.worst_feeling = et_disagree_str;

        // Indexes 0 to 9 follow the order of the @BindViews ids on scoreCarViews.
        longComentModel.space = scoreCarViews.get(0).getScore();
        longComentModel.power = scoreCarViews.get(1).getScore();
        longComentModel.control = scoreCarViews.get(2).getScore();
        longComentModel.expend = scoreCarViews.get(3).getScore();
        longComentModel.comfy = scoreCarViews.get(4).getScore();
        longComentModel.outside = scoreCarViews.get(5).getScore();
        longComentModel.interior = scoreCarViews.get(6).getScore();
        longComentModel.cheaper = scoreCarViews.get(7).getScore();
        longComentModel.sound_insulation = scoreCarViews.get(8).getScore();
        longComentModel.fault_rate = scoreCarViews.get(9).getScore();
        return true;

    }


    /**
     * Toggles the right-hand drawer.
     */
    private void openDrawableLayout() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Removes one entry from mUploadFiles only, and leaves mPhotoListData unchanged. The index
     * must be valid, because the guard only checks that the list is not empty.
     */
    public void updateFileData(int index) { //更新图片数据
        List<String> files = mUploadFiles;
        if (files != null && files.size() > 0) {
            mUploadFiles.remove(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            mAdapter.replaceWith(mPhotoListData);
            return;
        }
        switch (requestCode) {
            //拍照回调
            case Constants.REQUEST_CODE_CAMERA:
                // The camera wrote its image to mCameraFile, set when the dialog launched it. The
                // path is added to both the grid list and the upload list so they stay parallel.
                Uri uri = Uri.fromFile(mCameraFile);
                mPhotoListData.add(uri.getPath());
                mUploadFiles.add(uri.getPath());
                mAdapter.replaceWith(mPhotoListData);
                break;
            //相册回调
            case PickConfig.PICK_REQUEST_CODE:
                // The album returns the picked paths under this extra, and each one is added to
                // both lists.
                ArrayList<String> files = data.getStringArrayListExtra("extra_string_array_list");
                for (String file : files) {
                    mPhotoListData.add(file);
                    mUploadFiles.add(file);
                }
                mAdapter.replaceWith(mPhotoListData);
                LogUtil.i("相册选图", "回调"); //选图回调处理
                break;
        }
    }

    @OnItemClick(R.id.grid_view_add_photos)
    public void onListItemClick(int index) {
        if (mPhotoListData.get(index).equals("Add")) {
            showAlbumChooseDialog();
        } else {
            LogUtil.i("相册选图", "预览图片");
        }
    }

    //相册列表对话框
    public void showAlbumChooseDialog() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            mPhotoListData.remove(mPhotoListData.size() - 1);
                            //拍照
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The file name is "P" followed by the current time in milliseconds
                            // and ".jpg", giving each capture its own name in mCameraDir.
                            String saveFile = "P" + System.currentTimeMillis() + ".jpg";
                            mCameraFile = new File(mCameraDir, saveFile);
                            // EXTRA_OUTPUT makes the camera app write the full image to
                            // mCameraFile. The result handler reads that file and does not use the
                            // returned intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
                            startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA);
                        } else if (which == 1) {
                            mPhotoListData.remove(mPhotoListData.size() - 1);
                            //开启相册
                            pickPhotos();
                        }
                    }
                }).create().show();
    }

    private void pickPhotos() {
        // Multi-pick of up to nine images in a three-column grid. checkedCount passes the current
        // list size, taken after the dialog has removed the last entry. Picked paths are handled
        // under PickConfig.PICK_REQUEST_CODE in onActivityResult.
        new PickConfig.Builder(PublicCarOwnCommActivity.this)
                .pickMode(PickConfig.MODE_MULTIP_PICK) // 多选模式
                .maxPickSize(9) // 最大选取图片数量
                .checkedCount(mPhotoListData.size())
                .spanCount(3)
                .useCursorLoader(false)
                .toolbarColor(R.color.night_colorPrimary) // Toolbar 背景色
                .navigationIcon(R.mipmap.ic_actionbar_back) // 返回图标
                .build();

    }
}
