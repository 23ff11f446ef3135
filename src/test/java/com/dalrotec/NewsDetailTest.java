package com.dalrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrotec.server.AppServer;
import com.dalrotec.ui.activity.AddCommentActivity;
import com.dalrotec.ui.activity.LoginActivity;
import com.dalrotec.ui.activity.NewsDetailActivity;
import com.dalrotec.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class NewsDetailTest extends AppTestCase {

    private static final String ARTICLE = "http://media-server.example:29000/pengshan-server/wap/article/123/";

    private static final String PAGE = "http://portal.example:29000/page.x";

    private static WebActivity openWeb() {
        WebActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), PAGE);
        return start(WebActivity.class, nextStarted());
    }

    /** Opens the url as a tapped link of a web page does. */
    private static NewsDetailActivity open(String url) {
        WebView webView = webView(openWeb());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        return start(NewsDetailActivity.class, nextStarted());
    }

    private static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.web_webview);
    }

    @Test
    public void webScreenLoadsItsUrlBehindAProgressDialog() {
        WebActivity web = openWeb();
        assertEquals(PAGE, shadowOf(webView(web)).getLastLoadedUrl());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    @Test
    public void tappedLinksOpenThePlayerTheSystemOrAnArticle() {
        WebView webView = webView(openWeb());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "http://portal.example:29000/clip.mp4");
        Intent video = nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());
        client.shouldOverrideUrlLoading(webView, "tel:10086");
        Intent tel = nextStarted();
        assertEquals(Intent.ACTION_VIEW, tel.getAction());
        assertEquals("tel:10086", tel.getDataString());
        client.shouldOverrideUrlLoading(webView, "http://portal.example:29000/news.x");
        Intent article = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://portal.example:29000/news.x", article.getStringExtra("extra_url"));
    }

    @Test
    public void articleBarShowsOnlyForAnArticleOfTheAppServer() {
        NewsDetailActivity article = open(ARTICLE);
        assertEquals(ARTICLE, shadowOf(webView(article)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, article.findViewById(R.id.news_detail_layout_operation).getVisibility());
        NewsDetailActivity other = open("http://portal.example:29000/news/123");
        assertEquals(View.GONE, other.findViewById(R.id.news_detail_layout_operation).getVisibility());
        click(other, R.id.news_detail_img_back);
        assertTrue(other.isFinishing());
    }

    @Test
    public void likesAreCountedByTheServer() throws Exception {
        NewsDetailActivity article = open(ARTICLE);
        click(article, R.id.news_detail_img_support);
        assertEquals(LoginActivity.class.getName(), started());
        logIn("13800000006");
        click(article, R.id.news_detail_img_support);
        waitFor(() -> "点赞成功，已有1人点赞".equals(toast()));
        click(article, R.id.news_detail_img_support);
        waitFor(() -> "点赞成功，已有2人点赞".equals(toast()));
    }

    @Test
    public void commentIsStoredAndTheArticleReloads() throws Exception {
        logIn("13800000007");
        NewsDetailActivity article = open(ARTICLE);
        click(article, R.id.news_detail_img_comment);
        ShadowActivity.IntentForResult request = shadowOf(article).getNextStartedActivityForResult();
        AddCommentActivity comment = start(AddCommentActivity.class, request.intent);
        click(comment, R.id.titlebar_txt_right);
        assertEquals("评论内容不能为空", toast());
        type(comment, R.id.add_comment_edt_content, "好新闻");
        click(comment, R.id.titlebar_txt_right);
        waitFor(comment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        assertEquals(new AppServer.Comment(1, 123, "好新闻"), server.comments().get(0));
        shadowOf(article).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(1, shadowOf(webView(article)).getReloadInvocations());
    }

    @Test
    public void shareOpensWithThePageUrl() throws Exception {
        NewsDetailActivity article = open(ARTICLE);
        click(article, R.id.news_detail_img_collect);
        assertEquals(LoginActivity.class.getName(), started());
        logIn("13800000008");
        click(article, R.id.news_detail_img_collect);
        AlertDialog platforms = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(platforms).clickOnItem(0);
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(ARTICLE));
    }
}
