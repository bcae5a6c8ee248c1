/*
 * Comment record built on BaseComment whose getSubComments turns the parent fields pname, ptime
 * and pcontent, when present, into a single nested NewsComment.
 */
package com.melvovo.wcjs.model;

import com.melvovo.wcjs.widget.floorview.SubComments;
import com.google.gson.annotations.SerializedName;

public class NewsComment extends BaseComment {
    private static final long serialVersionUID = -1910811328816729478L;

    /**
     * post_id : 6345
     * content : 桥电子差速锁（EDS）,发动机电子功率控制（EPC）,过弯车速控制系统(车身稳定控制系统)
     * createtime : 2017-11-09 22:21:28
     * id : 3064516
     * uid : 4412876
     * txt : 243867
     * aid : 0
     * slot : 0
     * w_info : 0
     * parentcid : 0
     * pic_cid : 602
     * pid : 0
     * pcontent : 桥电子差速锁（EDS）,发动机电子功率控制（EPC）,过弯车速控制系统(车身稳定控制系统)定
     * ptime : 2017-11-10 12:19:39
     */


    @SerializedName("id")
    public Integer id;
    @SerializedName("is_like")
    public String is_like;
    /**
     * comment_like starts at 0 instead of null, so reading it needs no null check unless a payload
     * sends an explicit null.
     */
    @SerializedName("comment_like")
    public Integer comment_like = 0;
    public Integer post_id;
    @SerializedName("uid")
    public Integer uid;

    @SerializedName("full_name")
    public String full_name;
    @SerializedName("brand_id")
    public String brandId;
    @SerializedName("brand_thumb")
    public String brandThumb;

    @Override
    public SubComments getSubComments() {
        // With pname null the inherited container is returned as it already is, untouched.
        if (pname != null) {
            // Clearing first keeps repeated calls from stacking copies: a second call still leaves
            // one entry, not two.
            subComments.clear();
            NewsComment subComment1 = new NewsComment();
            subComment1.full_name = pname;
            subComment1.createtime = ptime;
            subComment1.content = pcontent;
            subComment1.floor = 2;
            subComments.addItem(subComment1);
        }
        return subComments;
    }
}
