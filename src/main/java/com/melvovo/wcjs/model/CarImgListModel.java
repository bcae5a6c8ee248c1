/*
 * Image gallery data for a car model: images grouped into four categories, and style choices
 * grouped by year. Fields are private behind getters and setters; Gson fills them by field name or
 * @SerializedName, not through the setters. StylesBean also has an isSelect flag, absent from the
 * sample JSON, that code uses to mark the picked style.
 */
package com.melvovo.wcjs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarImgListModel {
  /**
   * Category lists of images; null when the response lacks image_list.
   */
  private ImageListBean image_list;
  private String model_name;
  /**
   * Years in response order, each with its styles.
   */
  private List<StyleListBean> style_list;

  public String getModel_name() {
    return model_name;
  }

  public void setModel_name(String model_name) {
    this.model_name = model_name;
  }

  public ImageListBean getImage_list() {
    return image_list;
  }

  public void setImage_list(ImageListBean image_list) {
    this.image_list = image_list;
  }

  public List<StyleListBean> getStyle_list() {
    return style_list;
  }

  public void setStyle_list(List<StyleListBean> style_list) {
    this.style_list = style_list;
  }

  /**
   * Each list is keyed in the JSON by a Chinese category name: 外观 appearance, 细节 details, 座椅
   * seats, 内饰 interior. A category missing from the response leaves its list null.
   */
  public static class ImageListBean {
    @SerializedName("外观")
    private List<ImgBean> appearanceBeanList;
    @SerializedName("细节")
    private List<ImgBean> detailsBeanList;
    @SerializedName("座椅")
    private List<ImgBean> seatBeanList;
    @SerializedName("内饰")
    private List<ImgBean> interiorBeanList;

    /**
     * Each getter returns the list as held, so it can be null and callers check before iterating.
     */
    public List<ImgBean> getAppearanceBeanList() {
      return appearanceBeanList;
    }

    public void setAppearanceBeanList(List<ImgBean> appearanceBeanList) {
      this.appearanceBeanList = appearanceBeanList;
    }

    public List<ImgBean> getDetailsBeanList() {
      return detailsBeanList;
    }

    public void setDetailsBeanList(List<ImgBean> detailsBeanList) {
      this.detailsBeanList = detailsBeanList;
    }

    public List<ImgBean> getSeatBeanList() {
      return seatBeanList;
    }

    public void setSeatBeanList(List<ImgBean> seatBeanList) {
      this.seatBeanList = seatBeanList;
    }

    public List<ImgBean> getInteriorBeanList() {
      return interiorBeanList;
    }

    public void setInteriorBeanList(List<ImgBean> interiorBeanList) {
      this.interiorBeanList = interiorBeanList;
    }

    /**
     * One picture: description, alt text, and three picture strings, all filled by matching field
     * names.
     */
    public static class ImgBean extends BaseModel {
      /**
       * desc : 奥迪A6L运动版
       * alt : 奥迪A6L运动版 2018款 30 FSI 进取型外观-地板
       */

      private String pic_desc;
      private String pic_alt;
      private String pic;
      private String pic_thumb;
      private String pic_watermark;

      /**
       * Plain accessors; every value may be null when its key is absent.
       */
      public String getPic_desc() {
        return pic_desc;
      }

      public void setPic_desc(String pic_desc) {
        this.pic_desc = pic_desc;
      }

      public String getPic_alt() {
        return pic_alt;
      }

      public void setPic_alt(String pic_alt) {
        this.pic_alt = pic_alt;
      }

      public String getPic() {
        return pic;
      }

      public void setPic(String pic) {
        this.pic = pic;
      }

      public String getPic_thumb() {
        return pic_thumb;
      }

      public void setPic_thumb(String pic_thumb) {
        this.pic_thumb = pic_thumb;
      }

      public String getPic_watermark() {
        return pic_watermark;
      }

      public void setPic_watermark(String pic_watermark) {
        this.pic_watermark = pic_watermark;
      }
    }
  }

  /**
   * One model year and its styles; year is a string such as "2018".
   */
  public static class StyleListBean {
    /**
     * year : 2018
     * styles : [{"style_id":"3433","style_name":"2.5L 智享舒适版"},{"style_id":"3434","style_name":"2.5L 智享豪华版"}]
     */

    private String year;
    private List<StylesBean> styles;

    public String getYear() {
      return year;
    }

    public void setYear(String year) {
      this.year = year;
    }

    /**
     * Null when the year has no styles key.
     */
    public List<StylesBean> getStyles() {
      return styles;
    }

    public void setStyles(List<StylesBean> styles) {
      this.styles = styles;
    }

    /**
     * One style choice: id and name from the JSON, plus local selection state.
     */
    public static class StylesBean {
      /**
       * style_id : 3433
       * style_name : 2.5L 智享舒适版
       */
      private boolean isSelect;
      private String style_id;
      private String style_name;

      /**
       * Follows the boolean property convention: isSelect reads the flag and setSelect writes it.
       */
      public boolean isSelect() {
        return isSelect;
      }

      public void setSelect(boolean select) {
        isSelect = select;
      }

      public String getStyle_id() {
        return style_id;
      }

      public void setStyle_id(String style_id) {
        this.style_id = style_id;
      }

      public String getStyle_name() {
        return style_name;
      }

      public void setStyle_name(String style_name) {
        this.style_name = style_name;
      }
    }
  }
}
