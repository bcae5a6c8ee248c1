/*
 * Lets a user write a community post with text, up to nine images or one video, an optional
 * location, up to two topic tags, an originality flag and a watermark flag, and sends it as a new
 * post or as an edit of an existing one. Picked media are uploaded at once to object storage
 * through OSS clients built from an upload config fetched by mPresenter.uploadConfig. Publishing
 * later refers to each upload only by host plus file name, and failedUploadNames blocks names
 * whose upload failed. Topic tags load into two columns and a selected-tags strip, kept in step
 * through the shared UIYYDSSelect flags. In edit mode the config is fetched first, then the post
 * detail fills the form.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityPubHeadBinding;
import com.melvovo.wcjs.databinding.ItemTopicLabelBinding;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.ComponentVideoBean;
import com.melvovo.wcjs.model.HeadComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.PostDetailBean;
import com.melvovo.wcjs.model.PostImageInfoBean;
import com.melvovo.wcjs.model.PostMediaInfoBean;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.TopicTagModel;
import com.melvovo.wcjs.model.UploadConfigBean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.adapter.GridImageAdapter;
import com.melvovo.wcjs.view.assistant.contract.PublicHeadLineContract;
import com.melvovo.wcjs.view.assistant.presenter.PublicHeadLinePresenter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.contract.CommunityPostTagContract;
import com.melvovo.wcjs.view.community.presenter.CommunityPostTagPresenter;
import com.melvovo.wcjs.view.news.presenter.HeadLinePresenter;
import com.melvovo.wcjs.view.news.view.IHeadDetaillView;
import com.melvovo.wcjs.widget.ZjxFlowLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zalnevex.autobundle.AutoBundle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布动态
 */
public class CommunityPostEditorActivity extends BaseActivity implements PublicHeadLineContract.View, IHeadDetaillView, CommunityPostTagContract.View {

    /**
     * Id of the post being edited. It is sent to editImagePost/editVideoPost and getPostDetail,
     * and opened in the detail screen after a successful edit; setupView closes the screen when it
     * is empty in edit mode.
     */
    String postId;

    /**
     * Mirrors the originality switch and is sent as "1" or "0" in the isplace argument.
     */
    private boolean originalAudit;

    /**
     * Values of selectType, which stays 0 until the user picks a media kind or a post detail sets
     * it.
     */
    public static final int SELECT_TYPE_PICTURE = 1;//图片
    public static final int SELECT_TYPE_VIDEO = 2;//视频

    /**
     * Watermark flag as sent to the server and as read back from PostDetailBean.watermark.
     */
    private static final int WATERMARK_OPEN = 1;
    private static final int WATERMARK_CLOSE = 0;

    private ActivityPubHeadBinding dataBinding;


    TextView tv_address;

    EditText et_content;

    RecyclerView recyclerView;
    ZjxFlowLayout fl_tag;

    /**
     * Kind of media the post holds. It decides the picker's maximum, which bucket uploads go to,
     * and which publish call onBtnClick makes.
     */
    private int selectType;

    private ImageView ivWatermark;

    private int themeId;
    /**
     * Built by initImageOSS and initVideoOSS once a config with STS credentials arrives. The
     * picker only opens after that, so uploads from onActivityResult run on existing clients.
     */
    private OSSClient imageOSS, videoOSS;//上传工具类

    /**
     * mPresenter serves the upload config and publishing, mHeadLinePresenter only the post detail,
     * and mCommunityPostTagPresenter the tag list.
     */
    private PublicHeadLinePresenter mPresenter = new PublicHeadLinePresenter(this);
    private HeadLinePresenter mHeadLinePresenter = new HeadLinePresenter(this);
    private CommunityPostTagPresenter mCommunityPostTagPresenter = new CommunityPostTagPresenter(this);
    /**
     * Null until uploadConfig accepts a reply carrying sts; onBtnClick refuses to publish while it
     * is null.
     */
    private UploadConfigBean uploadConfigBean;

    private int chooseMode = PictureMimeType.ofAll(); //上传类型
    private int compressMode = 2;//压缩方式  微信压缩方法
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;//长宽比

    private GridImageAdapter adapter;//适配器
    /**
     * Media shown in the grid, handed to adapter through setList and followed by
     * notifyDataSetChanged after changes. Holds LocalMedia for freshly picked files, and
     * PostImageInfoBean items or the post's video object for media loaded from an existing post.
     */
    private List<Object> selectMediaList = new ArrayList<>();

    /**
     * Whether the location is sent. tv_close clears it and tapping tv_address sets it again.
     */
    private boolean address = true;

    /**
     * First argument of both new-post calls; edits send postId in its place.
     */
    private static final String PARAM_FID_VALUE = "31";

