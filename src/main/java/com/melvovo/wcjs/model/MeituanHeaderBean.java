package com.melvovo.wcjs.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A header row of an A-Z index list.
 */
public abstract class MeituanHeaderBean extends BaseIndexPinyinBean {
}
