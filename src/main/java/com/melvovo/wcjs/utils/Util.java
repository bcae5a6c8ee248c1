/*
 * Static helpers for an Android app, with no mutable state between calls; only the log tag, the
 * decode cap and the three character tables are shared. The byte helpers encode a bitmap to PNG,
 * fetch a URL body through inputStreamToByte, read a byte range from a file, and decode a
 * thumbnail in two passes. The view helpers bind a dealer row, tint a bitmap with a gradient, page
 * a comment adapter, build tab navigators and fill recommendation and hot-tag grids that open
 * other screens. The text helpers read assets, split review text into sections, map codes to
 * labels and spell an amount in Chinese uppercase.
 */
package com.melvovo.wcjs.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarPostItem;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.view.news.Prof100Activity;
import com.melvovo.wcjs.view.news.adapter.VideoDetailRecycleAdapter;
import com.melvovo.wcjs.view.vehicle.CalculateActivity;
import com.melvovo.wcjs.view.vehicle.KouBeiActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.NewCarActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.New_ConditionActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.SellCountActivity;
import com.melvovo.wcjs.view.vehicle.holder.DealerItemViewHolder;
import com.melvovo.wcjs.view.vehicle.util.CommonAdapter;
import com.melvovo.wcjs.view.vehicle.util.OnItemClickListener;
import com.melvovo.wcjs.view.vehicle.util.VehicleConditionUtil;
import com.melvovo.wcjs.view.vehicle.util.ViewHolder;
import com.melvovo.wcjs.widget.ScaleTransitionPagerTitleView;
import com.melvovo.wcjs.widget.magicindicator.LinearGradientPagerIndicator;
import com.melvovo.wcjs.widget.magicindicator.OnTabClickListener;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 此类是工具类
 */
public class Util {
    private static final String TAG = "SDK_Sample.Util";

    // 解码图片的最大像素数
    private static final int MAX_DECODE_PICTURE_SIZE = 2764800;

