/*
 * List view of ThreadDraft items that can also be handed a new list of drafts through
 * draftViewUpdate.
 */
package com.melvovo.wcjs.view.me.view;

import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.view.base.view.IBaseListView;

import java.util.List;

/**
 * Class info: 类说明：我的草稿接口
 */

public interface IMyDraftView extends IBaseListView<ThreadDraft> {

    void draftViewUpdate(List<ThreadDraft> list);
}
