/*
 * Shows a car model's image gallery. The presenter is asked for a model's images, optionally
 * filtered by style, and getVehicleCarImg rebuilds four category preview grids, a bottom tab strip
 * and a ViewPager of full images from each reply. Each category present in a reply becomes a
 * CarImg whose nums field is the pager index where that category begins. Grid taps, tab taps and
 * page changes move between pager positions and categories through these offsets. The style panel
 * is built once, from the first reply's style list, and each pick in it sends a new request that
 * repeats the rebuild.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarImgListModel;
import com.melvovo.wcjs.utils.AnimationUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarImgAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleCarImgPresenter;
import com.melvovo.wcjs.view.vehicle.view.CarImgItemView;
import com.melvovo.wcjs.view.vehicle.view.IVehicleCarImgView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view callback: getVehicleCarImg receives successful replies and
 * dataLoadError receives failures.
 */
public class CarImageListActivity extends BaseLoadingActivity implements IVehicleCarImgView {
    @BindView(R.id.item_appearance)
    CarImgItemView carImgItemView;
    @BindView(R.id.item_interior)
    CarImgItemView interiorView;
    @BindView(R.id.item_seat)
    CarImgItemView seatView;
    @BindView(R.id.item_details)
    CarImgItemView detailsView;
    private VehicleCarImgPresenter mPresenter;
    @BindView(R.id.tv_style_type)
    TextView tv_style_type;
    @BindView(R.id.ll_type_layout)
    LinearLayout ll_type_layout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.vp_image)
    ViewPager vp_image;
    @BindView(R.id.tv_carName)
    TextView tv_carName;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.btn_check)
    Button btn_check;
    @BindView(R.id.ll_category)
    LinearLayout ll_category;
    @BindView(R.id.tv_model)
    TextView tv_model;
    /**
     * modelId is sent with every request, but styleId from the intent is used only for the first
     * request; later requests take the style id from the panel, or "" for all styles.
     * getStringExtra returns null for an absent extra, replacing the "" default.
     */
    private String modelId, styleId = "", modelName;
    /**
     * currentNum is the carImgs index of the category that holds the selected page; imageIndex
     * records the last selected page position.
     */
    private int currentNum, imageIndex;
    /**
     * views and imgBeanList are parallel: page i of the pager and its bean share index i, which
     * onPageSelected relies on to show the caption.
     */
    private List<View> views = new ArrayList<>();
    private CarImgAdapter adapter;
    private List<CarImg> carImgs = new ArrayList<>();
    /**
     * Set after the first reply so the style panel is built only once; after that it redraws
     * itself from its own click handlers.
     */
    private boolean stylePanelBuilt;
    private List<CarImgListModel.ImageListBean.ImgBean> imgBeanList = new ArrayList<>();
    private CarImgListModel mCarImgListModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iamge_list;
    }

    /**
     * Index of the bottom tab that was tapped last.
     */
    int bottomSelect = 0;

    @Override
    public void setupView() {
        modelId = getIntent().getStringExtra("id");
        styleId = getIntent().getStringExtra("styleId");
        modelName = getIntent().getStringExtra("modelName");
        tv_model.setText(modelName);
        setTitle("车型图库");
        mPresenter = new VehicleCarImgPresenter(this, this);
        // First request. Its reply arrives in getVehicleCarImg or dataLoadError.
        mPresenter.vehicleCarImgRequest(modelId, styleId, "", "");
        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the last category whose start offset is at most position, and since
                // offsets rise in carImgs order this is the category that holds the page. Example:
                // offsets 0, 8 and 20 with position 10 give currentNum 1.
                for (int i = 0; i < carImgs.size(); i++) {
                    if (position >= carImgs.get(i).nums) {
                        currentNum = i;
                    }
                }
                // Tabs were added in carImgs order, so child index i is the tab of category i;
                // only that tab keeps the border drawable.
                for (int i = 0; i < ll_bottom.getChildCount(); i++) {
                    if (i == currentNum) {
                        ((TextView) ll_bottom.getChildAt(currentNum)).setBackgroundDrawable(getResources().getDrawable(R.drawable.border_shape));
                    } else {
                        ((TextView) ll_bottom.getChildAt(i)).setBackgroundDrawable(null);
                    }
                }
                LogUtil.e(" 当前索引 " + currentNum);
                // imgBeanList runs parallel to the pages, so position picks the shown image's
                // bean.
                tv_carName.setText(imgBeanList.get(position).getPic_desc());
                imageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A grid cell at position p opens pager page categoryOffset + p. This works because each
        // grid shows the first thumbnails of its category, starting at that category's first page.
        carImgItemView.getGv_img().setOnItemClickListener((parent, view, position, id) -> {
            vp_image.setCurrentItem(getImgViewPagerItemOffset(carImgItemView) + position);
            ll_level.setVisibility(View.VISIBLE);
        });
        interiorView.getGv_img().setOnItemClickListener((parent, view, position, id) -> {
            vp_image.setCurrentItem(getImgViewPagerItemOffset(interiorView) + position);
            ll_level.setVisibility(View.VISIBLE);
        });
        seatView.getGv_img().setOnItemClickListener((parent, view, position, id) -> {
            vp_image.setCurrentItem(getImgViewPagerItemOffset(seatView) + position);
            ll_level.setVisibility(View.VISIBLE);
        });
        detailsView.getGv_img().setOnItemClickListener((parent, view, position, id) -> {
            vp_image.setCurrentItem(getImgViewPagerItemOffset(detailsView) + position);
            ll_level.setVisibility(View.VISIBLE);
        });
        // Each category's "check all" opens CheckAllImgActivity with modelId and a fixed cid: 1
        // for appearance, 2 for interior, 3 for seat, 4 for details.
        carImgItemView.setCheckAllListener(v -> {
            startActivity(new Intent(v.getContext(), CheckAllImgActivity.class).putExtra("modelId", modelId).putExtra("cid", "1"));
        });
        interiorView.setCheckAllListener(v -> {
            startActivity(new Intent(v.getContext(), CheckAllImgActivity.class).putExtra("modelId", modelId).putExtra("cid", "2"));
        });
        seatView.setCheckAllListener(v -> {
            startActivity(new Intent(v.getContext(), CheckAllImgActivity.class).putExtra("modelId", modelId).putExtra("cid", "3"));
        });
        detailsView.setCheckAllListener(v -> {
            startActivity(new Intent(v.getContext(), CheckAllImgActivity.class).putExtra("modelId", modelId).putExtra("cid", "4"));
        });
    }

    @BindString(R.string.car_image_text_appearance)
    String text_appearance;
    @BindString(R.string.car_image_text_interior)
    String text_interior;
    @BindString(R.string.car_image_text_seat)
    String text_seat;
    @BindString(R.string.car_image_text_details)
    String text_details;

    /**
     * Returns the pager index where this item view's category begins, or 0 when the last reply had
     * no such category and so left no map entry.
     */
    private int getImgViewPagerItemOffset(CarImgItemView carImgItemView) {
        CarImg carImg = carImgItemViewMap.get(carImgItemView);
        return carImg != null ? carImg.nums : 0;
    }

    /**
     * One category present in a reply: its label, its beans, and nums, the pager index of its
     * first image.
     */
    class CarImg {
        String name;
        List<CarImgListModel.ImageListBean.ImgBean> imgBeanList;
        int nums = 0;
    }

    /**
     * Maps each visible item view to its category. It is cleared at the start of every reply, so
     * hidden views fall back to offset 0.
     */
    private Map<CarImgItemView, CarImg> carImgItemViewMap = new HashMap<>();

    /**
     * iv_more hides the pager layer. tv_style_type toggles the style panel, opening it to half the
     * screen height and showing ll_category together with it.
     */
    @OnClick({R.id.tv_style_type, R.id.iv_more})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                hideViewPager();
                break;
            case R.id.tv_style_type:
                if (ll_type_layout.getVisibility() == View.GONE) {
                    AnimationUtil.animateOpen(ll_type_layout, ScreenUtils.getScreenHeight(this) / 2);
                    ll_category.setVisibility(View.VISIBLE);
                } else {
                    AnimationUtil.animateClose(ll_type_layout);
                    ll_category.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void getVehicleCarImg(CarImgListModel carImgListModel) {
        // Clears all per-reply state first, so a later reply after a style pick replaces the
        // pages, tabs and offsets instead of appending to them.
        setLoadingStatus(true, null);
        hideDialog();
        carImgs.clear();
        imgBeanList.clear();
        views.clear();
        ll_bottom.removeAllViews();
        carImgItemViewMap.clear();
        mCarImgListModel = carImgListModel;
        CarImgListModel.ImageListBean image_list = carImgListModel.getImage_list();
        List<CarImgListModel.ImageListBean.ImgBean> appearanceBeanList = image_list.getAppearanceBeanList();
        List<CarImgListModel.ImageListBean.ImgBean> interiorBeanList = image_list.getInteriorBeanList();
        List<CarImgListModel.ImageListBean.ImgBean> seatBeanList = image_list.getSeatBeanList();
        List<CarImgListModel.ImageListBean.ImgBean> detailsBeanList = image_list.getDetailsBeanList();
        Logger.d("appearanceBeanList == null:%s,  interiorBeanList == null:%s,  \nseatBeanList == null:%s,  detailsBeanList == null:%s",
                appearanceBeanList == null, interiorBeanList == null, seatBeanList == null, detailsBeanList == null);
        // pager index where the next present category starts
        int total;
        // When appearance is present it always starts at page 0.
        if (appearanceBeanList != null) {
            setCarImgItemViewData(carImgItemView, appearanceBeanList, text_appearance);
            CarImg carImg = new CarImg();
            carImg.name = text_appearance;
            carImg.imgBeanList = appearanceBeanList;
            carImg.nums = 0;
            total = appearanceBeanList.size();
            carImgs.add(carImg);
            carImgItemViewMap.put(carImgItemView, carImg);
        } else {
            carImgItemView.setVisibility(View.GONE);
            total = 0;
        }
        // Each later category that is present starts where the earlier ones end. Example: 8
        // appearance and 12 interior images give interior nums 8 and seat nums 20.
        if (interiorBeanList != null) {
            setCarImgItemViewData(interiorView, interiorBeanList, text_interior);
            CarImg carImg = new CarImg();
            carImg.name = text_interior;
            carImg.imgBeanList = interiorBeanList;
            carImg.nums = total;
            total += interiorBeanList.size();
            carImgs.add(carImg);
            carImgItemViewMap.put(interiorView, carImg);
        } else {
            interiorView.setVisibility(View.GONE);
        }
        if (seatBeanList != null) {
            setCarImgItemViewData(seatView, seatBeanList, text_seat);
            CarImg carImg = new CarImg();
            carImg.name = text_seat;
            carImg.imgBeanList = seatBeanList;
            carImg.nums = total;
            total += seatBeanList.size();
            carImgs.add(carImg);
            carImgItemViewMap.put(seatView, carImg);
        } else {
            seatView.setVisibility(View.GONE);
        }
        // Details comes last, so total is not advanced past it.
        if (detailsBeanList != null) {
            setCarImgItemViewData(detailsView, detailsBeanList, text_details);
            CarImg carImg = new CarImg();
            carImg.name = text_details;
            carImg.imgBeanList = detailsBeanList;
            carImg.nums = total;
            carImgs.add(carImg);
            carImgItemViewMap.put(detailsView, carImg);
        } else {
            detailsView.setVisibility(View.GONE);
        }
        int count = 0;

        // Builds one tab per present category, each an equal share of the screen width (1080 px
        // over 3 categories gives 360), labelled name(count). The first tab starts highlighted.
        for (int i = 0; i < carImgs.size(); i++) {
            int screenWidth = ScreenUtils.getScreenWidth(this) / carImgs.size();
            TextView imageView = new TextView(this);
            LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.MarginLayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            marginLayoutParams.setMargins(10, 5, 10, 5);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setTextColor(Color.WHITE);
            imageView.setText(carImgs.get(i).name + "(" + carImgs.get(i).imgBeanList.size() + ")");
            imageView.setGravity(Gravity.CENTER);
            // count adds up the sizes of earlier categories, so each tab's tag equals that
            // category's nums. Example: sizes 8, 12 and 5 give tags 0, 8 and 20.
            if (i > 0) {
                count = count + carImgs.get(i - 1).imgBeanList.size();
                imageView.setTag(count);
                imageView.setBackgroundDrawable(null);
            } else {
                imageView.setTag(0);
                imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_shape));
            }
            // Copies i into a local so the lambda can capture it, since a loop variable that
            // changes is not effectively final.
            int index = i;
            imageView.setOnClickListener(v -> {
                int num = (int) v.getTag();
                vp_image.setCurrentItem(num);
                bottomSelect = index;
            });
            ll_bottom.addView(imageView);
        }
        // Inflates one page per image in category order, so page indexes line up with the nums
        // offsets and with imgBeanList.
        for (int i = 0; i < carImgs.size(); i++) {
            List<CarImgListModel.ImageListBean.ImgBean> imgBeans = carImgs.get(i).imgBeanList;
            for (CarImgListModel.ImageListBean.ImgBean imagePath : imgBeans) {
                SimpleDraweeView draweeView = (SimpleDraweeView) View.inflate(this, R.layout.vechicle_img, null);
                draweeView.setImageURI(imagePath.getPic_thumb());
                // The tag is the category index. Tapping a page opens ImageBrowseActivity with
                // that category's full-size pic URLs, starting at index 0.
                draweeView.setTag(i);
                draweeView.setOnClickListener(v -> {
                    int tag = (int) v.getTag();
                    List<String> data = new ArrayList<>();
                    for (CarImgListModel.ImageListBean.ImgBean path : carImgs.get(tag).imgBeanList) {
                        data.add(path.getPic());
                    }
                    startActivity(new Intent(v.getContext(), ImageBrowseActivity.class).putStringArrayListExtra("images", (ArrayList<String>) data).putExtra("position", 0));
                });
                views.add(draweeView);
                imgBeanList.add(imagePath);
            }
        }
        // The adapter is created once around the views list, which is refilled in place; later
        // replies only notify it.
        if (adapter == null) {
            adapter = new CarImgAdapter(this, views) {
                // forces all pages to be rebuilt on notifyDataSetChanged
                @Override
                public int getItemPosition(Object object) {

                    return POSITION_NONE;
                }
            };
            vp_image.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The style list is read from the first reply only.
        if (!stylePanelBuilt) {
            LogUtil.e("车款类型  " + carImgListModel.getStyle_list().size());
            initStyleType(carImgListModel.getStyle_list());
            stylePanelBuilt = true;
        }
    }

    /**
     * Shows the item view and gives it at most the first six thumbnail URLs, while the total text
     * uses the full count. Example: 9 beans give 6 thumbnails and a total of 9.
     */
    private void setCarImgItemViewData(CarImgItemView itemView, List<CarImgListModel.ImageListBean.ImgBean> dataList, String name) {
        itemView.setVisibility(View.VISIBLE);
        List<String> data = new ArrayList<>();
        for (CarImgListModel.ImageListBean.ImgBean path : dataList) {
            data.add(path.getPic_thumb());
        }
        if (data.size() >= 6) {
            itemView.setImageAdapter(data.subList(0, 6), name);
        } else {
            itemView.setImageAdapter(data.subList(0, data.size()), name);
        }
        itemView.setCarNumText(getString(R.string.car_image_total, data.size()));
    }

    /**
     * Marks the "all" header as selected. It starts true, and clicks in the panel switch it.
     */
    private boolean isAll = true;
    private List<CarImgListModel.ImageListBean.ImgBean> imgLists = new ArrayList<>();


    /**
     * Rebuilds the style panel from scratch: an "all" header, then one section per style-list
     * entry titled by its year, with a row per style. Selection lives in isAll and in each bean's
     * select flag. Every click clears all the flags, sets the new choice, sends a request and
     * calls this method again to redraw the panel.
     */
    private void initStyleType(List<CarImgListModel.StyleListBean> style_list) {
        ll_type_layout.removeAllViews();
        View rootView = LayoutInflater.from(this).inflate(R.layout.item_category_herder, ll_type_layout, false);
        TextView name = (TextView) rootView.findViewById(R.id.tv_category_name);
        ImageView iv_select = (ImageView) rootView.findViewById(R.id.iv_select);
        iv_select.setVisibility(isAll ? View.VISIBLE : View.INVISIBLE);
        name.setText("全部车型");
        // Requests images for every style with an empty style id, closes the panel, shows loading
        // and clears every style's selection.
        rootView.setOnClickListener(v -> {
            mPresenter.vehicleCarImgRequest(modelId, "", "", "");
            hideExpanLayout();
            showLoadDilaog();
            for (CarImgListModel.StyleListBean item : style_list) {
                for (CarImgListModel.StyleListBean.StylesBean bean : item.getStyles()) {
                    bean.setSelect(false);
                }
            }
            isAll = true;
            initStyleType(style_list);
        });
        ll_type_layout.addView(rootView);
        for (CarImgListModel.StyleListBean item : style_list) {
            View root = View.inflate(this, R.layout.pop_style_type, null);
            TextView tv_title = (TextView) root.findViewById(R.id.tv_title);
            LinearLayout ll_child = (LinearLayout) root.findViewById(R.id.ll_child);
            tv_title.setText(item.getYear());
            for (CarImgListModel.StyleListBean.StylesBean bean : item.getStyles()) {
                View view = View.inflate(this, R.layout.item_vehicle_category, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_category_name);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_select);
                imageView.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
                textView.setText(bean.getStyle_name());
                LinearLayout.MarginLayoutParams params = new LinearLayout.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 45));
                // Requests images for this style only, then marks it as the single selected bean
                // and redraws the panel.
                view.setOnClickListener(v -> {
                    mPresenter.vehicleCarImgRequest(modelId, bean.getStyle_id(), "", "");
                    showLoadDilaog();
                    hideExpanLayout();
                    for (CarImgListModel.StyleListBean item1 : style_list) {
                        for (CarImgListModel.StyleListBean.StylesBean bean1 : item1.getStyles()) {
                            bean1.setSelect(false);
                        }
                    }
                    isAll = false;
                    bean.setSelect(true);
                    imageView.setVisibility(View.VISIBLE);
                    initStyleType(style_list);
                });
                ll_child.addView(view, params);
            }
            ll_type_layout.addView(root);
        }
    }

    /**
     * Hides the style panel and ll_category together, without the close animation.
     */
    private void hideExpanLayout() {
        ll_category.setVisibility(View.GONE);
        ll_type_layout.setVisibility(View.GONE);
    }

    private void hideViewPager() {
        ll_level.setVisibility(View.INVISIBLE);
    }

    /**
     * Failure path: passes the message to the base class's loading state.
     */
    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void onBackPressed() {
        // Checking ll_category is enough for the style panel, because the shown code always shows
        // and hides it together with ll_type_layout.
        if (ll_category.getVisibility() == View.VISIBLE) {
            hideExpanLayout();
        } else if (ll_level.getVisibility() == View.VISIBLE) {
            hideViewPager();
        } else {
            finish();
        }
    }

}
