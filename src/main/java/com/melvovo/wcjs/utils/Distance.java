/*
 * Computes the great-circle distance between two longitude/latitude points with the haversine
 * formula on a sphere of radius 6378137 metres, rounded to four decimals; main only prints two
 * sample results.
 */
package com.melvovo.wcjs.utils;

public class Distance {

    private static final double EARTH_RADIUS = 6378137.0;

    public static void main(String[] args) {
        double lat1 = 34.100000;
        double lng1 = 108.900000;
        double lat2 = 38.873891;
        double lng2 = 115.464806;
        double distanceS = getDistance(lng1, lat1, lng2, lat2);
        System.out.println("经纬度结果:" + distanceS);

        double distance = getDistance(0, 0, 0, 0);
        System.out.println("经纬度结果:" + distance);
    }

    /**
     * Arguments are longitude first, then latitude. The haversine angle is scaled to metres and
     * then rounded, so 1234.56789 becomes round(12345678.9) = 12345679, giving 1234.5679;
     * identical points give 0.0.
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // 保留4位小数
        return  Math.round(s * 10000) / 10000.0;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
