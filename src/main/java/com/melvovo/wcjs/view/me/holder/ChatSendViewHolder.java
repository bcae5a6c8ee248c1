package com.melvovo.wcjs.view.me.holder;

import android.view.View;

import com.melvovo.wcjs.view.me.adapter.ChatAdapter;

/**
 * A chat row of my own ("message"): the same parts as a reply, laid out on the other side.
 */
public class ChatSendViewHolder extends ChatAcceptViewHolder {

    public ChatSendViewHolder(View itemView, ChatAdapter.onItemClickListener listener) {
        super(itemView, listener);
    }
}
