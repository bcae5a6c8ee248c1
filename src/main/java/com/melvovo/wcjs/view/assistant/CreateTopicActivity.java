/*
 * Lets the user pick a topic tag for a post. On setup it asks the presenter for a tag list, which
 * arrives in communityPostTagList2 as tappable rows. Each non-empty edit of the search box sends a
 * search, whose rows appear in communityPostTagSearch. Past custom topics show as chips. Tapping a
 * row or chip posts a TopicTagModel with that tag on the EventBus and closes the screen. Search
 * results get an extra first entry that creates the typed keyword as a new topic. Choosing it
 * appends the keyword to a comma-separated "history" string in shared preferences, which
 * initHistory splits back into chips.
 */
package com.melvovo.wcjs.view.assistant;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.PostTagBean;
import com.melvovo.wcjs.model.TopicTagModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.community.contract.CommunityPostTagContract;
import com.melvovo.wcjs.view.community.presenter.CommunityPostTagPresenter;
import com.melvovo.wcjs.widget.ZjxFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateTopicActivity extends BaseActivity implements CommunityPostTagContract.View {


    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.layout_search_result)
    LinearLayout layout_search_result;

    @BindView(R.id.layout_search_result_list)
    LinearLayout layout_search_result_list;


    @BindView(R.id.layout_search_history_btns)
    ZjxFlowLayout ll_history_btns;

    /**
     * The presenter is built with this activity when the field is set up, and setupView also calls
     * attachView on it.
     */
    private CommunityPostTagPresenter mPresenter = new CommunityPostTagPresenter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_topic;
    }

    @Override
    public void setupView() {
        setTitle("添加话题");

        // The response arrives in communityPostTagList2, which adds one row per tag to ll_list.
        mPresenter.communityPostTagList2("100");
        mPresenter.attachView(this);


        // Each edit sends a new search request while the text is non-empty. Clearing the box hides
        // the result panel instead.
        et_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String keyWord = s.toString();
                if (!TextUtils.isEmpty(keyWord)) {
                    mPresenter.communityPostTagSearch("1", "100", keyWord);
                } else {
                    layout_search_result.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });
        initHistory();
    }

    @OnClick({R.id.iv_btn_history_delete, R.id.tv_btn_back, R.id.layout_search_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_history_delete:
                // With the stored history removed, initHistory takes its empty branch and removes
                // every chip.
                sharedPreferencesUtil.deleteString("history");
                initHistory();
                break;
            case R.id.tv_btn_back:
                finish();
                break;
        }
    }


    @Override
    public void onError(String message) {
        // Errors are only logged, so the screen shows nothing new on failure.
        LogUtil.e(message + "--------------------");

    }

    private void initHistory() {
        String history = sharedPreferencesUtil.getString("history");
        if (!TextUtils.isEmpty(history)) {
            String[] historyArray = history.split(",");
            for (int i = 0; i < historyArray.length; i++) {
                int dpValue = DensityUtils.dp2px(this, 32);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpValue);
                layoutParams.setMargins(DensityUtils.dp2px(this, 6), 0, DensityUtils.dp2px(this, 6), 0);
                TextView tagView = new TextView(this);
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tagView.setTag(historyArray[i]);
                tagView.setOnClickListener((v) -> {
                    // Posts the chip's trimmed text, which is the stored history entry.
                    EventBus.getDefault().post(new TopicTagModel(tagView.getText().toString().trim()));
                    this.finish();
                });
                tagView.setText(historyArray[i]);
                tagView.setGravity(Gravity.CENTER_VERTICAL);
                tagView.setLines(1);
                ll_history_btns.addView(tagView, layoutParams);
            }
        } else {
            ll_history_btns.removeAllViews();
        }
    }

    @Override
    public void communityPostTagList1(BaseBean<List<PostTagBean>> data) {

    }

    @Override
    public void communityPostTagList2(BaseBean<List<PostTagBean>> data) {

        // Each row shows the tag and its description. Tapping the row posts that tag and closes
        // the screen.
        for (PostTagBean bean : data.data) {
            View view = View.inflate(this, R.layout.item_topic, null);
            TextView tv_topic = view.findViewById(R.id.tv_tag);
            TextView tv_count = view.findViewById(R.id.tv_tag_desc);
            LinearLayout ll_topic = view.findViewById(R.id.ll_topic);
            ll_topic.setOnClickListener((v) -> {
                EventBus.getDefault().post(new TopicTagModel(bean.getTag()));
                CreateTopicActivity.this.finish();
            });
            tv_topic.setText(bean.getTag());
            tv_count.setText(bean.getDescription());
            ll_list.addView(view);
        }

    }

    @Override
    public void communityPostTagSearch(BaseBean<List<PostTagBean>> data) {
        // A reply that arrives after the box was cleared is dropped, so it cannot reopen the
        // result panel that the text watcher hid.
        if (TextUtils.isEmpty(et_search.getText())) {
            return;
        }
        layout_search_result.setVisibility(View.VISIBLE);
        // Rows from the previous search are removed first, so results from repeated searches do
        // not pile up.
        layout_search_result_list.removeAllViews();
        String keyWord = et_search.getText().toString().trim();

        List<PostTagBean> list = data.data;

        // With results and a non-empty keyword, a "create new topic" entry for the keyword goes first, inserted into the
        // response's own list. With none, it is the only entry, and only if the keyword is not
        // empty.
        if (list.size() > 0 && !TextUtils.isEmpty(keyWord)) {
            PostTagBean addBean = new PostTagBean();
            addBean.setTag(keyWord);
            addBean.setNum("创建新话题");
            addBean.setAdd(true);
            list.add(0, addBean);
        } else {
            if (!TextUtils.isEmpty(keyWord)){
                // The response's empty list is replaced with a new one-entry list. If the keyword
                // trims to empty, for example "  ", the response list is shown unchanged with no
                // create entry.
                list = new ArrayList<>();
                PostTagBean addBean = new PostTagBean();
                addBean.setTag(keyWord);
                addBean.setNum("创建新话题");
                addBean.setAdd(true);
                list.add(addBean);
            }
        }

        for (PostTagBean bean : list) {
            View view = View.inflate(this, R.layout.item_topic, null);
            TextView tv_topic = view.findViewById(R.id.tv_tag);
            TextView tv_count = view.findViewById(R.id.tv_tag_desc);
            LinearLayout ll_topic = view.findViewById(R.id.ll_topic);
            ll_topic.setOnClickListener((v) -> {
                // Only the create entry is saved to history, always followed by a comma. From
                // empty, "cat" gives "cat,", and then "dog" gives "cat,dog,".
                if (bean.isAdd()) {
                    //保存历史搜索
                    String history = sharedPreferencesUtil.getString("history");
                    if (TextUtils.isEmpty(history)) {
                        sharedPreferencesUtil.saveString("history", bean.getTag() + ",");
                    } else {
                        sharedPreferencesUtil.saveString("history", history + bean.getTag() + ",");
                    }
                }
                EventBus.getDefault().post(new TopicTagModel(bean.getTag()));
                CreateTopicActivity.this.finish();
            });
            // The create entry has its label in the main colour and shown as is. Other rows show
            // their count followed by a fixed suffix.
            if (bean.isAdd()) {
                tv_count.setTextColor(getResources().getColor(R.color.main));
            }
            tv_topic.setText(bean.getTag());
            if (bean.isAdd()) {
                tv_count.setText(bean.getNum());
            } else {
                tv_count.setText(bean.getNum() + "条动态包含此话题");
            }
            layout_search_result_list.addView(view);
        }

    }
}
