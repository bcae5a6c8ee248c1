/*
 * Runs a customer-service chat with a sales contact, reading the title, sales_uid and sytle_id
 * from the intent. A ChatPresenter makes every request, and results come back through the
 * IChatView callbacks. setupView sends a custom_service request and starts a 10-second loop that
 * repeats it. A status-1 reply, or an oderData callback, fetches page 1 with 15 messages. Outgoing
 * text and image messages arrive as EventBus events and are appended locally at once. Text goes
 * out through ask_sales; images are uploaded first, then sent once uploadImage receives the
 * server's reply, and askData marks the latest local message as sent or failed.
 */
package com.melvovo.wcjs.view.me;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.utils.GlobalOnItemClickManagerUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.adapter.ChatAdapter;
import com.melvovo.wcjs.view.me.adapter.CommonFragmentPagerAdapter;
import com.melvovo.wcjs.view.me.fragment.ChatEmotionFragment;
import com.melvovo.wcjs.view.me.fragment.ChatFunctionFragment;
import com.melvovo.wcjs.view.me.presenter.ChatPresenter;
import com.melvovo.wcjs.view.me.view.IChatView;
import com.melvovo.wcjs.widget.EmotionInputDetector;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.melvovo.wcjs.widget.StateButton;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.shuyu.waveview.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryChatActivity extends BaseActivity implements IChatView {
    @BindView(R.id.chat_list)
    SuperRecyclerView chatList;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.emotion_voice)
    ImageView emotionVoice;
    @BindView(R.id.emotion_button)
    ImageView emotionButton;
    @BindView(R.id.emotion_send)
    StateButton emotionSend;
    @BindView(R.id.emotion_add)
    ImageView emotionAdd;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.emotion_layout)
    RelativeLayout emotionLayout;
    @BindView(R.id.voice_text)
    TextView voiceText;
    private CommonFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragments;
    private EmotionInputDetector mDetector;

    private ChatFunctionFragment chatFunctionFragment;

    private static final int REQUEST_CODE_SETTING = 300;
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;

    private String openid;
    private String id;
    private String comment_id;
    private boolean isPush;
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    private LinearLayoutManager layoutManager;
    private ChatAdapter chatAdapter;
    private ImageView animView;

    private boolean noMoreData;
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Released in onDestroy; stop() rewinds it by calling stop, prepare and then seeking to 0.
     */
    private MediaPlayer mp = new MediaPlayer();
    private HttpProxyCacheServer proxy;
    private Handler mHandler = new Handler();
    /**
     * Created together with the activity; setupView calls onCreate and attachView before the first
     * request.
     */
    private ChatPresenter chatPresenter = new ChatPresenter(this);
    private ChatEmotionFragment chatEmotionFragment;
    /**
     * Backing list shared with ChatAdapter. Server loads refill it in place with clear and addAll,
     * and locally sent messages are appended to the same list.
     */
    private List<MessageInfo.DataBean> messageListData = new ArrayList<>();
    /**
     * The message most recently appended by MessageEventBus; askData updates only this one, so
     * each new send replaces it.
     */
    private MessageInfo.DataBean lastSentMsg;
    private String sales_uid = "";
    private String sytle_id = "";
    private String title = "";
    @Override
    public void setupView() {

        title = getIntent().getStringExtra("title");
        setTitle(title);
        chatPresenter.onCreate();
        chatPresenter.attachView(this);
        // sales_uid and sytle_id must be read before the first custom_service call, which passes
        // both.
        sales_uid =getIntent().getStringExtra("sales_uid");
        sytle_id = getIntent().getStringExtra("sytle_id");
        initWidget();
        // First request sent at once; a status-1 reply makes custmService load the history, and
        // the runnable posted after it repeats this request every 10 s.
        chatPresenter.custom_service(getSharePreference().getToken(), "0", sytle_id, sales_uid);
      //消息轮询机制 10s

        handler.postDelayed(runnable, 10000);

    }

    /**
     * Only the function fragment goes into the pager. EmotionInputDetector is then wired to the
     * list, the editor and every input button, and the list starts in its progress state.
     */
    private void initWidget() {
        //表情布局
        fragments = new ArrayList<>();

        chatFunctionFragment = new ChatFunctionFragment();

        fragments.add(chatFunctionFragment);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewpager)
                .bindToContent(chatList)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAdd)
                .bindToSendButton(emotionSend)
                .bindToVoiceButton(emotionVoice)
                .bindToVoiceText(voiceText)
                .build();
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(editText);

        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the list closes the keyboard and the emotion panel; returning false
                // lets the list still handle the touch and scroll.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDetector.hideSoftInput();
                    mDetector.hideEmotionLayout(true);

                }
                return false;
            }
        });
        chatList.showProgress();
        chatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    chatList.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 100);
                }
            }
        });

    }

    @Override
    public boolean registerEventBus() {
        // Opts in to EventBus delivery of MessageEventBus; onDestroy unregisters.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo.DataBean messageInfo) {

        if ("text".equals(messageInfo.getMsgtype())) {
            // Text is sent at once with the same sales_uid and sytle_id that polling uses; the
            // local copy gets send state 3 until askData sets 5 or 4.
            chatPresenter.ask_sales("0", getSharePreference().getToken(), sales_uid, sytle_id, "text", messageInfo.getKeyword());

            MessageInfo.DataBean msg = new MessageInfo.DataBean();
            msg.setMsgtype("text");  //image  voice  text
            msg.setChat_type("message");
            msg.setCreate_time(DateUtil.getENLongDate());
            msg.setKeyword(messageInfo.getKeyword());
            msg.setAvatar(getSharePreference().getUserInfo().avatar);
            msg.setSendState(3);
            messageListData.add(msg);
            lastSentMsg = msg;
            // Scrolls to the new last row; chatAdapter stays null until the first history load, so
            // messages sent earlier are kept in the list without a refresh.
            chatList.getRecyclerView().scrollToPosition(messageListData.size() - 1);
            if (chatAdapter != null) chatAdapter.notifyDataSetChanged();

        } else if ("image".equals(messageInfo.getMsgtype())) {
            String files = messageInfo.getKeyword().split("/")[messageInfo.getKeyword().split("/").length - 1];
            // Images are uploaded first and sent only when uploadImage receives the reply; unlike
            // text, the local copy gets no send state here.
            upload(new File(messageInfo.getKeyword()));
            LogUtils.e("messageInfo.getKeyword() " + messageInfo.getKeyword());

            MessageInfo.DataBean msg = new MessageInfo.DataBean();
            msg.setMsgtype("image");  //image  voice  text
            msg.setChat_type("message");
            msg.setCreate_time(DateUtil.getENLongDate());
            msg.setKeyword(messageInfo.getKeyword());
            msg.setAvatar(getSharePreference().getUserInfo().avatar);
            messageListData.add(msg);
            lastSentMsg = msg;
            chatList.getRecyclerView().scrollToPosition(messageListData.size() - 1);
            if (chatAdapter != null) chatAdapter.notifyDataSetChanged();

        } else if ("voice".equals(messageInfo.getMsgtype())) {
            String fileName = messageInfo.getKeyword().split("/")[messageInfo.getKeyword().split("/").length - 1];
            File file = new File(messageInfo.getKeyword());

        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open panel or keyboard when the detector consumes the press; only
        // otherwise does the screen close.
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
            LogUtils.e(" chat onBackPressed");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering, releasing the player and removing the runnable stop events, playback and
        // polling from reaching the destroyed activity.
        EventBus.getDefault().removeStickyEvent(this);
        EventBus.getDefault().unregister(this);
        mp.stop();
        mp.release();
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void upload(File file) {
        chatPresenter.uploadFile(file);
    }


    public void uploadFile(File filePath, String fileName, boolean voice, String stime) {
        LogUtils.e("---------1------------");

    }

    public void stop() {
        if (mp != null) {
            mp.stop();
            // A MediaPlayer must be prepared again after stop() before it can play; prepare and
            // seekTo(0) return it to the start, and failures are only printed.
            try {
                mp.prepare();
                mp.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void suggestListData(MessageInfo messageInfo) {
        LogUtil.e(" 聊天-- " + messageInfo.getData().size() + "  " + new Gson().toJson(messageInfo));
        // Replaces the list with the server data and builds a new adapter and layout manager on
        // every call; locally appended messages missing from the reply disappear.
        messageListData.clear();
        messageListData.addAll(messageInfo.getData());
        chatAdapter = new ChatAdapter(messageListData);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);

    }

    @Override
    public void chatDetailData(MessageInfo messageInfo) {

        // Rebuilds the list in the same way as suggestListData, with the same loss of local
        // appends.
        messageListData.clear();
        messageListData.addAll(messageInfo.getData());
        chatAdapter = new ChatAdapter(messageListData);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);

    }

    @Override
    public void askData(ReplyMessage replyMessage) {
        LogUtil.e("回复 聊天-- " + new Gson().toJson(replyMessage));

        // Only status "1" counts as sent. The state goes to the message most recently sent from
        // this screen.
        if (replyMessage.getStatus().equals("1")) {
            LogUtil.e("回复聊天成功!");
            // State 5 marks the message as sent and 4 as failed; if nothing was sent from this
            // screen, only the adapter refresh happens.
            if (lastSentMsg != null) lastSentMsg.setSendState(5);
            if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
        } else {
            LogUtil.e("回复聊天失败!");
            if (lastSentMsg != null) lastSentMsg.setSendState(4);
            if (chatAdapter != null) chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addSuggest(StatusBean statusBean) {

    }

    @Override
    public void custmService(String statusBen) {

        // Any status other than "1" leaves the history untouched; "1" requests page 1 with 15
        // messages.
        if (statusBen.equals("1")) {
            chatPresenter.chat_detailData(getSharePreference().getToken(), sales_uid, "1", "15");
        }
    }

    @Override
    public void oderData(StatusBean statusBean) {
        chatPresenter.chat_detailData(getSharePreference().getToken(), sales_uid, "1", "15");
    }

    @Override
    public void uploadImage(String url) {
        // Only the part after the last comma is sent, e.g. "a.jpg,b.jpg" sends b.jpg; an empty
        // reply sends nothing.
        String names = url.split(",")[url.split(",").length - 1];
        LogUtil.e("聊天上传图片 反馈 " + names);
        if (!TextUtils.isEmpty(names))
            chatPresenter.ask_sales("0", getSharePreference().getToken(), sales_uid, sytle_id, "image", names);

    }

    Handler handler = new Handler();

    /**
     * Each run repeats the custom_service request and posts itself again after 10 s, keeping the
     * poll going until onDestroy removes the callback.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            chatPresenter.custom_service(getSharePreference().getToken(), "0", sytle_id, sales_uid);
            handler.postDelayed(this, 10000);
        }
    };


    public void commitData(String news_id, String author, String content, String date, String comment_id, String parent_id) {

    }

    private void getNewsComment() {
    }

    private void LoadData(String token, String date, String author, String type, boolean isRefresh) {

    }


}
