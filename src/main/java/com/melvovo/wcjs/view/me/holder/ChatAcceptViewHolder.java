package com.melvovo.wcjs.view.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.view.me.adapter.ChatAdapter;

/**
 * A chat row from the other side ("reply"): avatar, time, and the text, or the picture of an
 * "image" message. Taps on the avatar and the picture go to the adapter's listener, when one is set.
 */
public class ChatAcceptViewHolder extends RecyclerView.ViewHolder {

    private final ImageView header;
    private final TextView date;
    private final TextView text;
    private final ImageView image;

    public ChatAcceptViewHolder(View itemView, final ChatAdapter.onItemClickListener listener) {
        super(itemView);
        header = itemView.findViewById(R.id.chat_item_header);
        date = itemView.findViewById(R.id.chat_item_date);
        text = itemView.findViewById(R.id.chat_item_content_text);
        image = itemView.findViewById(R.id.chat_item_content_image);
        if (listener != null) {
            header.setOnClickListener(v -> listener.onHeaderClick(getAdapterPosition()));
            image.setOnClickListener(v -> listener.onImageClick(v, getAdapterPosition()));
        }
    }

    public void setData(MessageInfo.DataBean data) {
        date.setText(data.getCreate_time());
        Glide.with(itemView.getContext()).load(data.getAvatar()).into(header);
        boolean isImage = "image".equals(data.getMsgtype());
        text.setVisibility(isImage ? View.GONE : View.VISIBLE);
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            Glide.with(itemView.getContext()).load(data.getKeyword()).into(image);
        } else {
            text.setText(data.getKeyword());
        }
    }
}
