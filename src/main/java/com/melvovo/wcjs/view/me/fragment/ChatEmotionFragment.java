package com.melvovo.wcjs.view.me.fragment;

import android.view.View;
import android.widget.GridView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.EmotionUtils;
import com.melvovo.wcjs.utils.GlobalOnItemClickManagerUtils;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.me.adapter.EmotionGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's emoticon panel: a grid of the static emoticons and a delete cell; a tap goes into the
 * edit text that GlobalOnItemClickManagerUtils holds.
 */
public class ChatEmotionFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_emotion;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

    @Override
    public void setupView(View rootView) {
        List<String> names = EmotionUtils.EMOTION_STATIC_MAP == null
                ? new ArrayList<>() : new ArrayList<>(EmotionUtils.EMOTION_STATIC_MAP.keySet());
        GridView grid = (GridView) rootView;
        grid.setAdapter(new EmotionGridViewAdapter(getActivity(), names));
        grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());
    }
}
