package com.melvovo.wcjs.model;

import java.util.List;

public class PostRequestModel extends BaseModel {
	public String content;//	String	是	发帖内容
	public String title;//	String	是	发帖标题
	public Integer fid;//	Int	是 10001车系 10004买买 10005视频 10006用车 10007二手车 10008车友会 10009吐槽 10010问答
    public List<String> files;//	是	图片附件ID
    public Integer draftId;//	int	否	从草稿箱取照片需要提交草稿ID
    public String token;
    /**
     * imgUrls starts as an empty string. A null draftId means no draft is used.
     */
    public String imgUrls = "";
}
