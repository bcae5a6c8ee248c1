package com.melvovo.wcjs.model;

/**
 * Every value is text as in the sample, e.g. dealer_score "7.6"; parse before comparing or
 * averaging.
 */
public class LongComentModel {
    /**
     * bought_place : 4S店
     * bought_date : 2016年11月
     * bought_price : 4S店
     * final_price : 16.5~26.8万
     * bought_purpose : 个人消费
     * dealer_score : 7.6
     * bought_reason : 同级车更省钱
     * driving_distance : 走了600公里
     * style_id : 77818
     * short_comment : 为什么程序员也下班迟？因为用了顺序结构
     * oil_wear : 虽然不清楚真实的油耗是多少，但明显觉得这车喝的油过多了
     * best_feeling : 当我高兴的时候，我觉得最高兴，当我不高兴的时候，我觉得我也很高兴。
     * worst_feeling : 当我不高兴的时候，我觉得我很高兴，当我高兴的时候，我觉得我很高兴。
     * space :
     7
     * power :
     7.4
     * control :
     7.3
     * expend :
     9.2
     * comfy :
     7.4
     * interior :
     7
     * outside :
     7.3
     * sound_insulation :
     6.8
     * cheaper :
     7.1
     * fault_rate :
     7
     * comment : 多次使用ID，用毕丢弃
     */

    public String bought_place;
    public String bought_date;
    public String bought_price;
    public String final_price;
    public String bought_purpose;
    public String dealer_score;
    public String bought_reason;
    public String driving_distance;
    public String style_id;
    public String short_comment;
    public String oil_wear;
    /**
     * thumbs and bought_dealer_id have no entry in the sample above and stay null when absent.
     */
    public String thumbs;
    public String best_feeling;
    public String worst_feeling;
    /**
     * The ten ratings from space to fault_rate each hold a decimal string like "7.4".
     */
    public String space;
    public String power;
    public String control;
    public String expend;
    public String comfy;
    public String interior;
    public String outside;
    public String sound_insulation;
    public String cheaper;
    public String fault_rate;
    public String comment;
    public String bought_dealer_id;

}
