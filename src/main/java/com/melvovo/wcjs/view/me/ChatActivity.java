/*
 * Runs the feedback chat screen. It loads earlier feedback messages through ChatPresenter, shows
 * them in a list, and lets the user send new ones from an input bar driven by
 * EmotionInputDetector. Sends arrive as MessageInfo.DataBean events on the main thread. Each one
 * becomes a local message, is appended to messageListData and is shown at once; text messages are
 * then posted to the server together with device details. The presenter answers through the
 * IChatView callbacks: suggestListData rebuilds the list and addSuggest reports the send result. A
 * MediaPlayer lives for the whole screen and is released in onDestroy.
 */
package com.melvovo.wcjs.view.me;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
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
import com.melvovo.wcjs.model.DeviceInfo;
import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.model.ReplyMessage;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.utils.GlobalOnItemClickManagerUtils;
import com.melvovo.wcjs.utils.SystemUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面（意见反馈）
 */
public class ChatActivity extends BaseActivity implements IChatView{
    @BindView(R.id.chat_list)
    SuperRecyclerView chatList;
    @BindView(R.id.emotion_voice)
    ImageView emotionVoice;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.voice_text)
    TextView voiceText;
    @BindView(R.id.emotion_button)
    ImageView emotionButton;
    @BindView(R.id.emotion_add)
    ImageView emotionAdd;
    @BindView(R.id.emotion_send)
    StateButton emotionSend;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.emotion_layout)
    RelativeLayout emotionLayout;
    private String id;
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;
    private EmotionInputDetector mDetector;
    private CommonFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragments;
    private boolean isPush;
    private String comment_id;
    private HttpProxyCacheServer proxy;
    // 动画
    private ImageView animView;
    // 底部聊天界面
    private ChatFunctionFragment chatFunctionFragment;
    private ChatEmotionFragment chatEmotionFragment;
    private int pageSize = 10;
    private int currentPage = 1;
    private boolean noMoreData;
    private static final int REQUEST_CODE_PERMISSION_OTHER = 101;
    private static final int REQUEST_CODE_SETTING = 300;

    // 播放音频
    private MediaPlayer mp = new MediaPlayer();
    private String openid;
    private Handler mHandler = new Handler();
    private ChatAdapter chatAdapter;
    /**
     * Holds the loaded history plus messages appended locally; suggestListData replaces its
     * contents and MessageEventBus adds to the end.
     */
    private List<MessageInfo.DataBean> messageListData = new ArrayList<>();

    /**
     * Created as a field initializer; setupView then calls onCreate and attachView before any
     * request is made.
     */
    private ChatPresenter chatPresenter = new ChatPresenter(this);
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void setupView() {
        setTitle("意见反馈");
        // The presenter is started and given this view before getSuggestList, so its reply has a
        // view to call back.
        chatPresenter.onCreate();
        chatPresenter.attachView(this);
        initWidget();
        chatPresenter.getSuggestList(getSharePreference().getToken(), "", "1","15");
    }


    private void initWidget() {
        // Only the function fragment goes into the pager, so page 0 is its only page.
        fragments = new ArrayList<>();
        chatFunctionFragment = new ChatFunctionFragment();
        fragments.add(chatFunctionFragment);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Links the input bar's views, the emotion panel and the chat list into one detector,
        // which the touch listener and onBackPressed also consult.
        mDetector = EmotionInputDetector.with(ChatActivity.this)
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
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(ChatActivity.this);
        // Points the shared item-click manager at this screen's edit text.
        globalOnItemClickManager.attachToEditText(editText);
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A finger landing on the list closes both the keyboard and the emotion panel.
                // Returning false leaves the touch to the list, so scrolling still works.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mDetector.hideSoftInput();
                    mDetector.hideEmotionLayout(true);
                }
                return false;
            }
        });
        chatList.showProgress();
        chatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(final MessageInfo.DataBean MessageInfo) {
        if ("text".equals(MessageInfo.getMsgtype())) {
            // Builds a new DataBean rather than reusing the event object. It copies only the
            // keyword and stamps the current time and the user's avatar.
            MessageInfo.DataBean messageInfo = new MessageInfo.DataBean();
            messageInfo.setMsgtype("text") ;
            messageInfo.setChat_type("message");
            messageInfo.setCreate_time( DateUtil.getENLongDate());
            messageInfo.setKeyword(MessageInfo.getKeyword());
            messageInfo.setAvatar( getSharePreference().getUserInfo().avatar);
            // Every locally added message, text or image, gets send state 3.
            messageInfo.setSendState(3);
            messageListData.add(messageInfo);

            // chatAdapter is created only in suggestListData, so the refresh is skipped until the
            // first list load has finished.
            chatList.getRecyclerView().scrollToPosition(messageListData.size() - 1);
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }
            // Device model, brand, system version and language are serialized with Gson and passed
            // as the last argument of add_suggest.
            DeviceInfo deviceInfo=new DeviceInfo(SystemUtil.getSystemModel(),
                    SystemUtil.getDeviceBrand(),
                    SystemUtil.getDeviceBrand(),
                    SystemUtil.getSystemVersion(),
                    SystemUtil.getSystemLanguage(),
                    SystemUtil.getSystemVersion());
            // Only text messages are posted to the server here, and the result comes back through
            // addSuggest.
            chatPresenter.add_suggest(getSharePreference().getToken(),MessageInfo.getKeyword(),
                    "android-wcjs",new Gson().toJson(deviceInfo));

        } else if ("image".equals(MessageInfo.getMsgtype())) {
            // The file name is the last path segment: for example, /sdcard/DCIM/a.jpg gives a.jpg.
            // A keyword with no slash yields the whole keyword.
            String[] all = MessageInfo.getKeyword().split("/");
            String name = all[all.length - 1];
            uploadFile(new File(MessageInfo.getKeyword()), name, true,"");
            LogUtils.e("messageInfo.getKeyword() " + MessageInfo.getKeyword());
            MessageInfo.DataBean messageInfo = new MessageInfo.DataBean();
            messageInfo.setMsgtype("image") ;
            messageInfo.setChat_type("message");
            messageInfo.setCreate_time( DateUtil.getENLongDate());
            messageInfo.setKeyword(MessageInfo.getKeyword());
            messageInfo.setAvatar( getSharePreference().getUserInfo().avatar);
            messageInfo.setSendState(3);
            messageListData.add(messageInfo);

            // As in the text branch, the list scrolls to the new last item before the adapter is
            // notified.
            chatList.getRecyclerView().scrollToPosition(messageListData.size() - 1);
            if (chatAdapter != null) {
                chatAdapter.notifyDataSetChanged();
            }

        } else if ("voice".equals(MessageInfo.getMsgtype())) {

        }

    }

    @Override
    public void onBackPressed() {
        // The detector gets the first chance at the back press; the activity finishes only when
        // the detector does not consume it.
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
        // Only a playing player is stopped: stop() on one never prepared throws, while release()
        // frees it in any state. After release() the player cannot be used again. No playback
        // call, including stop(), may follow onDestroy.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void uploadFile(File file, String desc, final boolean isImage, final String type) {
        LogUtils.e("---------1------------");
    }

    public void stop() {
        // After stop, a MediaPlayer must be prepared again before it can restart, so this prepares
        // it and rewinds to 0. Any failure there is printed and the player stays stopped.
        if (mp != null) {
            mp.stop();
            try {
                mp.prepare();
                mp.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void askData(final ReplyMessage replyMessage) {
    }

    @Override
    public void oderData(final StatusBean replyMessage) {

    }

    @Override
    public void custmService(String status) {

    }

    @Override
    public void uploadImage(String url) {
    }

    public void commitData(final String openId, String s, String type, String id, String s1, String n) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void suggestListData(MessageInfo data) {
        LogUtil.e(" 聊天-- "+data.getData().size()+"  "+ new Gson().toJson(data));
        // Each load replaces the list contents and creates a new adapter and vertical layout
        // manager. A second load therefore resets the list and drops any locally appended message
        // that the response does not contain.
        messageListData.clear();
        messageListData.addAll(data.getData());
        chatAdapter = new ChatAdapter(messageListData);
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);
    }

    @Override
    public void addSuggest(StatusBean data) {
        // Status 1 is logged as success; any other status is ignored without telling the user.
        if (data.getStatus()==1){
            LogUtil.e("提交成功!");
        }


    }


    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void chatDetailData(MessageInfo messageInfo) {

    }

    private void LoadData(String user_id, String type, String id, String comment_id, boolean b) {

    }

    private void getNewsComment() {

    }

}