    private String topic = "";
    /**
     * Even-position and odd-position halves of the loaded tag list, shown in layoutTopicTag1 and
     * layoutTopicTag2. Index i in each list matches index i in the binding list with the same
     * number.
     */
    private List<PostTagBean> mTopicTagList1, mTopicTagList2;
    private BaseQuickAdapter<PostTagBean, BaseDataBindingHolder<ItemTopicLabelBinding>> selectTopicTagAdapter;
    /**
     * Tags chosen for the post, shown in rvSelectTopicTag. Chip clicks and the create-topic button
     * stop at two.
     */
    private List<PostTagBean> selectTopicTagList = new ArrayList<>();
    private List<ItemTopicLabelBinding> mItemTopicLabelBindingList1 = new ArrayList<>(), mItemTopicLabelBindingList2 = new ArrayList<>();
    /**
     * Watermark choice, mirrored by ivWatermark's selected state and sent through
     * getWatermarkParamValue.
     */
    private boolean isWatermark = true;

    boolean isEdit = false;
    /**
     * Makes the post detail request happen once, even when uploadConfig replies again after a
     * media-kind tap.
     */
    private boolean postDetailRequested;
    /**
     * Set just before code calls et_content.setText so afterTextChanged moves the cursor to the
     * end once.
     */
    private boolean cursorToEnd;
    /**
     * File names whose latest upload failed; a later successful upload of the same name removes
     * it. Written from upload callbacks and read on click, so it is a synchronized set.
     */
    private final Set<String> failedUploadNames = Collections.synchronizedSet(new HashSet<>());

