/*
 * Groups styles for display. The selling, coming and China-4-emission lists start empty, stylesMap
 * keeps insertion order through LinkedHashMap, and both local price bounds stay 0.0 until set.
 */
package com.melvovo.wcjs.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarStylesBean{
    public List<CarStyleBean> selling = new ArrayList<>();
    public List<CarStyleBean> coming = new ArrayList<>();
    public List<CarStyleBean> china4Emission = new ArrayList<>();// 国四车款
    public CarStyleBean firstCarStyleBean;
    public double minLocalPrice;// 本地最低现车价
    public double maxLocalPrice;// 本地最高现车价
    public Map<String, List<CarStyleBean>> stylesMap = new LinkedHashMap<>();

}