    /**
     * Compresses the whole bitmap as PNG into memory. If needRecycle is true the bitmap is
     * recycled, so the caller must not draw or read it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling is safe here because compress has already written every byte into output.
        if (needRecycle) {
            bmp.recycle();
        }

        // The copy is taken before close; closing a ByteArrayOutputStream has no effect on data
        // already written.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns the body of a GET only for HTTP 200. For any other status, a malformed URL or an I/O
     * error, inStream stays null and inputStreamToByte returns null. It blocks on the network, so
     * Android requires it to run off the main thread.
     */
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            htmlUrl = new URL(url);
            connection = (HttpURLConnection) htmlUrl.openConnection();
            // A non-200 response leaves inStream null, which is passed on below as the failure
            // signal.
            if (connection.getResponseCode() == 200) {
                inStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The stream and connection are released only after the full body has been copied.
        byte[] data = inputStreamToByte(inStream);
        if (inStream != null) {
            try {
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Disconnect runs even when the stream was never opened, so the connection is freed on
        // every path that gets this far.
        if (connection != null) {
            connection.disconnect();
        }
        return data;
    }

    /**
     * Copies a stream to a byte array one byte at a time. A null stream makes read throw inside
     * the try, so the method returns null instead of propagating. It does not close the stream;
     * getHtmlByteArray closes it.
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            // read returns -1 only at end of stream, so the loop stops there and every earlier
            // byte is kept.
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Reads len bytes starting at offset; len of -1 means the whole file. Returns null for a null
     * name, a missing file, a negative offset, a non-positive length or a range past the end of
     * the file.
     */
    public static byte[] readFromFile(String fileName, int offset, int len) {
        if (fileName == null) {
            return null;
        }

        File file = new File(fileName);
        if (!file.exists()) {
            Log.i(TAG, "readFromFile: file not found");
            return null;
        }

        // Example: a 100-byte file with offset 0 and len -1 reads all 100 bytes.
        if (len == -1) {
            len = (int) file.length();
        }

        Log.d(TAG, "readFromFile : offset = " + offset + " len = " + len + " offset + len = " + (offset + len));

        // These checks run after len is resolved, so an empty file with len -1 gives len 0 and
        // returns null.
        if (offset < 0) {
            Log.e(TAG, "readFromFile invalid offset:" + offset);
            return null;
        }
        if (len <= 0) {
            Log.e(TAG, "readFromFile invalid len:" + len);
            return null;
        }
        // Example: with a 100-byte file, offset 90 and len 20 give 110, which is past the end, so
        // the method returns null.
        if (offset + len > (int) file.length()) {
            Log.e(TAG, "readFromFile invalid file len:" + file.length());
            return null;
        }

        byte[] b = null;
        try {
            // seek and readFully together read exactly len bytes from offset; readFully throws if
            // fewer are available, and the catch below logs it.
            RandomAccessFile in = new RandomAccessFile(fileName, "r");
            b = new byte[len]; // 创建读取长度大小的数组
            in.seek(offset);
            in.readFully(b);
            in.close();

        } catch (Exception e) {
            Log.e(TAG, "readFromFile : errMsg = " + e.getMessage());
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 解析图片，生成缩略图
     */
    public static Bitmap extractThumbNail(final String imagePath, final int newHeight, final int newWidth, final boolean scaleByMin) {
        // The first decode only measures the image; the sample size and output size are then
        // derived from the ratios, and the second decode is scaled and, in crop mode, center-cut
        // to exactly newWidth by newHeight.
        BitmapFactory.Options options = new BitmapFactory.Options();

        try {
            // With inJustDecodeBounds set, decodeFile returns no pixels and only fills outWidth
            // and outHeight, which all later arithmetic uses.
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (null != bitmap) {
                bitmap.recycle();
            }
            Log.d(TAG, "extractThumbNail: round=" + newWidth + "x" + newHeight +
                    ", crop=" + scaleByMin);
            // Ratios of source to target per axis. Example: a 4000x3000 image with a 400x400
            // target gives beX 10 and beY 7.5. Crop mode samples by 7 so both sides still cover
            // the target; fit mode samples by 10 so the whole image fits.
            double beY = (options.outHeight * 1.0) / newHeight;
            double beX = (options.outWidth * 1.0) / newWidth;
            Log.d(TAG, "extractThumbNail: extract beX = " + beX + ", beY = " + beY);

            // 裁剪模式取较小的比例，缩略模式取较大的比例
            options.inSampleSize = (int) (scaleByMin ? (beY > beX ? beX : beY)
                    : (beY < beX ? beX : beY));
            // When the source is smaller than the target the ratio casts to 0, so it is raised to
            // 1 and createScaledBitmap enlarges it later.
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1;
            }

            // 防止 OOM
            while (options.outHeight * options.outWidth / options.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
                // The loop divides by the sample size once, not squared. Example: 6000x4000 is
                // 24,000,000 pixels; dividing by 8 gives 3,000,000, still above the cap, and
                // dividing by 9 gives about 2,666,667, so it stops at 9.
                options.inSampleSize++;
            }

            // Output size keeps the source aspect ratio. In crop mode the axis with the smaller
            // ratio is set to its target and the other comes out at least as large; in fit mode
            // the axis with the larger ratio is set and the other comes out no larger.
            int desWidth;
            int desHeight;
            if (scaleByMin) { // 居中裁剪模式
                // Crop example with 4000x3000 into 400x400: beY 7.5 is not above beX 10, so the
                // height becomes 400 and the width becomes 400 * 4000 / 3000 = 533.
                if (beY > beX) {
                    desWidth = newWidth;
                    desHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    desHeight = newHeight;
                    desWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            } else { // 缩略模式
                // Fit example with the same image: beY is below beX, so the width becomes 400 and
                // the height becomes 400 * 3000 / 4000 = 300.
                if (beY < beX) {
                    desWidth = newWidth;
                    desHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    desHeight = newHeight;
                    desWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            }
            // Must be cleared before the second decode, or decodeFile would again return no
            // pixels.
            options.inJustDecodeBounds = false;

            Log.i(TAG, "bitmap required size=" + desWidth + "x" + desHeight
                    + ", orig=" + options.outWidth + "x" + options.outHeight + ", sample=" + options.inSampleSize);
            // BitmapFactory documents that the decoder may round inSampleSize down to a power of
            // two, so the decoded size can be larger than expected; the explicit scale below
            // corrects that.
            Bitmap bm = BitmapFactory.decodeFile(imagePath, options);
            if (bm == null) {
                Log.e(TAG, "bitmap decode failed");
                return null;
            }

            Log.i(TAG, "bitmap decoded size=" + bm.getWidth() + "x" + bm.getHeight());
            // createScaledBitmap may return the same bitmap when the size already matches, so the
            // old one is recycled only when a new object came back.
            Bitmap scale = Bitmap.createScaledBitmap(bm, desWidth, desHeight, true);
            if (scale != null && scale != bm) {
                bm.recycle();
                bm = scale;
            }

            if (scaleByMin) {
                // The shift by one halves the excess on each axis, so the cut is centered.
                // Example: 533x400 cut to 400x400 starts at x 66, y 0.
                scale = Bitmap.createBitmap(bm,
                        (bm.getWidth() - newWidth) >> 1,
                        (bm.getHeight() - newHeight) >> 1, newWidth, newHeight);
                if (scale != null && scale != bm) {
                    bm.recycle();
                    bm = scale;
                    Log.i(TAG, "bitmap croped size=" + bm.getWidth() + "x" + bm.getHeight());
                }
            }
            return bm;

        } catch (OutOfMemoryError e) {
            // Only OutOfMemoryError is caught; that path falls through to the null return below.
            Log.e(TAG, "decode bitmap failed: " + e.getMessage());
        }

        return null;
    }

    /**
     * True for any non-empty value other than exactly "0"; both null and "" give false.
     */
    public static boolean isCarRecommend(String cf) {
        return !TextUtils.isEmpty(cf) && !"0".equals(cf);
    }

    /**
     * 显示拨打电话弹窗
     */
    public static AlertDialog showCallPhoneDialog(final Context context, final String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission
        // is needed. The positive button starts it through the given context.
        AlertDialog builder = new AlertDialog.Builder(context).setTitle("联系客服").setMessage("拨打电话:" + phone)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Intent.ACTION_CALL（拨打后返回） Intent.ACTION_DIAL(跳到拨号界面)
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        //系统默认的action，用来打开默认的电话界面
                        intent.setData(Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                }).create();
        // The dialog is already showing when it is returned, so callers only keep it for
        // dismissal.
        builder.show();
        return builder;
    }

    private static void showDiscountInfoTextView(DealerBean.DataBean dealerData, DealerItemViewHolder holder) {
        // The text view is shown when the text is present and hidden otherwise. The shared
        // container is only made visible here.
        if (!TextUtils.isEmpty(dealerData.getDiscount_info())) {
            // Showing the shared container is one-way here; it relies on setDealerItemViewData
            // hiding it first.
            holder.ll_discount_info_and_business_area.setVisibility(View.VISIBLE);
            holder.tv_discount_info.setVisibility(View.VISIBLE);
            holder.tv_discount_info.setText(dealerData.getDiscount_info());
        } else {
            holder.tv_discount_info.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the discount line: the text view is hidden when the area is empty, and the
     * shared container is only ever made visible.
     */
    private static void showBusinessAreaTextView(DealerBean.DataBean dealerData, DealerItemViewHolder holder) {
        if (!TextUtils.isEmpty(dealerData.getBusiness_area())) {
            holder.ll_discount_info_and_business_area.setVisibility(View.VISIBLE);
            holder.tv_business_area.setVisibility(View.VISIBLE);
            holder.tv_business_area.setText(dealerData.getBusiness_area());
        } else {
            holder.tv_business_area.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one dealer row. Every field is set on each call, including the empty cases, so a
     * recycled holder does not keep text from the dealer shown before.
     */
    public static void setDealerItemViewData(Context context, final DealerItemViewHolder holder, DealerBean.DataBean dealerData) {
        holder.tv_sell_name.setText(dealerData.getCompany_simple()); // 公司名
        holder.tv_address.setText(dealerData.getAddress());
        // The VIP badge is shown only for signed dealers.
        holder.iv_vip.setVisibility(dealerData.isIs_signed() ? View.VISIBLE : View.GONE);
        // An empty price sets empty text, not the formatted string, so no label appears without a
        // value.
        if (!TextUtils.isEmpty(dealerData.getFinal_price()))
            holder.tv_final_price.setText(context.getString(R.string.sales_final_price_format, dealerData.getFinal_price()));
        else
            holder.tv_final_price.setText("");
        // 优惠信息和经营范围
        holder.ll_discount_info_and_business_area.setVisibility(View.GONE);
        // The container was hidden just above and each helper can only show it, so it ends up
        // visible only when this dealer has a discount or a business area.
        showDiscountInfoTextView(dealerData, holder);
        showBusinessAreaTextView(dealerData, holder);
        // 计算距离 单位：米
        Double lng = AppContext.longitude;
        // The current position comes from shared AppContext fields; it is passed in longitude,
        // latitude order, matching the dealer's lon, lat order.
        Double lat = AppContext.latitude;
        // A missing or unparseable dealer coordinate throws and is caught, and in that case
        // tv_distance keeps whatever text it had before.
        try {
            double distance = Distance.getDistance(lng, lat, Double.parseDouble(dealerData.getMap_lon_baidu()), Double.parseDouble(dealerData.getMap_lat_baidu()));
            // Distance converts from meters to kilometers.
            distance = distance / 1000; // 单位：千米
            // Rounds half up to one decimal through BigDecimal. Example: 2350 m becomes 2.35 and
            // then "2.4" in the formatted string.
            String disStr = context.getString(
                    R.string.sales_distance,
                    "" + new BigDecimal("" + distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
            holder.tv_distance.setText(disStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给背景位图叠加水平线性渐变色，资源类型不符时返回 null
     */
    public static Bitmap addGradient(Context context, int background, int foreground) {
        // The foreground drawable is only type-checked; the gradient colors come from the two
        // color resources. Both checks must pass or the result is null.
        Drawable bgDrawable = ContextCompat.getDrawable(context, background);
        Drawable fgDrawable = ContextCompat.getDrawable(context, foreground);

        Integer startColor = ContextCompat.getColor(context, R.color.gradient_start_color);
        Integer endColor = ContextCompat.getColor(context, R.color.gradient_end_color);

        if (bgDrawable instanceof BitmapDrawable && fgDrawable instanceof GradientDrawable) {
            BitmapDrawable bm = (BitmapDrawable) bgDrawable;
            return addGradient(bm.getBitmap(), startColor, endColor);
        }
        return null;
    }

    /**
     * Returns a new ARGB_8888 bitmap and leaves src untouched. The gradient replaces the colors
     * but keeps the source's alpha, so only the non-transparent shape is tinted.
     */
    public static Bitmap addGradient(Bitmap src, int startColor, int endColor) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(dest);
        // The source must be drawn first, because SRC_IN below keeps only the areas where the
        // canvas already has alpha.
        canvas.drawBitmap(src, 0, 0, null);

        Paint paint = new Paint();
        // The gradient runs left to right across the full width; CLAMP repeats the end colors
        // beyond those points.
        LinearGradient shader = new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // SRC_IN takes the paint's gradient color with the canvas's existing alpha, so transparent
        // areas stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);
        return dest;
    }

    /**
     * 回复资讯评论适配器
     */
    public static void getRepliesDataProcessor(List<NewsComment> list, VideoDetailRecycleAdapter mRepliesAdapter,
                                               int curPage, RelativeLayout currUnDataLay, TextView currCMTNumTxt) {
        // Page 1 replaces the adapter data and later pages append. A null or empty page shows the
        // empty-state layout but leaves the adapter and the count as they were.
        if (list != null && list.size() > 0) {
            if (curPage == 1) {
                mRepliesAdapter.setData(list);
            } else {
                mRepliesAdapter.addDatas(list);
            }
            // The count shows the adapter's total after the merge, not the size of this page.
            currCMTNumTxt.setText(String.valueOf(mRepliesAdapter.getItems().size()));
            currUnDataLay.setVisibility(View.GONE);
        } else {
            currUnDataLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化指示器
     */
    public static void initMagicIndicator(final Context context, final MagicIndicator magicIndicator,
                                          final ViewPager viewPager, final String[] tabTexts) {
        // Builds an evenly stretched tab strip for a ViewPager: a tap on a title switches the
        // page, and the binding below moves the indicator as the pager scrolls.
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles across the width in proportion to getTitleWeight instead
        // of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(
                        context);
                colorTransitionPagerTitleView.setText(tabTexts[index]);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setTextSize(12);
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.main));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title changes the page directly; the bound pager callbacks
                        // then update the selected color and the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dp2px(context, 1));
                // Wrap-content mode makes the 1 dp line as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.main));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Weights by position: indexes 0 to 2 get 0.8, indexes 3 to 5 get 1, and index 6
                // and above get 1.4.
                if (index == 0) {
                    return 0.8f;
                } else if (index == 1) {
                    return 0.8f;
                } else if (index == 2) {
                    return 0.8f;
                } else if (index == 3) {
                    return 1f;
                } else if (index == 4) {
                    return 1f;
                } else if (index == 5) {
                    return 1f;
                } else {
                    return 1.4f;
                }
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the indicator; without it
        // the indicator would not follow page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 初始化等分布局、缩放标题和渐变指示线的指示器
     */
    public static CommonNavigator initMagicIndicator2(final Context context, final MagicIndicator magicIndicator, final List<String> tabTexts,
             final OnTabClickListener onTabClickListener) {
        // Builds an equal-width tab strip with no ViewPager. The caller gets the navigator back
        // and must drive selection itself, while taps only reach onTabClickListener.
        magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        // The adapter reads tabTexts at each call, so later changes to the same list appear after
        // notifyDataSetChanged on the returned navigator.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final String title = tabTexts.get(index);
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Padding is cleared so the adjusted equal widths are not narrowed further.
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.app_gray3));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // The index is stored as the view tag so click handlers can recover the position
                // from the view alone.
                simplePagerTitleView.setTag(index);
                // With a null listener a tap does nothing; no page or selection changes here.
                simplePagerTitleView.setOnClickListener(v -> {
                    if (null != onTabClickListener) {
                        onTabClickListener.onTabClick(v, index, title);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinearGradientPagerIndicator indicator = new LinearGradientPagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dp2px(context, 3));
                indicator.setLineWidth(DensityUtils.dp2px(context, 25));
                // Exactly mode gives a fixed 25 dp line regardless of title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Different start and end interpolators make the two ends of the line move at
                // different rates while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1, so every title gets the same share of the width.
                if (index == 0) {
                    return 1f;
                } else  {
                    return 1f;
                }
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        return commonNavigator;
    }

    /**
     * 初始化可滚动、缩放标题和渐变指示线的指示器
     */
    public static CommonNavigator initMagicIndicator3(final Context context, final MagicIndicator magicIndicator, final String[] tabTexts,
            final OnTabClickListener onTabClickListener) {
        // Same as initMagicIndicator2, except adjust mode is off: titles keep their own widths and
        // the strip scrolls, so no weight override is needed.
        magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTexts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final String title = tabTexts[index];
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.app_gray3));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setTag(index);
                simplePagerTitleView.setOnClickListener(v -> {
                    if (null != onTabClickListener) {
                        onTabClickListener.onTabClick(v, index, title);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinearGradientPagerIndicator indicator = new LinearGradientPagerIndicator(context);
                indicator.setLineHeight(DensityUtils.dp2px(context, 3));
                indicator.setLineWidth(DensityUtils.dp2px(context, 25));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        return commonNavigator;
    }

    /**
     * 获取Asset 目录下文件的内容
     */
    public static String getJson(Context context, String fileName) {

        // Joins the lines of an asset with no separator, which suits JSON. If the asset is missing
        // or fails to read, it returns whatever was read so far, possibly an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader and the asset stream on every path, including when
        // readLine throws.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 获取Asset 目录下文件的内容
     */
    public static String getAssetsText(Context context, String fileName) {

        // Like getJson but keeps the line breaks: a newline follows every line, including the
        // last, so the result ends with one even if the file does not.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * A new list is built on each call, so callers can change the items. The text values are the
     * keys getFilterCarPostItems matches against, and this list order is the order of its result.
     */
    public static List<CarPostItem> getCarPostItems() {
        List<CarPostItem> carPostItems = new ArrayList<>();

        CarPostItem carPostItem = new CarPostItem();
        carPostItem.icon = R.drawable.svg_ic_zuimanyi;
        carPostItem.text = "最满意";
        carPostItem.placeholder = "选车是个“痛苦”的过程，如何在众多车型中取舍？又因何最终选择TA？分享下选车 理由吧…";
        carPostItems.add(carPostItem);

        CarPostItem carPostItem1 = new CarPostItem();
        carPostItem1.icon = R.drawable.svg_ic_zuibumanyi;
        carPostItem1.text = "最不满意";
        carPostItem1.placeholder = "人无完人，车无完车，吐槽下买车/用车时的不满意之处（要客观真实哟～）";
        carPostItems.add(carPostItem1);

        CarPostItem carPostItem2 = new CarPostItem();
        carPostItem2.icon = R.drawable.svg_ic_yanzhi;
        carPostItem2.text = "颜值做工";
        carPostItem2.placeholder = "外观和内饰颜值如何？做工用料好不好？";
        carPostItems.add(carPostItem2);

        CarPostItem carPostItem3 = new CarPostItem();
        carPostItem3.icon = R.drawable.svg_ic_shushi;
        carPostItem3.text = "空间舒适";
        carPostItem3.placeholder = "前后排的乘坐空间宽敞吗？储物空间如何？后备厢空间大不大？舒适性怎么样？";
        carPostItems.add(carPostItem3);

        CarPostItem carPostItem4 = new CarPostItem();
        carPostItem4.icon = R.drawable.svg_ic_caokong;
        carPostItem4.text = "动力操控";
        carPostItem4.placeholder = "动力的加速性和平顺性如何？底盘和悬架支持好吗？指向精准吗？";
        carPostItems.add(carPostItem4);

        CarPostItem carPostItem5 = new CarPostItem();
        carPostItem5.icon = R.drawable.svg_ic_youhao;
        carPostItem5.text = "油耗电耗";
        carPostItem5.placeholder = "在市区和高速上的油耗或电耗有多高？你还满意吗？";
        carPostItems.add(carPostItem5);

        CarPostItem carPostItem6 = new CarPostItem();
        carPostItem6.icon = R.drawable.svg_ic_weixiu;
        carPostItem6.text = "维修保养";
        carPostItem6.placeholder = "大小保养费用高不高？车子有需要维修的地方吗？";
        carPostItems.add(carPostItem6);

        return carPostItems;
    }

    /**
     * Cuts the content into sections, one per tag and aligned with elts. Each section starts one
     * character after its tag and ends at the next '#' or at the end. Example: "#A x#B y" with
     * tags "#A" and "#B" gives "x" and "y".
     */
    public static List<String> splitCarPostContent(List<String> elts, String carPostContent) {
        // The search moves only forward, so tags must appear in the content in the same order as
        // elts; a tag that occurs only before an earlier match yields null.
        int beginIndex = 0;
        List<String> result = new ArrayList<>();
        // Empty content or no tags returns an empty list, not a list of nulls.
        if (TextUtils.isEmpty(carPostContent) || CollectionUtils.isEmpty(elts)) {
            return result;
        }
        for (String elt : elts) {
            // Tags that are empty or not found add null, so the result lines up with elts.
            String s = null;
            if (!TextUtils.isEmpty(elt) && beginIndex < carPostContent.length()) {
                int indexBegin1 = carPostContent.indexOf(elt, beginIndex);
                if (indexBegin1 != -1) {
                    // The section ends at the next '#' anywhere after the tag, so a '#' inside the
                    // text cuts the section there.
                    int indexBegin2 = carPostContent.indexOf('#', indexBegin1 + elt.length());
                    // The extra 1 skips the single separator character between tag and text.
                    indexBegin1 += elt.length() + 1;
                    if (indexBegin2 == -1) {
                        indexBegin2 = carPostContent.length();
                    }
                    // When the tag sits at the very end, the start is one past the end, and
                    // Math.min turns that into an empty string instead of an exception.
                    s = carPostContent.substring(Math.min(indexBegin1, indexBegin2), indexBegin2);
                    // The next tag is searched from the end of this section, which keeps matching
                    // in order.
                    beginIndex = indexBegin2;
                }
            }
            result.add(s);
        }
        return result;
    }

    /**
     * 按标签筛选出带内容的CarPostItem列表
     */
    public static List<CarPostItem> getFilterCarPostItems(List<String> elts, String carPostContent) {
        // Sections are first split out and aligned with elts; each fixed template whose text
        // equals a tag without its first character then gets that section as content. The result
        // follows the template order, and a tag listed twice adds the item twice.
        Gson gson = new Gson();
        List<String> elts2 = splitCarPostContent(elts, carPostContent);
        List<CarPostItem> srcList = getCarPostItems();
        List<CarPostItem> result = new ArrayList<>();

        for (int i = 0; i < srcList.size(); i++) {
            CarPostItem carPostItem = srcList.get(i);
            // Each element of elts is compared with its first character removed, so it must carry
            // exactly one leading prefix character. elts must be non-null here. elts2 lines up
            // with elts (empty when there is no content), and a tag without a section is skipped.
            for (int j = 0; j < elts.size(); j++) {
                String text = elts.get(j).substring(1);
                if (carPostItem.text.equals(text) && j < elts2.size() && elts2.get(j) != null) {
                    // A Gson round trip gives an independent copy of the template, so setting
                    // content does not touch the item in srcList.
                    CarPostItem carPostItem2 = gson.fromJson(gson.toJson(carPostItem), CarPostItem.class);
                    carPostItem2.content = elts2.get(j);
                    // chomp removes one trailing line break (\n, \r or \r\n) from the section.
                    carPostItem2.content = StringUtils.chomp(carPostItem2.content);
                    result.add(carPostItem2);
                }
            }
        }
        return result;
    }

    /**
     * 获取车型标签
     */
    public static int getHotCarTagResId(String tagIds) {
        // Only the first comma-separated id is used, and ids count from 1. Example: "3,5" maps to
        // HOT_CAR_TAGS[2].
        String[] data = tagIds.split(",");
        // An input of only commas splits to an empty array, so "-1" is used, which leads to the
        // out-of-range result 0.
        String id = ArrayUtils.isNotEmpty(data) ? data[0] : "-1";
        int i = -1;
        try {
            // A non-numeric id such as "" leaves i at -1, which also returns 0.
            i = Integer.parseInt(id) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 0 stands for no tag whenever the id is below 1 or past the end of HOT_CAR_TAGS.
        return i >= 0 && i < Constants.HOT_CAR_TAGS.length ? Constants.HOT_CAR_TAGS[i] : 0;
    }

    public static boolean beanIsLike(String like) {
        // Only the exact, case-sensitive strings "1" and "true" count as liked.
        return ("1".equals(like) || "true".equals(like));
    }


    /**
     * 获取销售状态文字
     */
    public static String getSellStatusText(String status) {
        // SELL_STATUS_VALUE and SELL_STATUS_TEXT are parallel arrays, so the index found in one
        // selects the label in the other.
        int i = ArrayUtils.indexOf(Constants.SELL_STATUS_VALUE, status);
        return i != -1 ? Constants.SELL_STATUS_TEXT[i] : "未知销售状态";
    }


    /**
     * 创建推荐入口网格
     */
    public static void createBrandsChooseRecommendGrid(Context context, ViewHolder holder,
                                                    List<Pair<Integer, String>> data, boolean isEnergy) {
        // Each item pairs an icon resource with a label. The icon both draws the cell and selects
        // which screen opens on click.
        CommonAdapter<Pair<Integer, String>> recommendAdapter = new CommonAdapter<Pair<Integer, String>>(context,
                R.layout.item_brands_choose_recommend, data) {
            @Override
            public void convert(ViewHolder holder, Pair<Integer, String> item) {
                holder.setText(R.id.tv_car_hot, item.second);
                // A null icon sets image resource 0, which clears the image.
                Integer icon = item.first;
                ((ImageView) holder.getView(R.id.iv_car_hot)).setImageResource(icon == null ? 0 : icon);
                // The tip badge is only ever set visible here, and only for the prof100 icon.
                if (icon != null && R.mipmap.recom_prof100 == icon) {
                    holder.setVisible(R.id.iv_tip, true);
                }
            }
        };
        recommendAdapter.setOnItemClickListener(new OnItemClickListener<Pair<Integer, String>>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Pair<Integer, String> item, int position) {
                // Items without an icon ignore clicks.
                Integer icon = item.first;
                if (icon == null) {
                    return;
                }
                // Resource ids are distinct, so at most one of these checks matches; an icon
                // matching none of them does nothing.
                if (icon == R.drawable.recom_car) {
                    NewCarActivityAutoBundle.Builder builder = NewCarActivityAutoBundle.builder();
                    builder.isEnergy(isEnergy);
                    view.getContext().startActivity(builder.build(view.getContext()));
                }
                if (icon == R.drawable.recom_hot) {
                    view.getContext().startActivity(new Intent(view.getContext(), SellCountActivity.class));
                }
                // 口碑榜
                if (icon == R.drawable.recom_rank) {
                    KouBeiActivityAutoBundle.Builder builder = KouBeiActivityAutoBundle.builder();
                    builder.isEnergy(isEnergy);
                    view.getContext().startActivity(builder.build(view.getContext()));
                }
                if (icon == R.mipmap.recom_prof100) {
                    view.getContext().startActivity(new Intent(view.getContext(), Prof100Activity.class));
                }
                // 养车费用计算器
                if (icon == R.mipmap.recom_calc) {
                    view.getContext().startActivity(new Intent(view.getContext(), CalculateActivity.class));
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Pair<Integer, String> item, int position) {
                return false;
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        recyclerView.setAdapter(recommendAdapter);
        // The span count equals the number of items, so all items sit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, CollectionUtils.size(data)));
    }

    /**
     * 创建热门标签网格，点击后按价格和车型条件打开筛选页
     */
    public static void createBrandsChooseHotTagGrid(Context context, ViewHolder holder, List<String> data, boolean isEnergy) {
        // Each tag is a label that is looked up in a price table and then in a type table, and the
        // filter screen always opens, even if neither matches.
        CommonAdapter<String> hotAdapter = new CommonAdapter<String>(context, R.layout.item_brands_choose_hot_tag, data) {
            @Override
            public void convert(ViewHolder holder, String item) {
                holder.setText(R.id.tv_car_hot, item);
            }
        };

        hotAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, String item, int position) {
                // The builder collects filter conditions from the price match and the type match,
                // then builds the intent at the end.
                New_ConditionActivityAutoBundle.Builder builder = New_ConditionActivityAutoBundle.builder();
                // 价格
                int i = ArrayUtils.indexOf(Constants.BRANDS_HOT_TAG_PRICE_TEXT, item);
                if (i != -1) {
                    // BRANDS_HOT_TAG_PRICE_VALUE is index-aligned with BRANDS_HOT_TAG_PRICE_TEXT,
                    // holding (min, max) per label.
                    Pair<Integer, Integer> pair = Constants.BRANDS_HOT_TAG_PRICE_VALUE.get(i);
                    // Bounds are applied only when both ends are present; a pair with one null
                    // side sets neither.
                    if (pair.first != null && pair.second != null) {
                        builder.externalMaxValue(pair.second).externalMinValue(pair.first);
                    }
                    // In energy mode a price tag also adds the energy level-3 condition.
                    if (isEnergy) {
                        builder.externalLevel3ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel3ConditionParamByEnergy()));
                    }
                }
                // The energy flag is set for every tag, matched or not.
                builder.externalIsEnergy(isEnergy);
                // 热门车型
                i = ArrayUtils.indexOf(isEnergy ? Constants.BRANDS_ENERGY_HOT_TAG_TEXT : Constants.BRANDS_HOT_TAG_TEXT2, item);
                // The index is into the energy or the non-energy label table, so each table's
                // order must match the branches below.
                if (i != -1) {
                    if (isEnergy) {
                        // Energy indexes 0 and 1 filter the "能源" condition by one level-3 name; 2
                        // and 3 add the energy condition plus the SUV or JIAOCHE level-4
                        // condition.
                        if (i == 0) {
                            ExpandView.ExternalLevel3ConditionParam conditionParam = new ExpandView.ExternalLevel3ConditionParam("动力参数", "能源");
                            conditionParam.level3Names = new String[]{"纯电动"};
                            builder.externalLevel3ConditionParamList(VehicleConditionUtil.asList(conditionParam));
                        }
                        if (i == 1) {
                            ExpandView.ExternalLevel3ConditionParam conditionParam = new ExpandView.ExternalLevel3ConditionParam("动力参数", "能源");
                            conditionParam.level3Names = new String[]{"插电式混合动力"};
                            builder.externalLevel3ConditionParamList(VehicleConditionUtil.asList(conditionParam));
                        }
                        if (i == 2) {
                            builder.externalLevel3ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel3ConditionParamByEnergy()));
                            builder.externalLevel4ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel4ConditionParamBySUV()));
                        }
                        if (i == 3) {
                            builder.externalLevel3ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel3ConditionParamByEnergy()));
                            builder.externalLevel4ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel4ConditionParamByJIAOCHE()));
                        }
                    } else {
                        // Non-energy indexes: 0 adds the energy condition, 1 JIAOCHE, 2 SUV, and 3
                        // filters "级别" by "跑车".
                        if (i == 0) {
                            builder.externalLevel3ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel3ConditionParamByEnergy()));
                        }
                        if (i == 1) {
                            builder.externalLevel4ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel4ConditionParamByJIAOCHE()));
                        }
                        if (i == 2) {
                            builder.externalLevel4ConditionParamList(VehicleConditionUtil.asList(VehicleConditionUtil.externalLevel4ConditionParamBySUV()));
                        }
                        if (i == 3) {
                            ExpandView.ExternalLevel3ConditionParam conditionParam = new ExpandView.ExternalLevel3ConditionParam("基本参数", "级别");
                            conditionParam.level3Names = new String[]{"跑车"};
                            builder.externalLevel3ConditionParamList(VehicleConditionUtil.asList(conditionParam));
                        }
                    }
                }
                final Intent intent = builder.build(view.getContext());
                view.getContext().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, String item, int position) {
                return false;
            }
        });

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_hotTag);
        recyclerView.setAdapter(hotAdapter);
        // Four tags per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    }

    /**
     * Toggles the popup: it is dismissed when showing, otherwise shown at the bottom of the
     * parent's window with no offset.
     */
    public static void changePopupWindowVisibility(PopupWindow popupWindow, View parent) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Indexed by digit value, so CN_UPPER_NUMBER[7] is the character for 7.
     */
    private static final char[] CN_UPPER_NUMBER = "零壹贰叁肆伍陆柒捌玖".toCharArray();
    /**
     * Units for positions 0 to 2 within a four-digit group (thousands, hundreds, tens); position 3
     * is the ones digit and takes no unit.
     */
    private static final char[] CN_UPPER_UNIT = "仟佰拾".toCharArray();
    /**
     * Suffixes for the four-digit groups counted from the right, so at most three groups, that is
     * 12 integer digits, can be spelled.
     */
    private static final char[] CN_GROUP = "圆万亿".toCharArray();

    /**
     * 转人民币大写
     */
    public static String moneyToChinese(BigDecimal money) {
        // compareTo ignores scale, so a zero of any scale, such as 0.00, takes this branch.
        if (money.compareTo(BigDecimal.ZERO) == 0) {
            // Zero is handled before the range check, because zero is below 0.01 and would
            // otherwise get the out-of-range text.
            return "零圆整";
        }
        // Rejects 10^12 and above, which would need a fourth group, and anything below 0.01, which
        // includes every negative amount. Example: 0.005 is rejected here even though it would
        // round to 0.01 below.
        if (money.doubleValue() >= 1000000000000.00 || money.doubleValue() < 0.01) {
            return "大于1万亿或小于1分了";
        }
        // Rounded half up to two decimals. Example: 1.005 becomes "1.01".
        String moneyStr = money.setScale(2, RoundingMode.HALF_UP).toString();

        String integerStr; // 整数部分数字
        String decimalStr = null; // 小数部分数字
        // 初始化：分离整数部分和小数部分
        if (moneyStr.indexOf('.') >= 0) {
            // The integer digits and the two decimal digits are split at the point.
            integerStr = moneyStr.substring(0, moneyStr.indexOf('.'));
            decimalStr = moneyStr.substring(moneyStr.indexOf('.') + 1);
        } else {
            integerStr = moneyStr;
        }
        // integerPart是最终的大写结果
        StringBuilder integerPart = new StringBuilder();
        // 处理整数部分
        if (!"0".equals(integerStr)) {
            // Digits are walked in groups of four from the left; the first group may be short.
            String ts;
            int i;
            int intLen = integerStr.length();
            // Example: "123456" has 6 digits, giving 2 groups.
            int groupLen = (int) Math.ceil(((double) intLen) / 4);
            for (int k = 0; k < groupLen; k++) {
                // A negative start shifts the first group left so that it holds the leftover
                // digits. Example: 6 digits give -2, so the first group covers positions -2 to 1
                // and the negative positions are skipped.
                int temp = intLen % 4 == 0 ? 0 : intLen % 4 - 4;
                int n = k * 4 + temp;
                // flag records a nonzero digit in this group; currZero allows one zero character
                // per run of zeros.
                boolean flag = false;
                boolean currZero = true;
                // Example "123456": group 0 spells 壹拾贰 and takes 万, and group 1 spells 叁仟肆佰伍拾陆 and
                // takes 圆.
                for (int j = 0; j < 4; j++) {
                    i = (n + j);
                    if (i < 0) {
                        continue;
                    }
                    int m = integerStr.charAt(i) - '0';
                    if (m > 0) {
                        integerPart.append(CN_UPPER_NUMBER[m]);
                        if (j < 3) {
                            integerPart.append(CN_UPPER_UNIT[j]);
                        }
                        flag = true;
                        currZero = true;
                    } else {
                        // Only the first zero after a nonzero digit, or at the start of a group,
                        // emits a zero character. Example: 1005 gives 壹仟零伍.
                        if (currZero) {
                            integerPart.append('零');
                            currZero = false;
                        }
                    }
                }
                // A zero left at the end of a group is dropped. Example: 10000 gives 壹万 and then
                // 圆, not 壹万零圆.
                if (integerPart.charAt(integerPart.length() - 1) == '零') { // 是0，并且是末尾的0，去掉
                    integerPart.deleteCharAt(integerPart.length() - 1);
                }
                // An all-zero group gets no suffix unless it is the last one. Example: 100000000
                // gives 壹亿圆 with no 万.
                if (flag || (groupLen - k == 1)) { // 此单元内有非0数或是最后一级单位时，加单元单位
                    ts = "" + CN_GROUP[groupLen - k - 1];
                    integerPart.append(ts);
                }

            }
        }
        // 处理小数部分
        if (decimalStr != null && !"00".equals(decimalStr)) {
            // decimalStr holds exactly two digits here because of the scale of 2.
            int jiao = decimalStr.charAt(0) - '0';
            int fen = decimalStr.charAt(1) - '0';
            // With a nonzero jiao digit, the fen digit is added only when it is nonzero. Example:
            // 0.50 gives 伍角.
            if (jiao > 0) {
                integerPart.append(CN_UPPER_NUMBER[jiao]);
                integerPart.append('角');
                if (fen != 0) {
                    integerPart.append(CN_UPPER_NUMBER[fen]);
                    integerPart.append('分');
                }
            } else {
                // A zero jiao means fen is nonzero here. With no yuan part only the fen is
                // spelled, as in 0.05 giving 伍分; otherwise a zero marks the gap, as in 12.05
                // giving 壹拾贰圆零伍分.
                if ("0".equals(integerStr)) {
                    integerPart.append(CN_UPPER_NUMBER[fen]);
                    integerPart.append('分');
                } else {
                    integerPart.append('零');
                    integerPart.append(CN_UPPER_NUMBER[fen]);
                    integerPart.append('分');
                }

            }
        } else {
            // With no fractional value the amount ends in 整, as in 100 giving 壹佰圆整.
            integerPart.append('整');
        }
        return integerPart.toString();
    }

}
