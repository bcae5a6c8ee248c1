/*
 * Lays out a chat conversation in a RecyclerView, using an accept (left) or send (right) row for
 * each message. getItemViewType derives a type from each message's chat type, and
 * onCreateViewHolder inflates the matching layout and gives the click listener to the holder.
 * onBindViewHolder then hands the message at that position to the holder's setData. Register the
 * listener with addItemClickListener before rows are created, because holders receive it only when
 * they are constructed.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.me.holder.ChatAcceptViewHolder;
import com.melvovo.wcjs.view.me.holder.ChatSendViewHolder;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied. Any change to it must be followed by a
     * notify call so that getItemCount and the bindings stay in step.
     */
    private List<MessageInfo.DataBean> list;
    private onItemClickListener onItemClickListener;


    public ChatAdapter(List<MessageInfo.DataBean> list) {
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View mView = null;

        switch (viewType) {
            //type ==1
            case Constants.CHAT_ITEM_TYPE_LEFT:
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_accept, parent, false);
                viewHolder = new ChatAcceptViewHolder(mView, onItemClickListener);
                break;
            case Constants.CHAT_ITEM_TYPE_RIGHT:
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send, parent, false);
                viewHolder = new ChatSendViewHolder(mView, onItemClickListener);
                break;
            default:
                // Type 0 gets a bare View so the RecyclerView still receives a non-null holder.
                // onBindViewHolder has no case for 0, so these rows stay empty.
                viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LogUtil.e(" 布局样式 " + getItemViewType(position));
        // The type is derived again from the data rather than from the holder. The casts therefore
        // hold only while the entry keeps the chat type it had when its holder was created.
        switch (getItemViewType(position)) {
            case Constants.CHAT_ITEM_TYPE_LEFT:
                ChatAcceptViewHolder chatAcceptViewHolder = (ChatAcceptViewHolder) holder;
                chatAcceptViewHolder.setData(list.get(position));
                break;
            case Constants.CHAT_ITEM_TYPE_RIGHT:
                ChatSendViewHolder chatSendViewHolder = (ChatSendViewHolder) holder;
                chatSendViewHolder.setData(list.get(position));
                break;

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        LogUtil.e(" 样式类型 " + list.get(position).getChat_type());
        // "message" maps to the right (send) layout and "reply" to the left (accept) one. Any other chat
        // type, including null, gives 0.
        int type = 0;
        if ("message".equals(list.get(position).getChat_type())) {
            type = Constants.CHAT_ITEM_TYPE_RIGHT;
        } else if ("reply".equals(list.get(position).getChat_type())) {
            type = Constants.CHAT_ITEM_TYPE_LEFT;
        }
        return type;
    }


    /**
     * 自定义一个监听器
     */
    public interface onItemClickListener {
        void onHeaderClick(int position);

        void onImageClick(View view, int position);

        void onVoiceClick(ImageView iv, int position);
    }


    /**
     * Replaces any earlier listener. Holders that already exist keep the one they were given, and
     * passing null means new holders receive null.
     */
    public void addItemClickListener(onItemClickListener mOnItemClickListener) {
        onItemClickListener = mOnItemClickListener;
    }

}
