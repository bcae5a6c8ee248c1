/*
 * Static helpers for the detail screens: safe lookups into score lists, filling speedometer
 * bindings from an item's score arrays, formatting scores and mapping levels to colours, and View
 * visibility values derived from a Prof100Bean. It also converts longitude and latitude to a
 * position on a fixed map and maps section keys to their Chinese display names.
 */
package com.melvovo.wcjs.view.prof100;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerProf100ScoreSpeedometerBinding;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.model.prof100.Prof100ItemEntity;
import com.melvovo.wcjs.model.prof100.SameLevel;
import com.melvovo.wcjs.widget.speedometer.Prof100Speedometer;
import com.github.anastr.speedviewlib.components.Section;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class Prof100Util {

    /**
     * Constants that lngLatToXY subtracts and multiplies by after the 1024-pixel projection.
     */
    private static double mapScaleX = 3.348214285714323;
    private static double mapScaleY = 3.54926577956453;
    private static double MAP_OFFSET_X = 713.4720000000013;
    private static double MAP_OFFSET_Y = 331.6864193742809;

    public static String getModelName(List<SameLevel.Score> scores, int index) {
        // Returns "" instead of throwing when scores is null or holds no more than index elements.
        return CollectionUtils.size(scores) > index ? scores.get(index).modelName : "";
    }

    public static String getScore(List<SameLevel.Score> scores, int index) {
        return CollectionUtils.size(scores) > index ? scores.get(index).totalScore : "";
    }


    public static void setScoreSpeedometerData(ViewProf100DetailContainerProf100ScoreSpeedometerBinding[] bindings, Prof100ItemEntity itemData) {
        String[] subScoreArr = itemData.getSubScoreArr();
        String[] subMaxScoreArr = itemData.getSubMaxScoreArr();
        String[] desc = itemData.getDescArr();

        // Only as many speedometers are filled as the shortest of the four arrays; a null array
        // counts as length 0, so then nothing is set.
        int min = NumberUtils.min(ArrayUtils.getLength(bindings),
                ArrayUtils.getLength(subScoreArr),
                ArrayUtils.getLength(subMaxScoreArr),
                ArrayUtils.getLength(desc));


        for (int i = 0; i < min; i++) {
            ViewProf100DetailContainerProf100ScoreSpeedometerBinding binding = bindings[i];
            String score = subScoreArr[i];
            String maxScore = subMaxScoreArr[i];

            binding.setScore(score);
            binding.setMaxScore(maxScore);
            binding.setTitle(desc[i]);

            Prof100Speedometer speedometer = binding.prof100Speedometer;

            int sectionColor = ContextCompat.getColor(speedometer.getContext(),
                    R.color.app_blue);

            speedometer.clearSections();
            // A single section from offset 0 to 1 in the app's blue.
            speedometer.addSections(new Section(0, 1, sectionColor));

            // A non-numeric maximum defaults to 100. The score loses its fractional part by
            // cutting at ".", so "87.5" gives 87 and a non-numeric score gives 0.
            int maxSpeed = NumberUtils.toInt(maxScore, 100);
            int speed = NumberUtils.toInt(StringUtils.substringBefore(score, "."), 0);
            speedometer.setMaxSpeed(maxSpeed);
            speedometer.speedTo(speed);
        }
    }

    public static String formatScorePercent(String scorePercent) {
        // Strips "%" and rounds half up to a whole number: "85.6%" gives "86" and "84.5%" gives
        // "85". Text that is not a number after stripping makes BigDecimal throw
        // NumberFormatException.
        String replace = scorePercent.replace("%", "");

        BigDecimal bigDecimal = new BigDecimal(replace);
        BigDecimal result = bigDecimal.setScale(0, RoundingMode.HALF_UP);
        return result.toPlainString();
    }

    public static int judgeScoreLevel(String speedo) {
        // Returns a colour resource id, not a colour: the first two levels map to red, the next
        // two to blue, and anything else to gray.
        if (speedo.equals("优秀") || speedo.equals("最佳")) {
            return R.color.app_red;
        } else if (speedo.equals("良好") || speedo.equals("中等")) {
            return R.color.app_blue;
        } else {
            return R.color.app_gray;
        }
    }


    public static int getTwoRowsVisibility(Prof100Bean bean) {
        // The two-row and three-row visibilities are complementary: an empty third-row legspace
        // shows two rows, otherwise three.
        return TextUtils.isEmpty(bean.space.manyRowText.threeRow.threeRowLegspace) ? View.VISIBLE : View.GONE;
    }

    public static int getThreeRowsVisibility(Prof100Bean bean) {
        return TextUtils.isEmpty(bean.space.manyRowText.threeRow.threeRowLegspace) ? View.GONE : View.VISIBLE;
    }

    public static int getDrivePowerVisibility(Prof100Bean bean) {
        // Only the integer part counts, so "0.8" hides the power block, and so does a non-numeric
        // score.
        int power = NumberUtils.toInt(StringUtils.substringBefore(bean.drive.dynamicPerformanceScore, "."),
                0);
        return power > 0 ? View.VISIBLE : View.GONE;
    }

    public static int getDriveSkidVisibility(Prof100Bean bean) {
        // Shown only when isEnergy is false and hundredOil is non-empty.
        boolean show = !bean.isEnergy && StringUtils.isNotEmpty(bean.drive.hundredOil);

        return show ? View.VISIBLE : View.GONE;
    }

    public static int getDriveContinueVisibility(Prof100Bean bean) {
        boolean show = bean.isCharge && StringUtils.isNotEmpty(bean.drive.continuedElectricity);

        return show ? View.VISIBLE : View.GONE;
    }

    public static int getDriveChargeVisibility(Prof100Bean data) {
        boolean show = data.isCharge && StringUtils.isNotEmpty(data.drive.charge);

        return show ? View.VISIBLE : View.GONE;
    }


    /**
     * 转换为墨卡托投影
     *
     * @param location 需要转换的坐标
     */
    private static double[] lngLatToMercator(double[] location) {
        // Converts degrees to radians, then passes latitude through ln(tan(π/4 + φ/2)); longitude
        // stays linear.
        double x = location[0] * (Math.PI / 180);
        double y = location[1] * (Math.PI / 180);
        y = Math.log(Math.tan((Math.PI / 4) + (y / 2)));
        return new double[]{x, y};
    }

    /**
     * 墨卡托坐标转换为像素坐标
     */
    private static double[] mercatorToPixel(double[] location, double tileSize) {
        // Maps the projected radians onto a square of tileSize pixels with its origin at the top
        // left, so x grows east and y grows south from tileSize/2; (0, 0) lands at tileSize/2 on
        // both axes.
        double x = (0.5 + location[0] * (1 / (Math.PI * 2)));
        x = x * tileSize;
        double y = (0.5 - location[1] * (1 / (Math.PI * 2)));
        y = y * tileSize;
        return new double[]{x, y};
    }

    /**
     * 经纬度转换为地图中的像素点位置
     *
     * @param lng 经度
     * @param lat 纬度
     */
    public static double[] lngLatToXY(double lng, double lat) {
        // The tile size is 2^10 = 1024, so longitude 0, latitude 0 projects to (512, 512) before
        // the offset, the scale and the final halving below.
        double[] result = mercatorToPixel(lngLatToMercator(new double[]{lng, lat}), Math.pow(2.0, 10));

        result[0] = (result[0] - MAP_OFFSET_X) * mapScaleX;
        result[1] = (result[1] - MAP_OFFSET_Y) * mapScaleY;

        result[0] *= 0.5;
        result[1] *= 0.5;

        return result;
    }

    /**
     * Keys other than the six listed throw IllegalStateException, and a null key throws
     * NullPointerException from the string switch.
     */
    public static String convertChinaItemName(String item) {
        String itemCn;
        switch (item) {
            case "outside":
                itemCn = "外观";
                break;
            case "inside":
                itemCn = "内饰";
                break;
            case "space":
                itemCn = "空间";
                break;
            case "drive":
                itemCn = "驾驶";
                break;
            case "buy":
                itemCn = "购买";
                break;
            case "config":
                itemCn = "配置";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + item);
        }
        return itemCn;
    }
}
