/*
 * Shows a car model's gallery in two layers: a swipeable pager over every image, and a grid
 * showing one category at a time. The model id from the launching intent goes to the presenter,
 * whose reply arrives in getVehicleCarImg. That method groups up to four image lists into CarImg
 * categories, builds the pager pages and the flat imgBeanList in the same order, and adds one
 * bottom-bar tab and one top-bar tab per category. Page changes, tab taps and grid taps then keep
 * bottomSelect, topBarPosition and imageIndex in step, and each tab's tag holds the pager index
 * where its category starts.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarImgListModel;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarImgAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleCarImgPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVehicleCarImgView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型图库
 */

public class CarImageActivity extends BaseLoadingActivity implements IVehicleCarImgView{
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.vp_image)
    ViewPager vp_image;
    @BindView(R.id.tv_carName)
    TextView tv_carName;
    @BindView(R.id.ll_top_bar)
    LinearLayout ll_top_bar;
    @BindView(R.id.gv_car)
    GridView gv_car;
    @BindView(R.id.ll_gv)
    LinearLayout ll_gv;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.btn_check)
    Button btn_check;

    /**
     * Created in setupView; it reports back through getVehicleCarImg or dataLoadError.
     */
    private VehicleCarImgPresenter mPresenter;

    private String modelId;
    private ImgAdapter imgAdapter;
    /**
     * Index into carImgs of the category that holds the current pager page, recomputed in
     * onPageSelected.
     */
    private int currentNum;
    /**
     * Also picks which bean btn_check opens; it stays 0 until the first page change.
     */
    private int imageIndex; //第一层的图片中当前位置的位置索引
    /**
     * Pager pages, one thumbnail view per image, in the same order as imgBeanList, so one pager
     * position indexes both lists.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Categories in the fixed order appearance, interior, seat, details; null lists are skipped,
     * so an index here can differ from a category's fixed slot.
     */
    private List<CarImg> carImgs = new ArrayList<>();
    /**
     * Flat list of every image bean in pager order; onPageSelected and btn_check read it by pager
     * position.
     */
    private List<CarImgListModel.ImageListBean.ImgBean> imgBeanList = new ArrayList<>();
    /**
     * Updated by page changes and bottom-tab taps; iv_more uses it to pick the grid category.
     */
    int bottomSelect=0;//标注第二层被选中的位置
    /**
     * Backing data for the grid adapter; it is replaced, not appended to, each time a category is
     * shown.
     */
    private List<CarImgListModel.ImageListBean.ImgBean> imgLists=new ArrayList<>();
     /**
      * The tag of this top-bar tab gives the offset that turns a grid position into a pager
      * position.
      */
     private int topBarPosition=0; //标注第一层被选中的位置

    /**
     * One image category; nums is the pager index of its first image, the summed sizes of the
     * categories before it.
     */
    class CarImg{
        String name;
        List<CarImgListModel.ImageListBean.ImgBean> imgBeanList;
        int nums;//每一页图片的位置索引
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_img;
    }

    @Override public void setupView() {

        // Passed unchanged to the request, even when the extra is absent.
        modelId = getIntent().getStringExtra("id");
        setTitle("车型图库");
        mPresenter = new VehicleCarImgPresenter(this, this);
        // The other three arguments are sent empty; the reply comes back later to
        // getVehicleCarImg.
        mPresenter.vehicleCarImgRequest(modelId, "", "", "");
        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {

            }
            //当viewPager再次选中新页面时
            @Override public void onPageSelected(int position) {

                // Categories are in ascending start order, so the loop ends on the last one
                // starting at or before position. Example: sizes 5, 3, 4 give starts 0, 5, 8;
                // position 6 passes 0 and 5 but not 8, so currentNum is 1. An empty category
                // shares its start with the next one and is passed over.
                for(int i=0;i<carImgs.size();i++){
                if(position>=carImgs.get(i).nums){
                    currentNum=i;
                    //对应的小图标会有选择状态
                }
                }
                // Keeps the bottom tab and the grid category in step with swipes as well as taps.
                bottomSelect=currentNum;
                // Bottom-bar children are built one per category in carImgs order, so child index
                // equals category index; only the current child gets the border.
                for(int i=0;i<ll_bottom.getChildCount();i++){
                    if(i==currentNum){
                        TextView carImg = (TextView) ll_bottom.getChildAt(currentNum);
                        carImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_shape));

                    }else {
                        TextView carImg = (TextView) ll_bottom.getChildAt(i);
                        carImg.setBackgroundDrawable(null);
                    }
                }
                LogUtil.e(" 当前索引 " + currentNum);
                //更新界面上的图片信息
                tv_carName.setText(imgBeanList.get(position).getPic_desc());
                // Recorded so btn_check opens the image now on screen.
                imageIndex=position;

            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The grid adapter starts empty; it reads imgLists, which top-tab taps or iv_more fill
        // later.
        imgAdapter=new ImgAdapter();
        gv_car.setAdapter(imgAdapter);
    }
    @OnClick({R.id.iv_more, R.id.btn_check})
    public void onBtnClick(final View v){
        int id = v.getId();
        switch (id) {
            case R.id.iv_more:
                // Switches from the pager layer to the grid layer.
                ll_gv.setVisibility(View.VISIBLE);
                ll_level.setVisibility(View.INVISIBLE);
                //设置字体颜色

                 if(ll_top_bar.getChildCount()>0) {
                     for (int i = 0; i < ll_top_bar.getChildCount(); i++) {
                        if(i==bottomSelect){
                            TextView child = (TextView) ll_top_bar.getChildAt(bottomSelect);
                            topBarPosition=bottomSelect;
                            child.setTextColor(getResources().getColor(R.color.color_comment_name));
                        }else {
                        TextView child = (TextView) ll_top_bar.getChildAt(i);
                        child.setTextColor(Color.parseColor("#000000"));
                        }
                       }
                     if(carImgs.size()>0) {
                         imgLists.clear();
                         // This local shadows the field imgBeanList and holds only the selected
                         // category's images.
                         List<CarImgListModel.ImageListBean.ImgBean> imgBeanList = carImgs.get(bottomSelect).imgBeanList;
                         imgLists.addAll(imgBeanList);
                         imgAdapter.notifyDataSetChanged();
                     }
                     }

                break;
            case R.id.btn_check:
                // Guards against an empty gallery; imageIndex is a flat pager index into
                // imgBeanList.
                if(imgBeanList.size()>0) {
                    Intent intent = new Intent(v.getContext(), PreviewActivity.class);
                    intent.putExtra("imageUrl", imgBeanList.get(imageIndex).getPic());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override public void getVehicleCarImg(CarImgListModel carImgModel) {
        // Passes true to the base loading status, where dataLoadError passes false.
        setLoadingStatus(true,null);
        CarImgListModel.ImageListBean image_list = carImgModel.getImage_list();
        List<CarImgListModel.ImageListBean.ImgBean> appearanceBeanList = image_list.getAppearanceBeanList();
        List<CarImgListModel.ImageListBean.ImgBean> detailsBeanList = image_list.getDetailsBeanList();
        List<CarImgListModel.ImageListBean.ImgBean> seatBeanList = image_list.getSeatBeanList();
        List<CarImgListModel.ImageListBean.ImgBean> interiorBeanList = image_list.getInteriorBeanList();


        //判断是否有图片数据
        if(appearanceBeanList!=null||interiorBeanList!=null||seatBeanList!=null||detailsBeanList!=null){
            LogUtil.e(" 图片数据  "+sizeOf(interiorBeanList));
            // Each present category's nums is the total size of the lists before it, with null
            // lists counted as zero by sizeOf. Example: appearance 5, interior 3, seat null,
            // details 4 gives nums 0, 5 and 8.
            if(appearanceBeanList!=null) {
                CarImg carImg = new CarImg();
                carImg.name = "外观";
                carImg.imgBeanList = appearanceBeanList;
                carImg.nums = 0;
                carImgs.add(carImg);
            }

            if(interiorBeanList!=null) {
                CarImg carImg = new CarImg();
                carImg.name = "内饰";
                carImg.imgBeanList = interiorBeanList;
                carImg.nums = sizeOf(appearanceBeanList);
                carImgs.add(carImg);
            }
            if(seatBeanList!=null) {
                CarImg carImg = new CarImg();
                carImg.name = "座椅";
                carImg.imgBeanList = seatBeanList;
                carImg.nums = sizeOf(appearanceBeanList) + sizeOf(interiorBeanList);
                carImgs.add(carImg);
            }
            if(detailsBeanList!=null) {
                CarImg carImg = new CarImg();
                carImg.name = "细节";
                carImg.imgBeanList = detailsBeanList;
                carImg.nums = sizeOf(appearanceBeanList) + sizeOf(interiorBeanList) + sizeOf(seatBeanList);
                carImgs.add(carImg);
            }
            // Running start index; it matches each category's nums.
            int position=0;

            for(int i=0;i<carImgs.size();i++){
                // Tabs share the screen width equally, e.g. 1080 px over 4 categories gives 270 px
                // each before margins.
                int length=ScreenUtils.getScreenWidth(this)/carImgs.size();
                TextView carImg = new TextView(this);
                ViewGroup .MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(length,ViewGroup.LayoutParams.MATCH_PARENT);
                margin.setMargins(10,5,10,5);
                carImg.setLayoutParams(margin);
                carImg.setTextColor(Color.WHITE);
                carImg.setText( carImgs.get(i).name+"("+carImgs.get(i).imgBeanList.size()+")");
               carImg.setGravity(Gravity.CENTER);


                // The tag holds the pager index of the category's first image; the first tab
                // starts out selected, with the border.
                if(i>0){
                    position+=carImgs.get(i-1).imgBeanList.size();
                    carImg.setTag(position);
                    carImg.setBackgroundDrawable(null);

                }else {
                    carImg.setTag(0);
                    carImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.border_shape));
                }
                int finalI = i;
                //点击条目就会变色
                carImg.setOnClickListener((View v)->{
                    int page= (int) v.getTag();
                    vp_image.setCurrentItem(page);
                    bottomSelect= finalI;

                });
                ll_bottom.addView(carImg);
            }

            //根据数据创建View
            for(int i=0;i<carImgs.size();i++) {
                // Pages are added category by category, so their order matches the offsets in nums
                // and in the tab tags.
                for (CarImgListModel.ImageListBean.ImgBean imgListBean : carImgs.get(i).imgBeanList) {
                    SimpleDraweeView moviePoster;
                    moviePoster = (SimpleDraweeView) View.inflate(CarImageActivity.this, R.layout.vechicle_img, null);
                    moviePoster.setImageURI(imgListBean.getPic_thumb());
                    // The tag is the category index, not the image index.
                    moviePoster.setTag(i);
                    // Opens the full-size images of the whole category, always starting at the
                    // first one.
                    moviePoster.setOnClickListener((View v) -> {
                        int tag= (int) v.getTag();
                        ArrayList<String> images=new ArrayList<>();
                        for(CarImgListModel.ImageListBean.ImgBean imgBean:  carImgs.get(tag).imgBeanList){
                            images.add(imgBean.getPic());
                        }

                        Intent intent = new Intent(v.getContext(), ImageBrowseActivity.class);
                        intent.putStringArrayListExtra("images", images);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    });
                    views.add(moviePoster);
                    imgBeanList.add(imgListBean);
                }
            }

           // views is complete when the pager adapter receives it.
           final  CarImgAdapter carImgAdapter=new CarImgAdapter(this,views);
            vp_image.setAdapter(carImgAdapter);
            //设置顶部栏
            int position2=0;
            for(int i=0;i<carImgs.size();i++){
                int length=ScreenUtils.getScreenWidth(this)/carImgs.size();
                TextView carImg = new TextView(this);
                ViewGroup .MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(length,ViewGroup.LayoutParams.MATCH_PARENT);

                carImg.setLayoutParams(margin);
                carImg.setTextColor(Color.BLACK);
                carImg.setGravity(Gravity.CENTER);
                carImg.setTextSize(16);
                carImg.setText( carImgs.get(i).name);
                // Uses the same start offsets as the bottom tabs; grid taps read them to convert a
                // grid position.
                if(i>0){
                    position2+=carImgs.get(i-1).imgBeanList.size();
                    carImg.setTag(position2);

                }else {
                    carImg.setTag(0);

                }
                int finalI = i;
                //点击条目就会变色
                carImg.setOnClickListener((View v)->{

                    List<CarImgListModel.ImageListBean.ImgBean> imgBeanList = carImgs.get(finalI).imgBeanList;
                    topBarPosition= finalI;
                    imgLists.clear();
                    imgLists.addAll(imgBeanList);
                    imgAdapter.notifyDataSetChanged();

                    for(int j=0;j<ll_top_bar.getChildCount();j++){
                        TextView child = (TextView) ll_top_bar.getChildAt(j);
                        if(j== finalI){
                            child.setTextColor(getResources().getColor(R.color.color_comment_name));
                        }else {
                            child.setTextColor(Color.BLACK);
                        }
                    }
                    LogUtil.e("  图片数据  "+finalI+"  imgLists "+imgLists.size());


                });
                ll_top_bar.addView(carImg);
            }


        }

    }
    /**
     * Treats a null list as empty so start offsets can be summed.
     */
    private int sizeOf(List<CarImgListModel.ImageListBean.ImgBean> list) {
        return list == null ? 0 : list.size();
    }

    @Override public void dataLoadError(String error) {
        setLoadingStatus(false, null);
    }

    /**
     * Grid adapter over imgLists; a grid position is an index within the category shown.
     */
    class ImgAdapter extends BaseAdapter{

        public ImgAdapter() {
        }

        @Override public int getCount() {
            return imgLists.size();
        }

        @Override public Object getItem(int position) {
            return imgLists.get(position);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
             ViewHolder holder;
            // Rows are reused through the ViewHolder stored in the convertView tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(CarImageActivity.this).inflate(R.layout.vehicle__img_gv, parent, false);
                holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
                // The grid loads the watermarked image, while the pager shows thumbnails.
                Glide.with(CarImageActivity.this).load(imgLists.get(position).getPic_watermark()).into(holder.iv_img);

            // Set again on each bind so the listener captures the current position. It adds the
            // tab's start offset, e.g. start 5 and grid position 2 give pager page 7, then hides
            // the grid and returns to the pager layer.
            holder.iv_img.setOnClickListener((View v)->{
                TextView textView = (TextView) ll_top_bar.getChildAt(topBarPosition);
                int index= (int) textView.getTag();
                int index2=index+position;
                LogUtil.e("holder.iv_img位置 "+index2);

                //关掉gv布局和上面工具栏
                ll_gv.setVisibility(View.INVISIBLE);
                ll_level.setVisibility(View.VISIBLE);
                vp_image.setCurrentItem(index2);

            });
            return convertView;
            }

        class ViewHolder {
            ImageView iv_img;

        }

    }
}