    /**
     * Handles the publish, create-topic, remove-location and watermark buttons, which setupView
     * wires here.
     */
    public void onBtnClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_pub) {//发布
            // Publishing needs non-empty trimmed text, at least one media item and a loaded upload
            // config, checked in that order, each failure ending with a toast.
            String content = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToastShort("请输入内容!");
                return;
            }
            if (CollectionUtils.isEmpty(selectMediaList)) {
                showToastShort("请选择图片或视频！");
                return;
            }
            if (null == uploadConfigBean) {
                showToastShort("上传配置获取失败，请退出本页面重新操作");
                return;
            }
            String media_img = null,media_video = null, width = null, height = null, time = null;

            List<PostImageInfoBean> postImageInfoBeanList = new ArrayList<>();
            // Each image becomes a PostImageInfoBean. A freshly picked LocalMedia gets url imgHost
            // + "/" + the compressed file's name, the same key uploadImage used: host "h" and file
            // "/c/x.jpg" give "h/x.jpg". Images loaded from an edited post are already
            // PostImageInfoBean and pass through unchanged.
            if (selectType == SELECT_TYPE_PICTURE) {
                PostImageInfoBean info;
                for (Object object : selectMediaList) {
                    if (object instanceof LocalMedia) {
                        LocalMedia localMedia = (LocalMedia) object;
                        String path = uploadConfigBean.imgHost + "/";
                        String name = new File(localMedia.getCompressPath()).getName();
                        // Only a reported failure stops publishing; a name whose upload is still
                        // running is not in the set.
                        if (failedUploadNames.contains(name)) {
                            showToastShort("有文件上传失败，请删除后重新选择");
                            return;
                        }
                        path = path + name;
                        info = createPostImageInfoBean(path, localMedia);
                        postImageInfoBeanList.add(info);
                    }
                    if (object instanceof PostImageInfoBean) {
                        info = (PostImageInfoBean) object;
                        postImageInfoBeanList.add(info);
                    }
                }
                // Gson turns the list into a JSON array for the media_img argument.
                media_img = new Gson().toJson(postImageInfoBeanList);
            } else if (selectType == SELECT_TYPE_VIDEO){
                // Only the first item is read, since the video picker allows one item.
                Object object = selectMediaList.get(0);
                if (object instanceof LocalMedia) {
                    LocalMedia localMedia = (LocalMedia) object;
                    // Video uploads are keyed by the original file's name, so this check and the
                    // URL below use getPath rather than the compressed path.
                    if (failedUploadNames.contains(new File(localMedia.getPath()).getName())) {
                        showToastShort("有文件上传失败，请删除后重新选择");
                        return;
                    }
                    // Example: videoHost "v" and file "/d/clip.mp4" give "v/clip.mp4".
                    media_video = uploadConfigBean.videoHost + "/" + new File(localMedia.getPath()).getName();
                    width = localMedia.getWidth() + "";
                    height = localMedia.getHeight() + "";
                    // Width, height and duration are sent as strings built from the picked file's
                    // metadata.
                    time = localMedia.getDuration() + "";
                }if (object instanceof ComponentVideoBean) {
                    ComponentVideoBean componentVideoBean = (ComponentVideoBean) object;
                    media_video = componentVideoBean.videoURL;
                    width = componentVideoBean.width;
                    height = componentVideoBean.height;
                    time = componentVideoBean.time;
                }
            }

            // Selected topics joined by ":::", for example "a:::b".
            String topicParams = createTopicParams();
            String isplace = originalAudit ? "1" : "0";
            // When the location flag is set this sends AppContext.address, not the text shown in
            // tv_address; otherwise an empty string.
            String lbs = address ? AppContext.address : "";

            // Media can only be in the list after a type was set, so one of these cases runs here.
            switch (selectType) {
                case SELECT_TYPE_PICTURE:
                    // The loading dialog is closed by addPostResult, editPostResult or onError.
                    showLoadDilaog();
                    if (isEdit){
                        mPresenter.editImagePost(postId,
                                content, lbs, topicParams, isplace,
                                media_img,getWatermarkParamValue());
                    }else {
                        mPresenter.addImagePost(PARAM_FID_VALUE,
                                content, lbs, topicParams, isplace,
                                media_img,getWatermarkParamValue());
                    }
                    break;
                case SELECT_TYPE_VIDEO:
                    showLoadDilaog();

                    if (isEdit){
                        mPresenter.editVideoPost(postId, content, lbs, topicParams, isplace,
                                media_video, width, height, time, "", "",
                                getWatermarkParamValue());
                    }else {
                        mPresenter.addVideoPost(PARAM_FID_VALUE, content, lbs, topicParams, isplace,
                                media_video, width, height, time, "", "",
                                getWatermarkParamValue());
                    }
                    break;
            }

        }else if (id == R.id.tv_create_top){//创建话题

            // The two-topic limit also guards creating a topic, so the create screen cannot open
            // with two tags already chosen.
            if (CollectionUtils.size(selectTopicTagList) >= 2) {
                showToastShort(getString(R.string.select_topic_tag_max));
                return;
            }

            startActivity(new Intent(view.getContext(), CreateTopicActivity.class));
        }else if (id == R.id.tv_close){//删除定位
            // Clearing the flag makes onBtnClick send an empty location.
            address = false;
            tv_address.setTextColor(Color.parseColor("#999999"));
            tv_address.setText("你在哪里?");
        }else if (id == R.id.layout_watermark){//点击水印
            // Toggles from the icon's current state and keeps isWatermark and the icon in step.
            isWatermark = !ivWatermark.isSelected();
            ivWatermark.setSelected(isWatermark);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_head;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    /**
     * Shows the originality-rules panel from the question icon and hides it from its close icon; a
     * click on the panel itself only prints a line.
     */
    public void onOriginalInfoClick(View v){
        int id = v.getId();
        if (id == R.id.iv_question) {
            dataBinding.layoutOriginal.setVisibility(View.VISIBLE);
        } else if (id == R.id.layout_original) {
            System.out.println("onOriginalInfoClick.layout_original");
        } else if (id == R.id.iv_close) {
            dataBinding.layoutOriginal.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupView() {

        // Runs before the fields are read, and isEdit and postId are checked further down this
        // method.
        AutoBundle.bind(this);

        dataBinding = (ActivityPubHeadBinding) getDataBinding();

        fl_tag = dataBinding.flTag;
        tv_address = dataBinding.tvAddress;
        et_content = dataBinding.etContent;
        recyclerView = dataBinding.recycler;
        ivWatermark = dataBinding.ivWatermark;

        dataBinding.btnPub.setOnClickListener(this::onBtnClick);
        dataBinding.tvCreateTop.setOnClickListener(this::onBtnClick);
        dataBinding.tvClose.setOnClickListener(this::onBtnClick);
        dataBinding.layoutWatermark.setOnClickListener(this::onBtnClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        dataBinding.rvSelectTopicTag.setLayoutManager(layoutManager);
        // Strip of selected tags, backed directly by selectTopicTagList, with every chip drawn
        // selected.
        selectTopicTagAdapter = new BaseQuickAdapter<PostTagBean, BaseDataBindingHolder<ItemTopicLabelBinding>>(R.layout.item_topic_label , selectTopicTagList) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemTopicLabelBinding> helper, PostTagBean item) {
                ItemTopicLabelBinding itemTopicLabelBinding = helper.getDataBinding();
                if (null == itemTopicLabelBinding) {
                    return;
                }
                itemTopicLabelBinding.setBean(item);
                itemTopicLabelBinding.tvTopicLabel.setSelected(true);
            }
        };
        // Tapping a chip in the strip removes it and clears the matching chip in the columns. The
        // tag is looked up by name in both halves and, if both hold it, the second half wins. The
        // binding at the same index is deselected, which relies on the binding lists matching the
        // tag lists index for index.
        selectTopicTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            PostTagBean bean = selectTopicTagList.get(position);
            bean.UIYYDSSelect = !bean.UIYYDSSelect;
            selectTopicTagList.remove(position);
            adapter.notifyItemRemoved(position);

            int index = IterableUtils.indexOf(mTopicTagList1, bean1 -> TextUtils.equals(bean1.getTag(), bean.getTag()));
            int index1 = IterableUtils.indexOf(mTopicTagList2, bean1 -> TextUtils.equals(bean1.getTag(), bean.getTag()));

            List<PostTagBean> list = null;

            List<ItemTopicLabelBinding> itemTopicLabelBindingList = null;

            if (index != -1) {
                list = mTopicTagList1;
                itemTopicLabelBindingList = mItemTopicLabelBindingList1;
            }

            if (index1 != -1) {
                list = mTopicTagList2;
                itemTopicLabelBindingList = mItemTopicLabelBindingList2;
                index = index1;
            }

            // When the tag is in neither half, such as a newly created topic or one from the
            // edited post, list stays null and only the strip entry goes.
            if (CollectionUtils.isNotEmpty(list)) {
                ItemTopicLabelBinding itemTopicLabelBinding = itemTopicLabelBindingList.get(index);
                itemTopicLabelBinding.tvTopicLabel.setSelected(false);
                list.get(index).UIYYDSSelect = false;
            }
        });
        dataBinding.rvSelectTopicTag.setAdapter(selectTopicTagAdapter);

        // Only records the switch state; it is sent when publishing.
        dataBinding.tbOriginalSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> originalAudit = isChecked));
        dataBinding.tvOriginalRule.setText(getOriginalRuleStr());
        dataBinding.ivQuestion.setOnClickListener(this::onOriginalInfoClick);
        dataBinding.layoutOriginal.setOnClickListener(this::onOriginalInfoClick);
        dataBinding.ivClose.setOnClickListener(this::onOriginalInfoClick);

        // address starts true, so the current location shows at once.
        if (address) {
            tv_address.setText(AppContext.address);
        }

        // Tapping the location restores it after tv_close cleared it.
        tv_address.setOnClickListener(view -> {
            address = true;
            tv_address.setTextColor(getResources().getColor(R.color.main));
            tv_address.setText(AppContext.address);
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only text set from code moves the cursor, so typing keeps its position.
                if (!cursorToEnd) {
                    return;
                }
                cursorToEnd = false;
                String s = editable.toString().trim();
                // The trimmed length never exceeds the text's length, so the selection index stays
                // in range.
                et_content.setSelection(s.length());
            }
        });
        ivWatermark.setSelected(isWatermark);

        // Both presenters are created and attached before the requests made below.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        mCommunityPostTagPresenter.onCreate();
        mCommunityPostTagPresenter.attachView(this);
        setTitle("发动态");

        themeId = R.style.picture_default_style;

        // Three columns; the adapter caps the media at nine.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectMediaList);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        // Previews a tapped item: picked images open in the image viewer at their place among
        // picked LocalMedia, picked video or audio in the player, and a post's stored video by its
        // URL. PostImageInfoBean items from an edited post get no preview.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectMediaList.size() > 0) {
                Object object = selectMediaList.get(position);
                if (object instanceof LocalMedia) {
                    LocalMedia media = (LocalMedia) object;
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(this).externalPicturePreview(getSelectLocalMediaList().indexOf(media), getSelectLocalMediaList());
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
                if (object instanceof ComponentVideoBean) {
                    ComponentVideoBean componentVideoBean = (ComponentVideoBean) object;
                    PictureSelector.create(this).externalPictureVideo(componentVideoBean.videoURL);
                }
            }
        });


        // With storage permission the picture cache directory is cleared; a denial only shows a
        // toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(CommunityPostEditorActivity.this);
                } else {
                    Toast.makeText(CommunityPostEditorActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // In edit mode the config is loaded first and uploadConfig then requests the post detail.
        // selectType is still 0 here, so that reply opens no picker. An empty postId closes the
        // screen instead.
        if (isEdit){//编辑动态
            if (TextUtils.isEmpty(postId)){
                showToastShort("修改的帖子Id为空");
                finish();
            }else {
                showWaitingDialog("读取上传配置");
                mPresenter.uploadConfig();
            }
        }

        // The reply arrives in communityPostTagList2, which builds both tag views.
        mCommunityPostTagPresenter.communityPostTagList2("100");

    }

    /**
     * The grid's add button reports 1 for images and 2 for video. Without a config the listener
     * fetches one and returns; uploadConfig then opens the picker for the stored selectType.
     * Images allow nine items, video one.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type) {
            switch (type) {
                case 1:
                    // 选择图片
                    chooseMode = PictureMimeType.ofImage();
                    selectType = SELECT_TYPE_PICTURE;
                    if (uploadConfigBean == null) {
                        showWaitingDialog("读取上传配置");
                        mPresenter.uploadConfig();
                        return;
                    }
                    openImgOrVideo(9);

                    break;
                case 2:
                    // 选择视频
                    chooseMode = PictureMimeType.ofVideo();
                    selectType = SELECT_TYPE_VIDEO;
                    if (uploadConfigBean == null) {
                        showWaitingDialog("读取上传配置");
                        mPresenter.uploadConfig();
                        return;
                    }
                    openImgOrVideo(1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles the picker's result. openImgOrVideo passes the current LocalMedia selection to the
     * picker, so the result can repeat items already in the grid; paths are compared and only new
     * items are added and uploaded. Example: the grid holds A and B, the picker returns A, B and
     * C, so only C is added and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相册中选图片/视频
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> alreadySelectList = getSelectLocalMediaList();
                    List<LocalMedia> newLocalMediaList = new ArrayList<>();

                    int localMediaListCount = localMediaList.size();
                    int alreadySelectListCount = alreadySelectList.size();
                    for (int index = 0,localMediaListCount1 = localMediaListCount;index < localMediaListCount1;index++){
                        boolean bo = false;
                        loop:
                        for (int i = 0,alreadySelectListCount1 = alreadySelectListCount;i < alreadySelectListCount1;i++){
                            if (TextUtils.equals(localMediaList.get(index).getPath(),alreadySelectList.get(i).getPath())){
                                bo = true;
                                break loop;
                            }
                        }

                        if (!bo){
                            newLocalMediaList.add(localMediaList.get(index));
                        }
                    }

                    selectMediaList.addAll(newLocalMediaList);
                    adapter.notifyDataSetChanged();

                    // Images upload the compressed file and videos the original; in both cases the
                    // object key is the file's name, which onBtnClick later joins to the host.
                    switch (selectType) {
                        case SELECT_TYPE_PICTURE:
                            // 选择


                            adapter.setImage(true);
                            String path_img;
                            File file_img;
                            for (LocalMedia media : newLocalMediaList) {
                                path_img = media.getCompressPath();
                                file_img = new File(path_img);
                                LogUtil.e(" path  "+path_img +"  "+file_img.getName());
                                uploadImage(file_img.getName(), path_img);
                            }

                            break;
                        case SELECT_TYPE_VIDEO:
                            adapter.setImage(true);
                            adapter.setVideo(true);
                            String path_video;
                            File file_video;
                            for (LocalMedia media : newLocalMediaList) {
                                path_video = media.getPath();
                                file_video = new File(path_video);
                                LogUtil.e(" path  "+path_video +" videofile. "+file_video.getName());
                                uploadVideo(file_video.getName(), path_video);
                            }

                            break;
                    }
                    LogUtil.e("onActivityResult:" + selectMediaList.size());
                    break;
            }
            adapter.notifyDataSetChanged();
        }
    }
    //初始化图片OSS
    private void initImageOSS() {
        // Credentials come from the config's STS fields. Both clients use the same settings: 15 s
        // connect and socket timeouts, up to 8 requests at once and 2 retries after a failure.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(uploadConfigBean.sts.accessKeyId, uploadConfigBean.sts.accessKeySecret, uploadConfigBean.sts.securityToken);
        //该配置类如果不设置，会有默认配置，具体可看该类
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        imageOSS = new OSSClient(getApplicationContext(), uploadConfigBean.imgEndPoint, credentialProvider, conf);
    }

    //初始化视频OSS
    private void initVideoOSS() {
        // Same settings as the image client, aimed at videoEndPoint.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(uploadConfigBean.sts.accessKeyId, uploadConfigBean.sts.accessKeySecret, uploadConfigBean.sts.securityToken);
        //该配置类如果不设置，会有默认配置，具体可看该类
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        videoOSS = new OSSClient(getApplicationContext(), uploadConfigBean.videoEndPoint, credentialProvider, conf);
    }


    //上传图片到oss
    private void uploadImage(String filename, String filePath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(uploadConfigBean.imgBucket, filename, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize));
        // The upload runs asynchronously. onBtnClick builds the media URL from the file name alone
        // and refuses to publish a name whose upload failed.
        imageOSS.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                // A success clears an earlier failure for the same name, so a re-picked file can
                // be published.
                failedUploadNames.remove(filename);

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Marks the name so onBtnClick refuses to publish while that item stays in the
                // grid.
                failedUploadNames.add(filename);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Uploads a video to the video bucket keyed by its file name; outcomes feed failedUploadNames
     * the same way as uploadImage.
     */
    private void uploadVideo(String filename, String filePath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(uploadConfigBean.videoBucket, filename, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize));
        videoOSS.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                // Clears an earlier failure for this name.
                failedUploadNames.remove(filename);

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Blocks publishing while this video stays in the grid.
                failedUploadNames.add(filename);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * Opens the gallery for chooseMode with at least one and at most count items, compression on
     * and cropping off. The current LocalMedia are passed in so earlier picks stay checked, and
     * the result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private void openImgOrVideo(int count) { //打开相册拍照
        PictureSelector.create(this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)//主题样式
                .maxSelectNum(count)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .compressGrade(3)// luban压缩档次
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(compressMode)//系统自带 or 鲁班压缩  PictureConfig.SYSTEM_COMPRESS_MODE or LUBAN_COMPRESS_MODE
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(getSelectLocalMediaList())// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Any presenter failure closes both dialogs, so a waiting config request or a running publish
     * ends here with the error toasted.
     */
    @Override
    public void onError(String error) {
        hideWaitingDialog();
        hideDialog();
        showToastShort(error);
    }

    @Override
    public void communityPostTagList1(BaseBean<List<PostTagBean>> postTagBeanBaseBean) {

    }

    /**
     * Builds the tag views. Every tag first becomes a plain "#tag" text chip in fl_tag. Each tag
     * then gets its index as UIYYDSPosition and is marked selected if its name is already in
     * selectTopicTagList, for example from a post detail that arrived first. Even positions go to
     * the first column and odd ones to the second: tags a, b, c, d, e give a, c, e and b, d.
     */
    @Override
    public void communityPostTagList2(BaseBean<List<PostTagBean>> postTagBeanBaseBean) {
        List<PostTagBean> list = postTagBeanBaseBean.data;
        int size = list.size();
        for (int i = 0;i < size;i++) {
            PostTagBean bean = list.get(i);
            // Chips are 32 dp high with 6 dp side margins.
            int h = DensityUtils.dp2px(CommunityPostEditorActivity.this, 32);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
            layoutParams.setMargins(DensityUtils.dp2px(CommunityPostEditorActivity.this, 6), 0, DensityUtils.dp2px(CommunityPostEditorActivity.this, 6), 0);
            TextView textView = new TextView(CommunityPostEditorActivity.this);
            textView.setOnClickListener(view -> {
                String tag = "#" + bean.getTag() + "#";
                String content = tag + et_content.getText().toString().trim();
                // Set before setText so afterTextChanged moves the cursor behind the new text.
                // Example: content "hi" and tag "t" become "#t#hi" with the cursor at 5.
                cursorToEnd = true;
                et_content.setText(content);
                topic = bean.getTag();
            });
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTag(bean.getTag());
            textView.setBackgroundResource(R.drawable.condit_border_gray);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setText("#" + bean.getTag());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLines(1);
            fl_tag.addView(textView, layoutParams);
        }

        size = list.size();
        for (int i = 0;i < size;i++) {
            PostTagBean bean = list.get(i);
            bean.UIYYDSPosition = i;
            if (CollectionUtils.isNotEmpty(selectTopicTagList)){
                for (int j = 0, sizeJ = selectTopicTagList.size();j < sizeJ;j++) {
                    if (TextUtils.equals(bean.getTag(), selectTopicTagList.get(j).getTag())) {
                        bean.UIYYDSSelect = true;
                    }
                }
            }
        }
        mTopicTagList1 = StreamSupport.stream(list)
                .filter(postTagBean -> postTagBean.UIYYDSPosition % 2 == 0)
                .collect(Collectors.toList());
        mTopicTagList2 = StreamSupport.stream(list)
                .filter(postTagBean -> postTagBean.UIYYDSPosition % 2 != 0)
                .collect(Collectors.toList());

        createTopicTagListView(
                mTopicTagList1,
                dataBinding.layoutTopicTag1,
                mItemTopicLabelBindingList1
        );
        createTopicTagListView(
                mTopicTagList2,
                dataBinding.layoutTopicTag2,
                mItemTopicLabelBindingList2
        );
    }

    /**
     * Inflates one chip per tag into viewGroup in list order and appends each binding to
     * itemTopicLabelBindingList, so binding i belongs to tag i. A chip's click toggles its tag in
     * selectTopicTagList.
     */
    private void createTopicTagListView(List<PostTagBean> list, ViewGroup viewGroup, List<ItemTopicLabelBinding> itemTopicLabelBindingList) {
        StreamSupport.stream(list)
                .forEachOrdered(postTagBean -> {
                    // 逐个创建标签视图，并保存绑定对象
                    ItemTopicLabelBinding itemTopicLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(CommunityPostEditorActivity.this), R.layout.item_topic_label, viewGroup, false);
                    itemTopicLabelBinding.setBean(postTagBean);
                    TextView tvTopicLabel = itemTopicLabelBinding.tvTopicLabel;
                    tvTopicLabel.setSelected(postTagBean.UIYYDSSelect);

                    itemTopicLabelBinding.getRoot().setOnClickListener(view -> {
                        boolean select = !postTagBean.UIYYDSSelect;
                        // Selecting a third tag is refused with a toast; deselecting is always
                        // allowed.
                        if (select && CollectionUtils.size(selectTopicTagList) >= 2) {
                            showToastShort(getString(R.string.select_topic_tag_max));
                            return;
                        }
                        postTagBean.UIYYDSSelect = select;
                        tvTopicLabel.setSelected(postTagBean.UIYYDSSelect);

                        if (postTagBean.UIYYDSSelect) {
                            selectTopicTagList.add(postTagBean);
                        } else {
                            // Removal goes by tag name rather than identity, so a strip entry with
                            // the same name that came from the post detail or an event is also
                            // removed.
                            int index = -1;
                            for (int i = 0, size = selectTopicTagList.size();i < size;i++) {
                                PostTagBean bean = selectTopicTagList.get(i);
                                if (TextUtils.equals(bean.getTag(), postTagBean.getTag())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                selectTopicTagList.remove(index);
                            }
                        }
                        // Refreshes the strip after any change.
                        selectTopicTagAdapter.notifyDataSetChanged();
                    });
                    viewGroup.addView(itemTopicLabelBinding.getRoot());
                    itemTopicLabelBindingList.add(itemTopicLabelBinding);
                });
    }

    @Override
    public void uploadConfig(ResponseBody responseBody) {
        hideWaitingDialog();
        try {
            String result = responseBody.string();
            Gson gson = new Gson();
            UploadConfigBean uploadConfigBean = gson.fromJson(result, UploadConfigBean.class);
            // The config is accepted only when it carries STS credentials. Otherwise the server's
            // "msg" is shown when present.
            if (uploadConfigBean != null && null != uploadConfigBean.sts) {
                this.uploadConfigBean = uploadConfigBean;
                showToastShort("上传配置读取成功");
                initImageOSS();
                initVideoOSS();
                // Resumes the pick the user started before the config existed: nine images or one
                // video. With selectType 0 nothing opens.
                if (selectType == SELECT_TYPE_PICTURE) {//点击相机的图片
                    openImgOrVideo(9);
                }
                if (selectType == SELECT_TYPE_VIDEO) {//点击相机的视频
                    openImgOrVideo(1);
                }

            } else {
                JSONObject jsonObject = new JSONObject(result);
                // optString gives an empty string for a missing "msg", so nothing is shown then.
                String msg = jsonObject.optString("msg");
                if (!TextUtils.isEmpty(msg)){
                    showToastShort(msg);
                }
            }
            // Runs whether or not the config was accepted, and only once because of
            // postDetailRequested. mHeadLinePresenter is attached only here, so only edit mode
            // uses it.
            if (isEdit && !postDetailRequested) {//编辑动态
                postDetailRequested = true;
                mHeadLinePresenter.onCreate();
                mHeadLinePresenter.attachView(this);
                mHeadLinePresenter.getPostDetail(postId);
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void replyResult(HeadComment topMessageBean) {

    }

    /**
     * Expects JSON with "status" and "msg"; status "1" also needs data.id. On success a
     * HeadComment event is posted, this screen closes and the new post's detail opens. The message
     * is toasted in both cases; a missing key lands in the catch without a toast.
     */
    @Override
    public void addPostResult(String msg) {//添加接口返回值
        hideDialog();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("msg");
            if (status.equals("1")) {
                String id = jsonObject.getJSONObject("data").getString("id");
                EventBus.getDefault().post(new HeadComment());
                finish();
                startActivity(CommunityPostDetailActivityAutoBundle.builder(id).build(this));
            }
            showToastShort(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("  msg " + "添加返回值 " + msg);
    }

    /**
     * Same handling as addPostResult, but the detail opened is the edited postId.
     */
    @Override
    public void editPostResult(String result) {//编辑动态接口回调
        hideDialog();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("msg");
            if (status.equals("1")) {
                EventBus.getDefault().post(new HeadComment());
                finish();
                startActivity(CommunityPostDetailActivityAutoBundle.builder(postId).build(this));
            }
            showToastShort(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from the edited post: its text with the cursor at the end, its location text,
     * its tags in the strip and its media. An empty image list means a video post. The watermark
     * flag is restored last.
     */
    @Override
    public void getPostDetail(BaseBean<PostDetailBean> bean) {
        if (bean.success()){
            PostDetailBean postDetailBean = bean.data;
            cursorToEnd = true;
            et_content.setText(postDetailBean.getContent());
            address = true;
            tv_address.setTextColor(getResources().getColor(R.color.main));
            tv_address.setText(postDetailBean.getLbsinfo());
            // Tags are added to the strip only; the column chips get marked when
            // communityPostTagList2 runs afterwards.
            if (CollectionUtils.isNotEmpty(postDetailBean.tags_type)){
                selectTopicTagList.addAll(postDetailBean.tags_type);
                selectTopicTagAdapter.notifyDataSetChanged();
            }

            // With no images and a null isvideo the type is still video, but the list stays empty
            // and the toast below reports it.
            if (CollectionUtils.isEmpty(postDetailBean.fuck_img_data)){//视频
                selectType = SELECT_TYPE_VIDEO;
                if (postDetailBean.isvideo != null) {
                    selectMediaList.add(postDetailBean.isvideo);
                    adapter.setImage(true);
                    adapter.setVideo(true);
                }
            }else {//图片
                selectType = SELECT_TYPE_PICTURE;

                selectMediaList.addAll(postDetailBean.fuck_img_data);
                adapter.setImage(true);
            }
            if (CollectionUtils.isEmpty(selectMediaList)){
                showToastShort(getString(R.string.post_media_data_is_null));
            }else {
                adapter.notifyDataSetChanged();
            }

            // Any value other than WATERMARK_OPEN counts as off.
            isWatermark = postDetailBean.watermark == WATERMARK_OPEN;
            ivWatermark.setSelected(isWatermark);
        }else {
            showToastShort(bean.msg);
        }
    }

    @Override
    public void collect(StatusBean collectBean) {

    }

    @Override
    public void getPostLike(StatusBean likeBean) {

    }

    @Override
    public void getThreadLike(StatusBean likeBean) {

    }

    @Override
    public void getRepliesData(List<NewsComment> replies, String totalCount) {

    }

    @Override
    public void delete(StatusBean deleteBean) {

    }

    @Override
    public void delectCollect(StatusBean collectBean) {

    }

    @Override
    public void communityPostTagSearch(BaseBean<List<PostTagBean>> listBaseBean) {

    }

    /**
     * Receives a topic name as the event message. An already-selected name is rejected. Otherwise
     * the matching chip is found in column 1, then column 2, and selected. A name that is in
     * neither column (a topic just created) is added as a new tag.
     */
    @Subscribe
    public void onMainThread(TopicTagModel topicTagModel) {
        String selectTopicTag = topicTagModel.getMsg();

        boolean isHave = false;

        // Names are compared exactly; the first match stops the scan with a toast.
        for (PostTagBean bean : selectTopicTagList) {
            if (bean.getTag().equals(selectTopicTag)) {
                showToastShort(getString(R.string.this_topic_has_been_selected, selectTopicTag));
                isHave = true;
                break;
            }
        }

        if (!isHave) {

            boolean addOK = false;

            int size = mTopicTagList1.size();
            PostTagBean bean;
            // The index found here is reused for the binding list, which relies on both lists
            // being built in the same order.
            for (int i = 0;i < size;i++) {
                bean = mTopicTagList1.get(i);
                if (bean.getTag().equals(selectTopicTag)) {
                    bean.UIYYDSSelect = true;
                    mItemTopicLabelBindingList1.get(i).tvTopicLabel.setSelected(true);

                    selectTopicTagList.add(bean);
                    selectTopicTagAdapter.notifyDataSetChanged();
                    addOK = true;
                    break;
                }
            }

            if (!addOK) {
                size = mTopicTagList2.size();
                for (int i = 0;i < size;i++) {
                    bean = mTopicTagList2.get(i);
                    if (bean.getTag().equals(selectTopicTag)) {
                        bean.UIYYDSSelect = true;
                        mItemTopicLabelBindingList2.get(i).tvTopicLabel.setSelected(true);

                        selectTopicTagList.add(bean);
                        selectTopicTagAdapter.notifyDataSetChanged();
                        addOK = true;
                        break;
                    }
                }

            }
            // A name found in neither column gets a fresh PostTagBean that appears only in the
            // strip.
            if (!addOK) {
                bean = new PostTagBean();
                bean.setTag(selectTopicTag);
                selectTopicTagList.add(bean);
                selectTopicTagAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Joins the rule lines with "\n" between them and none after the last, so nine entries give
     * eight line breaks; the single-space entry shows as a near-blank line between the two
     * sections.
     */
    private String getOriginalRuleStr(){
        String[] ruleStrArr = new String[]{
                "原创声明须知：",
                "1. 自己原创的作品，或获得原著权利人独家授权的再创造内容、独家授权内容等视为原创作品。",
                "2. 未经授权引用他人作品、再创他人内容、发布谣言、不实信息等非原创内容，一经发现将取消原创标识，同时根据违规情况对其账号予以相应处理。",
                "3. 原创申请为用户自愿行为，如有被告抄袭、侵权等情况，用户自行承担责任。",
                " ",
                "原创内容奖励：",
                "1. 原创内容被“教授优选”后可获得100金币，金币可在商城兑换高价商品。",
                "2. 原创会优先被系统推荐，获得更多的曝光，且会被教授选入公众号、焦点图等百万流量推广。",
                "3. 优质原创作者教授提供商业变现扶持、现金扶持等权益。",
        };

        StringBuilder sb = new StringBuilder();
        for (int i = 0, len = ruleStrArr.length;i < len;i++) {
            sb.append(ruleStrArr[i]);
            if (i + 1 != len) {
                sb.append("\n");
            }
        }

        return sb.toString();
    }

    /**
     * Wraps a picked image for the server: the given url, width and height as strings from the
     * picker's metadata, and an empty tag list.
     */
    private PostImageInfoBean createPostImageInfoBean(String path, LocalMedia localMedia) {
        PostImageInfoBean info;
        PostMediaInfoBean imageInfoBean = new PostMediaInfoBean();
        imageInfoBean.width = localMedia.getWidth() + "";
        imageInfoBean.height = localMedia.getHeight() + "";
        info = new PostImageInfoBean();
        info.url = path;
        info.img = imageInfoBean;
        info.tag = Collections.emptyList();
        return info;
    }

    /**
     * Tags "a" and "b" give "a:::b" and no tags give "". The guard tests selectMediaList, which
     * onBtnClick has already found non-empty, so on that path the join always runs.
     */
    private String createTopicParams() {
        // 话题参数为话题之间:::分隔
        String join = CollectionUtils.isNotEmpty(selectMediaList)
                ? StringUtils.join(
                StreamSupport.stream(selectTopicTagList)
                        .map(PostTagBean::getTag)
                        .collect(Collectors.toList()),
                ":::"
        )
                : "";
        return join;
    }

    /**
     * Filters the mixed media list down to picked LocalMedia in order, leaving out
     * PostImageInfoBean and video objects from an edited post. Used for previews and for the
     * picker's preselection.
     */
    private List<LocalMedia> getSelectLocalMediaList() {
        return StreamSupport.stream(selectMediaList)
                .filter(o -> o instanceof LocalMedia)
                .map(o -> (LocalMedia) o)
                .collect(Collectors.toList());
    }

    /**
     * "1" when the watermark is on, "0" when off.
     */
    private String getWatermarkParamValue() {
        return String.valueOf(isWatermark ? WATERMARK_OPEN : WATERMARK_CLOSE);
    }
}
