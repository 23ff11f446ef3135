/*
 * Shows a web page in a WebFragment and, for pages whose URL carries an article id, an operation
 * bar for commenting, supporting and sharing. initView reads the URL extra, places the fragment
 * and derives mArticleId from the URL; the comment, support and collect handlers then use that id
 * or the URL. A successful comment returns here through onActivityResult, which reloads the web
 * fragment. Share results are also forwarded to the share SDK there.
 */
package com.dalrotec.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrotec.R;
import com.dalrotec.base.BaseActivity;
import com.dalrotec.model.api.APICallback;
import com.dalrotec.model.api.APIManager;
import com.dalrotec.ui.fragment.WebFragment;
import com.dalrotec.utils.ToastUtil;
import com.dalrotec.utils.Util;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

public class NewsDetailActivity extends BaseActivity {

    /**
     * Request code passed to AddCommentActivity and matched in onActivityResult to trigger a
     * reload.
     */
    public static final int REQUEST_CODE_ADD_COMMENT = 1239;

    @Bind(R.id.news_detail_layout_operation)
    View mOperationLayout;

    private WebFragment mWebFragment;
    private int mArticleId;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        try {
            String url = getIntent().getStringExtra("extra_url");
            System.out.println("--------------"+url);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The fragment tag is the URL itself, so a fragment the manager already holds under
            // that URL is reused instead of a second one being created.
            mWebFragment = (WebFragment) getSupportFragmentManager().findFragmentByTag(url);
            if (mWebFragment == null) mWebFragment = WebFragment.newInstance(url);
            ft.replace(R.id.news_detail_layout_content, mWebFragment, url);
            ft.commit();
            // Runs after the fragment commit. If getArticleId throws, the catch below leaves
            // mShareUrl unset while the page still loads.
            showOperationView(url);
            mShareUrl = url;
        }catch (Exception e){

        }

    }

    /**
     * Target URL for the share panel; null until initView reaches its assignment.
     */
    private String mShareUrl;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebFragment != null) mWebFragment.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code so the share SDK can finish callbacks for shares it
        // started, before the comment result is checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_COMMENT && resultCode == Activity.RESULT_OK) {
            if (mWebFragment != null) mWebFragment.reload();
        }

    }

    /**
     * The listener only logs results and errors; cancelling does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat","platform"+platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @OnClick(R.id.news_detail_img_back)
    public void onClickBack(View v) {
        finish();

    }

    @OnClick(R.id.news_detail_img_comment)
    public void onClickComment(View v) {
        // The operation bar, and so this button, is visible only when mArticleId is positive, so
        // the id passed on comes from the URL.
        if (Util.checkLogin(v.getContext())) {
            AddCommentActivity.startActivityForResult(NewsDetailActivity.this, REQUEST_CODE_ADD_COMMENT, mArticleId);
        }
    }

    @OnClick(R.id.news_detail_img_support)
    public void onClickSupport(View v) {
        if (Util.checkLogin(v.getContext())) {
            APIManager.getInstance().support(new APICallback() {
                @Override
                public void onPrepare() {
                    showProgressDialog(R.string.dialog_committing);
                }

                @Override
                public void onSuccess(Object data, String message) {
                    ToastUtil.show(NewsDetailActivity.this, message);
                }

                @Override
                public void onFailed(int resultCode, String message) {
                    ToastUtil.show(NewsDetailActivity.this, message);
                }

                @Override
                public void onFinish() {
                    dissmissProgressDialog();
                }
            }, mArticleId);
        }
    }

    @OnClick(R.id.news_detail_img_collect)
    public void onClickCollect(View v) {
        if (Util.checkLogin(v.getContext())){
            // Opens a share panel for three platforms with fixed text, title and the app icon,
            // pointing at the current page URL.
            new ShareAction(NewsDetailActivity.this).withText("彭山电视台，服务大众，关注时事动态").setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
            .withTitle("彭山传媒").withMedia(new UMImage(this, R.mipmap.ic_launcher)).withTargetUrl(mShareUrl).setCallback(umShareListener).open();

        }
    }

    /**
     * Shows the operation bar only for URLs that yield a positive article id; other pages get no
     * comment, support or share buttons.
     */
    private void showOperationView(String url) {
        mArticleId = getArticleId(url);
        if (mArticleId > 0) {
            mOperationLayout.setVisibility(View.VISIBLE);
        } else {
            mOperationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Extracts the trailing numeric path segment from URLs on the media server, returning 0 for
     * empty or other URLs. A single trailing slash is dropped first: for example, .../article/42/
     * becomes .../article/42 and yields 42. A non-numeric last segment makes Integer.parseInt
     * throw NumberFormatException.
     */
    private int getArticleId(String url) {
        int articleId = 0;
        if (!TextUtils.isEmpty(url) && url.contains("http://media-server.example:29000/pengshan-server")) {
            if (url.lastIndexOf("/") == url.length() - 1) {
                url = url.substring(0, url.length() - 1);
            }
            // This always holds here, since the matched prefix itself contains slashes, so the
            // text after the last slash is what gets parsed.
            if (url.lastIndexOf("/") >= 0) {
                articleId = Integer.parseInt(url.substring(url.lastIndexOf("/") + 1));
            }
        }
        return articleId;
    }

}
