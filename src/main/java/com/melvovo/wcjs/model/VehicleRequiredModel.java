/*
 * Selected vehicle with style, colour options, model name, thumbnail and model id.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class VehicleRequiredModel extends BaseModel {

    public Integer style_id;
    public String style;

    public List<ColorModel> colors;

    public String model_name;
    public String thumb;
    public Integer model_id;
}
