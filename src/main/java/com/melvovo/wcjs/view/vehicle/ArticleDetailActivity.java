/*
 * Shows one article's HTML body, with its images, in a TextView. setupView reads article_id and
 * asks VehicleArticlePresenter for the article. getArticleData then converts the HTML on a
 * background thread, where getImageFromNetwork downloads each image, and posts the resulting
 * Spanned to mHandler, which sets it on tv_content on the main thread. dataLoadError reports a
 * failed load through setLoadingStatus.
 */
package com.melvovo.wcjs.view.vehicle;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewArticleModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleArticlePresenter;
import com.melvovo.wcjs.view.vehicle.view.IVehiclArticleView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ArticleDetailActivity extends BaseLoadingActivity implements IVehiclArticleView {

    @BindView(R.id.tv_content)
    TextView tv_content;

    private VehicleArticlePresenter mPresenter;

    private String article_id;

    @Override
    public void setupView() {
        mPresenter = new VehicleArticlePresenter(this,this);
        article_id  = getIntent().getStringExtra("article_id");
        mPresenter.getArticleData(article_id);
        // LinkMovementMethod is set last, so it is the one in effect; it lets links in the
        // rendered text respond to taps.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void dataLoadError(String errorMsg) {
        setLoadingStatus(false,errorMsg);
    }

    @Override
    public void getArticleData(NewArticleModel articleModel) {
        setLoadingStatus(true,null);
        // Html.fromHtml calls the image getter synchronously for each img tag, and the getter does
        // blocking network reads, so the conversion runs off the main thread.
        new Thread(new Runnable() {
            // Each call gets its own Message, which is sent once with what set to 1.
            android.os.Message msg = android.os.Message.obtain();
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        drawable = getImageFromNetwork(source);
                        if (drawable != null) {
                            // Without bounds the drawable has zero size and shows nothing; the
                            // intrinsic size draws the image at its own dimensions.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        }
                        return drawable;
                    }
                };
                Spanned sp = Html.fromHtml(articleModel.getArticle().getPost_content(),imageGetter,null);

                msg.what = 1;
                msg.obj = sp ;
                // The Spanned goes to the main thread through mHandler, because views may only be
                // changed there.
                mHandler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * Returns null when the URL cannot be parsed or the download fails; once a connection is
     * opened, it is disconnected in every case.
     */
    private Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        URL url = null;
        try {
            url = new URL(imageUrl);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        if (url == null) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            //打开连接-->设置读取权限-->得到输入流-->生成Drawable
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                drawable = Drawable.createFromStream(is, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return drawable;
    }

    /**
     * Created along with the activity on the main thread, so messages are handled there; only what
     * 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //处理msg
                    Spanned spanned = (Spanned) msg.obj;
                    tv_content.setText(spanned);
                    break;
            }
        }
    };
}
