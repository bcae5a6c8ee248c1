/*
 * Base for forum thread lists: each page is read from the "threads" array of an ApiResponse, the
 * comment editor opens for a thread or for one of its last replies, and a reply that comes back is
 * added to that thread before its row is redrawn. openCommentEditor must run before the result
 * arrives, because it stores the thread and position that appendReply later edits.
 */
package com.melvovo.wcjs.view.base;

import android.content.Intent;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.ForumEntity;
import com.melvovo.wcjs.entity.LastReplies;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.activities.CommentEditActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseForumListActivity extends BaseListActivity<ForumEntity> {
    protected int selectedIndex = -1;
    
    private ForumEntity thread;
    private int threadPosition;
    private ThreadCommentEntity replyComment;
    /**
     * Not assigned in this class; its current value goes to updateItem together with
     * threadPosition.
     */
    public int listPosition;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_circle;
    }
    
    @Override
    protected boolean putThreads(ApiResponse response, List<ForumEntity> threads) {
        return response.fillList(ForumEntity.class, "threads", threads);
    }
    
    @Override
    protected List<ForumEntity> getThreads(ApiResponse response) {
        return response.getList(ForumEntity.class, "threads");
    }
    
    public void openCommentEditor(ForumEntity thread, int itemIndex, int replyIndex) {
        this.thread = thread;
        this.threadPosition = itemIndex;
        // A replyIndex of -1 means a reply to the thread itself. Any other value picks an entry
        // from last_replies, which must then be non-null and hold that index.
        if(replyIndex != -1) {
            replyComment= this.thread.last_replies.replies.get(replyIndex);
            replyComment.is2Replier = true;
        }
        else{
            replyComment = new ThreadCommentEntity();
            replyComment.tid = this.thread.tid;
            replyComment.is2Replier = false;
        }
        replyComment.isNewsComment = false;
        // Request code 12 is the one onActivityResult checks for; the comment object travels under
        // "Key_Activity_id".
        ActivityNavigator.startForResult(this,CommentEditActivity.class, "Key_Activity_id",replyComment,12);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 12 && resultCode == RESULT_OK){
            ThreadCommentEntity reply = (ThreadCommentEntity)data
                    .getSerializableExtra("Key_ModifyFlag");
            if (reply != null)
                appendReply(reply);
        }
    }
    
    private void appendReply(ThreadCommentEntity reply){
        // Works on the thread stored by openCommentEditor; the count, reply list and last post
        // time change in place, so updateItem receives the edited object.
        thread.rcount++;
        LastReplies last_replies = thread.last_replies;
        if(last_replies == null){
            last_replies = new LastReplies();
            thread.last_replies = last_replies;
        }
        if(last_replies.replies == null){
            last_replies.replies = new ArrayList<>();
        }
        last_replies.replies.add(reply);
        thread.lastposttime = reply.createtime;
        updateItem((BaseEntity) thread, listPosition, threadPosition);
    }
    
    @Override
    protected void resetPage() {
        pageIndex = 0;
    }
}
