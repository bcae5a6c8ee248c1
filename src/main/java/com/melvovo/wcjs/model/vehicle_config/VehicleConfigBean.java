/*
 * Gathers a model's configuration data: a basic-info map, one array per item kind and highlights
 * grouped by key.
 */
package com.melvovo.wcjs.model.vehicle_config;

import java.util.Map;

public class VehicleConfigBean {
    public String modelType;
    public String[] styleIds;
    public String[] highLightKeys;

    public int energyType;
    /**
     * 编码-名称
     * 车型对比2：车型参数-基本信息
     */
    public Map<String, String> basicMap;
    public Space[] spaceArray;
    public Power[] engineArray;
    public Power[] gearboxArray;
    public Control[] controlArray;
    public Energy[] energyArray;
    public Map<String, HighLight[]> highLightMap;

    /**
     * True only when energyType equals 2; the default of 0 and any other value give false.
     */
    public boolean isOilEnergy() {
        return energyType == 2;
    }
}
