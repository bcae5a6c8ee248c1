/*
 * Combines a chat input bar with an emoticon panel and keeps the soft keyboard, the panel and the
 * emoticon button icon in step. Construction inflates the bar, looks up the buttons and panel
 * container, then registers the emoticon panel under key -1 and wires the page view, indicator and
 * toolbar to call back into this class. The host must supply the edit text through setEditText
 * before clicks or state changes reach it, and may supply page sets through setAdapter and colours
 * through setThemeStyle. A back press while the panel is shown goes to showTextKeyboard instead of
 * the parent, and backPending keeps one such press from being handled twice.
 */
package com.melvovo.wcjs.view.misc.emoticons;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvovo.wcjs.R;

import java.util.ArrayList;

import sj.keyboard.a.e;
import sj.keyboard.adapter.PageSetAdapter;
import sj.keyboard.c.a_2;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

public class SimpleEmoticonsKeyBoard extends AutoHeightLayout implements View.OnClickListener, EmoticonsEditText.a,
																	  EmoticonsFuncView.a,
																	  EmoticonsToolBarView.a, FuncLayout.a {
	/**
	 * 输入框
	 */
	protected EmoticonsEditText etChat;
    /**
     * 表情按钮
     */
    protected ImageView emoticonButton;
	
	/**
	 * 表情界面
	 */
	protected FuncLayout funcLayout;
	
	protected View splitTop;
	protected View split;
	protected EmoticonsFuncView emoticonsFuncView;
    protected EmoticonsIndicatorView emoticonsIndicatorView;
    protected EmoticonsToolBarView emoticonsToolBarView;
	
	/**
	 * 是否拦截back事件
	 */
	protected boolean backPending;

    /**
     * pic Button
     */
    protected ImageView pictureButton;

    /**
     * 是否是夜间模式
     */
    protected boolean nightTheme;

    private SimpleEmoticonsKeyBoard.EmoticonClickListener pictureClickListener;

    protected LayoutInflater inflater;

    public SimpleEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateLayout();
		initViews();
		// Order matters: initViews looks up funcLayout and the buttons, which bindViews, called
		// from init, then uses.
		init();
	}

    protected void inflateLayout() {
        inflater.inflate(R.layout.view_comment_edit_extra_layout, this);
    }

    protected View createFuncView() {
        return inflater.inflate(R.layout.view_func_emoticon, null);
    }

    protected void initViews() {
        emoticonButton = (ImageView) findViewById(R.id.iv_btn_emoticon);
        pictureButton = (ImageView) findViewById(R.id.iv_btn_picture);

        funcLayout = (FuncLayout) findViewById(R.id.ly_kvml);
        emoticonButton.setOnClickListener(this);
        pictureButton.setOnClickListener(this);
    }

    protected void init() {
        bindViews();
    }

    protected void bindViews() {
        // The panel is inflated without a parent; view_epv, view_eiv and view_etv are looked up on
        // this view only after the panel has been passed to funcLayout.
        View func = createFuncView();

        // -1 为表情功能界面的 key
        funcLayout.a(-1, func);

        emoticonsFuncView = (EmoticonsFuncView) findViewById(R.id.view_epv);
        emoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.view_eiv);
        emoticonsToolBarView = (EmoticonsToolBarView) findViewById(R.id.view_etv);

        splitTop = findViewById(R.id.view_split_top);

        split = findViewById(R.id.view_split);

        emoticonsFuncView.setOnIndicatorListener(this);
        emoticonsToolBarView.setOnToolBarItemClickListener(this);
        funcLayout.setOnFuncChangeListener(this);
    }

	
	public void setEditText(EmoticonsEditText editText) {
        etChat = editText;
        etChat.setOnBackKeyClickListener(this);
        // Precondition for setEditableState, showFuncView and the emoticon button click, which all
        // dereference etChat without a null check.
        etChat.setOnTouchListener(new EditTextTouchListener(this));
    }
	
	
	public void setAdapter(PageSetAdapter pageSetAdapter) {
		// A null adapter, or one with no entity list, adds no toolbar items but is still passed on
		// to emoticonsFuncView.setAdapter.
		if (pageSetAdapter != null) {
			ArrayList<e> pageSetEntities = pageSetAdapter.getPageSetEntityList();
			if (pageSetEntities != null) {
                for (e pageSetEntity : pageSetEntities) {
                    emoticonsToolBarView.a(pageSetEntity);
                }
			}
		}
		emoticonsFuncView.setAdapter(pageSetAdapter);
	}
	
	
	public void setThemeStyle(boolean night) {
        // Kept so that later toolbar calls in a(e) pass the theme along.
        nightTheme = night;
        int lineColor = getContext().getResources().getColor(night ? R.color.night_line_color: R.color.day_line_color);
        splitTop.setBackgroundColor(lineColor);
        split.setBackgroundColor(lineColor);

        int keyBoardColor = getContext().getResources().getColor(night ? R.color.night_colorPrimary : R.color.day_colorPrimary);
        funcLayout.setBackgroundColor(keyBoardColor);
	}
	
	/**
	 * 显示文本
	 */
	public void showTextKeyboard() {
		a_2.a(this);
		funcLayout.a();
        emoticonButton.setImageResource(R.drawable.ic_emoticonbutton);
	}

    public void setEditableState(boolean editable) {
        // Making the edit text focusable and requesting focus is what lets the emoticon button
        // click pass its isFocused check.
        if (editable) {
            etChat.setFocusable(true);
            etChat.setFocusableInTouchMode(true);
            etChat.requestFocus();
        } else {
            etChat.setFocusable(false);
            etChat.setFocusableInTouchMode(false);
        }
    }
	
	
	protected void showFuncView(int key) {
		funcLayout.a(key, m(), etChat);
	}
	
	
	@Override
	public void b(int key) {
		// Key -1 is the emoticon panel, so it shows the pressed icon; any other key, including
		// Integer.MIN_VALUE from d, shows the normal icon. The edit text is made editable in both
		// cases.
		if (-1 == key) {
            emoticonButton.setImageResource(R.drawable.ic_emoticonbutton_pressed);

		} else {
            emoticonButton.setImageResource(R.drawable.ic_emoticonbutton);
		}
        setEditableState(true);
	}


    protected void setFuncViewHeight(int height) {
        // The cast requires funcLayout's layout params to be LinearLayout params, so its parent in
        // the inflated layout must be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) funcLayout.getLayoutParams();
        params.height = height;
        funcLayout.setLayoutParams(params);
    }
    /**
     * 设置功能界面的宽高，使得和键盘界面一样
     *
     * @param height
     */
    @Override
    public void c(int height) {
        funcLayout.b(height);
    }


    
    @Override
	public void d(int height) {
		super.d(height);
		funcLayout.setVisibility(true);
		// Integer.MIN_VALUE never equals -1, so this resets the button icon and re-enables
		// editing.
		b(Integer.MIN_VALUE);
	}
    
    
    @Override
    public void g() {
        super.g();
        // Depending on funcLayout.b(), either returns to the text keyboard or refreshes the button
        // for the panel currently selected.
        if (funcLayout.b()) {
            showTextKeyboard();
        } else {
            b(funcLayout.getCurrentFuncKey());
        }
    }

	
	public void setFuncStateListener(FuncLayout.b l) {
		funcLayout.a(l);
	}
	
	
	@Override
	public void a(e pageSetEntity) {
		// Forwards the page set's d() value together with the current theme flag to the toolbar.
		emoticonsToolBarView.a(pageSetEntity.d(), nightTheme);
	}

	
	@Override
	public void a(int position, e pageSetEntity) {
        emoticonsIndicatorView.a(position, pageSetEntity);
	}

    @Override
    public void a(int position, int oldPosition, e pageSetEntity) {
        emoticonsIndicatorView.a(position, oldPosition, pageSetEntity);
    }

	@Override
	public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_emoticon: {
                // The panel opens only while the edit text has focus, so a tap while it is
                // unfocused does nothing.
                if (etChat.isFocused()) {
                    showFuncView(-1);
                }
                break;
            }
            case R.id.iv_btn_picture: {
                if (pictureClickListener != null ) {
                    pictureClickListener.onPictureClick();
                }
                break;
            }
            default:
                break;
        }
	}

	@Override
	public void b(e pageSetEntity) {
		emoticonsFuncView.setCurrentPageSet(pageSetEntity);
	}
	
	
	@Override
	public void h() {
		if (funcLayout.isShown()) {
			// Set before showTextKeyboard so that the next back key reaching dispatchKeyEvent is
			// consumed once instead of acted on again.
			backPending = true;
			showTextKeyboard();
		}
	}
	
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// result starts true, so both back branches that skip super report the event as consumed.
		boolean result = true;
		switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK: {
                if (backPending) {
                    backPending = false;
                } else {
                    if (funcLayout.isShown()) {
                        showTextKeyboard();
                    } else {
                        result = super.dispatchKeyEvent(event);
                    }
                }
                break;
            }
            default:
                result = super.dispatchKeyEvent(event);
		}
		return result;
	}
	
	
	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		// getContext() must be an Activity; while a_2.a returns true for it, focus requests are
		// refused.
		if (a_2.a((Activity) getContext())) {
			return false;
		}
		return super.requestFocus(direction, previouslyFocusedRect);
	}
	
	
	@Override
	public void requestChildFocus(View child, View focused) {
		// Same Activity cast and check as requestFocus: child focus requests reach the parent only
		// when a_2.a returns false.
		if (!a_2.a((Activity) getContext())) {
            super.requestChildFocus(child, focused);
		}
	}

    public void setPicBtnVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the bar.
        pictureButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return emoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return emoticonsIndicatorView;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return emoticonsToolBarView;
    }

    public void setPictureClickListener(SimpleEmoticonsKeyBoard.EmoticonClickListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }

    public interface EmoticonClickListener{
        void onPictureClick();
    }
}
