/*
 * Lets a logged-in user write a forum thread with a title, an emoticon-capable body, a board and
 * photos, then either passes the request to ServerTaskUtils.pubPost or keeps it as a local draft.
 * setupView reads the board and the draft passed in the intent. When no board is passed, it fills
 * the board spinner and only then restores the draft's text, photos and board. Photos come back
 * from the camera or the picker through onActivityResult: mPhotoListData feeds the grid adapter,
 * while mUploadFiles holds the paths that are sent or saved. Both back paths end in exit, which
 * overwrites a loaded draft, offers to save a new one, or clears the thumbnail cache.
 */
package com.melvovo.wcjs.view.circle;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.ServerTaskUtils;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.db.dao.ThreadDraftDao;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.PostRequestModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.FileUtil;
import com.melvovo.wcjs.utils.NetworkUtil;
import com.melvovo.wcjs.utils.cache.DataCleanManager;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.circle.adapter.PhotoGridAdapter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.emoticons.SimpleCommonUtils;
import com.melvovo.wcjs.widget.emoticons.SimpleEmoticonsKeyBoard;
import com.sj.emoji.EmojiBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.crosswall.photo.pick.PickConfig;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * 发新帖Activity
 */
public class PostAddActivity extends BaseActivity
	implements EmoticonClickListener, SimpleEmoticonsKeyBoard.PictureBtnClickListener {

	@BindView(R.id.et_new_post_title)
	EditText        etNewPostTitle;
	@BindView(R.id.et_new_post_content)
	EmoticonsEditText     etNewPostContent;
	@BindView(R.id.layout_comment_edit)
	SimpleEmoticonsKeyBoard mLayoutPostBar;
	@BindView(R.id.layout_new_post_cate_choose)
	View            layoutSpinner;
	@BindView(R.id.spinner_new_post_choose)
	Spinner         spinnerCircleChoose;
	@BindView(R.id.grid_view_add_photos)
	GridView        gridViewAddPhotos;

	private List<CircleCategory> mPostCircleData; // 发帖选择版块列表
	private ThreadDraft           mDraftEntity;     // 本地草稿
	private CircleCategory        mCurrentCircle;   // 上个activity选择的板块
	private CircleCategory        mSelectEntity;    // Spinner选择的板块
	private PhotoGridAdapter      mAdapter;         // 图片选择列表
	private List<String>          mPhotoListData;   // 图片选择列表数据源
	private List<String>          mUploadFiles;     // 待上传的文件，存的是本地路径File.getPath
	private File                  mCameraFile;      // 拍照临时文件，onActivityResult中使用到
	private File                  mCameraDir;       // 拍照保存目录
	private File                  mThumbFile;       // 缩略图目录

	@Override
	protected int getLayoutId() {
		return R.layout.activity_ui_new_post;
	}

	@Override
	protected int getMenuResId() {
		return R.menu.menu_publish;
	}

	@Override
	public void setupView() {
		setTitle(R.string.text_new_post);
		// 取上个Activity选择的版块
		mCurrentCircle = (CircleCategory) getIntent()
			.getSerializableExtra("Key_NewsEntity");
		// 取传递的草稿内容
		mDraftEntity = (ThreadDraft) getIntent()
			.getSerializableExtra("Key_DraftEntity");
		// 相册缓存目录
		mCameraDir = FileUtil.getFileDir(this, "/MelvovoNews/caches/camera/");
		// mThumbFile is the directory that clearTempFile wipes when the user leaves without
		// saving.
		mThumbFile = FileUtil.getFileDir(this, "/MelvovoNews/caches/thumbs/");
		mUploadFiles = new ArrayList<>();
		// 表情键盘
		mLayoutPostBar.setThemeStyle(AppContext.isNightThemeMode());
		mLayoutPostBar.initEditView(etNewPostContent);
		SimpleCommonUtils.initEmoticonsEditText(etNewPostContent);
		mLayoutPostBar.setAdapter(SimpleCommonUtils.getCommonAdapter(this, this));
		mLayoutPostBar.setPictureClickListener(this);
		// 照片GridView
		mPhotoListData = new ArrayList<>();
		if (!mPhotoListData.isEmpty()) mPhotoListData.clear();
		mAdapter = new PhotoGridAdapter(this);
		gridViewAddPhotos.setAdapter(mAdapter);
		// With a board already chosen, the spinner row is hidden and the draft is never restored,
		// so only the spinner path reaches initDraftView.
		if (mCurrentCircle == null) {
			initCircleSpinner();
		} else {
			layoutSpinner.setVisibility(View.GONE);
			mAdapter.replaceWith(mPhotoListData);
		}
	}

	private void initCircleSpinner() {
		// If the global board list is null or empty, no spinner adapter is set and no draft
		// content is loaded, but the grid adapter is still refreshed.
		if (AppContext.sCircleData != null && !AppContext.sCircleData.isEmpty()) {
			mPostCircleData = new ArrayList<>();
			// 直播版块特殊处理 不显示
			for (CircleCategory item : AppContext.sCircleData) {
				if (item.forum_short.equals("直播")) continue;
				mPostCircleData.add(item);
			}

			// The selection listener indexes mPostCircleData by spinner position, so this label
			// array must keep that list's order and length.
			String[] strs = StringUtil.getStringArray(mPostCircleData);
			ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_dropdown_item, strs);
			spinnerCircleChoose.setAdapter(adapter);
			spinnerCircleChoose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					mSelectEntity = mPostCircleData.get(position);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
			initDraftView();
		}
		mAdapter.replaceWith(mPhotoListData);
	}

	private void initDraftView() {
		if (null == mDraftEntity) return;
		etNewPostTitle.setText(mDraftEntity.getTitle());
		etNewPostContent.setText(mDraftEntity.getContent());
		addUploadFiles();
		// This runs after the spinner adapter is set, so setSelection can move to the board whose
		// fid matches the draft's forum id. If nothing matches, the spinner keeps its default
		// position.
		for (int i = 0; i < mPostCircleData.size(); i++) {
			if (mPostCircleData.get(i).fid.equals(mDraftEntity.getForumId())) {
				spinnerCircleChoose.setSelection(i);
				break;
			}
		}
	}


	/**
	 * 取传递的草稿附加图片内容
	 */
	@SuppressWarnings("unchecked")
	public void addUploadFiles() {
		// Draft files may be stored either as File objects or as path strings. The unchecked cast
		// only fails when an element is read as File. For example, a draft holding strings "a.jpg"
		// and "b.jpg" throws on the first iteration before anything is added, and the catch path
		// then adds both strings to the grid list.
		if (null == mDraftEntity) return;
		try {
			List<File> dataList = (List<File>) mDraftEntity.getFiles();
			for (File item : dataList) {
				mUploadFiles.add(item.getPath());
				mPhotoListData.add(item.getPath());
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
			// In this path mUploadFiles becomes the draft's own list object instead of the empty
			// list made in setupView.
			mUploadFiles = (List<String>) mDraftEntity.getFiles();
			if (null == mUploadFiles) return;
			for (String item : mUploadFiles) {
				mPhotoListData.add(item);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case Constants.REQUEST_CODE_CAMERA: // 拍照
					// mCameraFile was set in showAlbumChooseDialog just before the capture intent
					// started, so the dialog must run before this result arrives.
					Uri uri = Uri.fromFile(mCameraFile);
					mPhotoListData.add(uri.getPath());
					mUploadFiles.add(uri.getPath());
					mAdapter.replaceWith(mPhotoListData);
					break;
				case PickConfig.PICK_REQUEST_CODE: // 相册选图
					// The picker returns the chosen paths under this extra key. Each path is added
					// to both the grid list and the upload list.
					ArrayList<String> result = data
						.getStringArrayListExtra("extra_string_array_list");
					for (String item : result) {
						mPhotoListData.add(item);
						mUploadFiles.add(item);
					}
					mAdapter.replaceWith(mPhotoListData);
					LogUtil.i("相册选图", "回调");
					break;
			}
		} else {
			// On a cancel or failed result, the grid is still refreshed with the current list.
			mAdapter.replaceWith(mPhotoListData);
		}
	}


	@Override
	public void onPictureBtnClick() {
		mLayoutPostBar.reset();
		int arraySize = mPhotoListData.size();
		String lastItem = mPhotoListData.get(arraySize - 1);
		// The picture button does nothing only when there are already 9 or more entries and the
		// last entry is not the "Add" marker. In every other case it opens the chooser.
		if (mPhotoListData.size() >= 9 && !lastItem.equals("Add")) return;
		showAlbumChooseDialog();
	}

	@OnItemClick(R.id.grid_view_add_photos)
	public void onListItemClick(final int position) {
		if (mPhotoListData.get(position).equals("Add")) {
			showAlbumChooseDialog();
		} else {
			LogUtil.i("相册选图", "预览图片");
		}
	}

	public void showAlbumChooseDialog() {
		new AlertDialog.Builder(this).setItems(new String[]{"拍照", "从相册选择"},
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (which == 0) {
						// Both choices drop the last grid entry before launching. mUploadFiles is
						// left untouched.
						mPhotoListData.remove(mPhotoListData.size() - 1);
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						// A millisecond timestamp names the capture file inside mCameraDir.
						String fileName = "P" + System.currentTimeMillis() + ".jpg";
						mCameraFile = new File(mCameraDir, fileName);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
						PostAddActivity.this.startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA);
					} else if (which == 1) {
						mPhotoListData.remove(mPhotoListData.size() - 1);
						pickPhotos();
					}
				}
			}).create().show();
	}

	private void pickPhotos() {
		// checkedCount passes the current grid size to the picker along with a cap of 9. The
		// picked paths come back under PICK_REQUEST_CODE.
		new PickConfig.Builder(this).pickMode(PickConfig.MODE_MULTIP_PICK).maxPickSize(9)
			.checkedCount(mPhotoListData.size()).spanCount(3).useCursorLoader(false)
			.toolbarColor(R.color.night_colorPrimary).navigationIcon(R.mipmap.ic_actionbar_back)
			.build();
	}

	public void updateFileData(int position) {
		// Removes by index from the upload list only. The position must be a valid index in
		// mUploadFiles.
		if (null != mUploadFiles && mUploadFiles.size() > 0) {
			mUploadFiles.remove(position);
		}
	}

	@Override
	protected boolean menuItemClicked(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_publish:
				postThread(etNewPostTitle.getText().toString(), etNewPostContent.getText().toString());
				return true;
		}
		return super.menuItemClicked(item);
	}

	private void postThread(String title, String content) {
		// The checks run in order: network, login, non-blank body, then board. Each failed check
		// shows a message (or opens login) and stops without sending.
		if (!NetworkUtil.isNetWorkConnected(getApplicationContext())) {
			DialogUtil.showShortToast(getApplicationContext(), R.string.msg_network_error);
			return;
		}

		if (!getSharePreference().isLogin()) { // 用户未登陆，提示登陆
			CommonUtil.startNewActivity(this, LoginActivity.class);
			return;
		}

		if (TextUtils.isEmpty(content.trim())) {
			DialogUtil.showShortToast(this, "请输入正文");
			return;
		}

		PostRequestModel model = new PostRequestModel();
		model.content = content;
		model.title = title;
		model.token = getSharePreference().getToken();
		if (mSelectEntity == null && mCurrentCircle == null) {
			DialogUtil.showShortToast(this, "请选择版块");
			return;
		}
		// A spinner choice takes precedence over the board passed in the intent.
		model.fid = mSelectEntity == null ? mCurrentCircle.fid : mSelectEntity.fid;
		model.files = mUploadFiles;
		if (null != mDraftEntity) {
			// draftId ties the request to the draft it was edited from.
			model.draftId = mDraftEntity.getId();
		}
		ServerTaskUtils.pubPost(this, model);
		finish();
	}


	private void exit() {
		// An existing draft is overwritten without asking, and the caller gets RESULT_CODE_POST.
		if (null != mDraftEntity) {
			saveDraft2DB(mDraftEntity);
			setResult(Constants.RESULT_CODE_POST);
			finish();
			return;
		}
		// With no loaded draft, a non-empty title or body triggers the save prompt. If both are
		// empty, the cache is cleared and the screen closes.
		if (!TextUtils.isEmpty(etNewPostContent.getText())
			|| !TextUtils.isEmpty(etNewPostTitle.getText())) {
			new AlertDialog.Builder(this).setTitle(R.string.msg_dialog_title_prompt)
				.setMessage("是否保存草稿？")
				.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// Passing null makes saveDraft2DB create a new draft and show the saved
						// toast.
						saveDraft2DB(null);
						finish();
					}
				})
				.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						clearTempFile();
						finish();
					}
				}).create().show();
		} else {
			clearTempFile();
			finish();
		}
	}

	/**
	 * 退出时清理本地临时文件
	 */
	private void clearTempFile() {
		// Only the thumbnail directory is cleaned. Camera captures in mCameraDir are left in
		// place.
		DataCleanManager.cleanCustomCache(mThumbFile);
	}

	private void saveDraft2DB(ThreadDraft draft) {
		// A null argument means a new draft. A loaded draft object is updated in place and then
		// handed to the dao again.
		if (null == draft) {
			DialogUtil.showShortToast(this, R.string.msg_post_saved);
			draft = new ThreadDraft();
		}
		draft.setUid(getSharePreference().getUserInfo().uid);
		draft.setTitle(etNewPostTitle.getText().toString());
		draft.setContent(etNewPostContent.getText().toString());
		draft.setCtime(System.currentTimeMillis());
		// The forum id is written only when some board is known, using the same precedence as
		// postThread.
		if (mSelectEntity != null || mCurrentCircle != null) {
			draft.setForumId(mSelectEntity == null ? mCurrentCircle.fid : mSelectEntity.fid);
		}
		if (null != mUploadFiles) {
			// The current upload list is stored as path strings, which is why addUploadFiles
			// accepts a string list.
			draft.setFiles((Serializable) mUploadFiles);
		}
		ThreadDraftDao dao = new ThreadDraftDao(this);
		dao.add(draft);
	}

	@Override
	public void backFinish() {
		// Toolbar back and system back both go through exit, so neither can skip the draft
		// handling.
		exit();
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	@Override
	public void onEmoticonClick(Object o, int actionType, boolean isDel) {
		// Delete acts on the keyboard's edit field and returns before any insert.
		if (isDel) {
			SimpleCommonUtils.delClick(mLayoutPostBar.getEtChat());
			return;
		}

		if (o == null) {
			return;
		}

		// Big-image emoticons insert nothing into the body.
		if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
			return;
		}
		String content = null;
		if (o instanceof EmojiBean) {
			content = ((EmojiBean) o).emoji;
		} else if (o instanceof EmoticonEntity) {
			content = ((EmoticonEntity) o).getContent();
		}

		if (TextUtils.isEmpty(content)) {
			return;
		}
		// The emoji or emoticon text is inserted at the start of the current selection.
		int index = etNewPostContent.getSelectionStart();
		etNewPostContent.getText().insert(index, content);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only defers to the base class, so no view state is rebuilt here.
		super.onConfigurationChanged(newConfig);
	}

}
