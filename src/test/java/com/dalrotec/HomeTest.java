/*
 * Drives the home screen through Robolectric against a local AppServer. It checks the splash
 * timing and its cancellation on back, the link between the bottom radio tabs and the pager, and
 * both news pages loading their columns. It also checks the services page's title and web address,
 * and that the update dialog appears only for a newer server version. pages and loadedUrl read the
 * home pager's fragment list and a page's last loaded web address.
 */
package com.dalrotec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalrotec.base.PageFragAdapter;
import com.dalrotec.model.entities.NewsTab;
import com.dalrotec.ui.activity.HomeActivity;
import com.dalrotec.ui.activity.SplashActivity;
import com.dalrotec.ui.adapter.NewsPageAdapter;
import com.dalrotec.ui.adapter.NewsPageAdapter1;
import com.dalrotec.ui.fragment.FindFragment;
import com.dalrotec.utils.GSonUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTestCase {

    /**
     * A fresh directory for each test, used to serve different version data without touching the
     * shared files.
     */
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();

    private static List<Fragment> pages(HomeActivity home) {
        // Casts the home pager's adapter to PageFragAdapter so its fragment list can be read
        // directly.
        return ((PageFragAdapter) ((ViewPager) home.findViewById(R.id.home_pager_frags)).getAdapter()).getListFragment();
    }

    private static String loadedUrl(View page) {
        return shadowOf((WebView) page.findViewById(R.id.web_webview)).getLastLoadedUrl();
    }

    @Test
    public void splashOpensHomeAfterFourSeconds() {
        SplashActivity splash = start(SplashActivity.class);
        // The splash must still be open at 3.9 seconds and finished at 4.0, which brackets the
        // delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        // The intent the splash started builds the home screen, which must hold five pages.
        HomeActivity home = start(HomeActivity.class, nextStarted());
        assertEquals(5, pages(home).size());
        // A second splash, closed with back and destroyed before its delay ends, must start
        // nothing even after another four seconds.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(nextStarted());
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        HomeActivity home = start(HomeActivity.class);
        ViewPager pager = (ViewPager) home.findViewById(R.id.home_pager_frags);
        RadioGroup tabs = (RadioGroup) home.findViewById(R.id.home_group_tabs);
        // The third radio button maps to index 2, the FindFragment, which must then be visible.
        click(home, R.id.home_rbtn_3);
        assertEquals(2, pager.getCurrentItem());
        Fragment find = pages(home).get(2);
        assertTrue(find instanceof FindFragment && find.isVisible());
        // The reverse direction: paging to index 4 must check the fifth radio button.
        pager.setCurrentItem(4);
        assertEquals(R.id.home_rbtn_5, tabs.getCheckedRadioButtonId());
    }

    @Test
    public void bothNewsPagesShowOneWebPageForEachColumn() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        for (Fragment page : pages(home).subList(0, 2)) {
            final ViewPager news = (ViewPager) page.getView().findViewById(R.id.news_pager);
            // The column list arrives from the server on another thread; the default data has four
            // columns.
            waitFor(() -> news.getAdapter().getCount() == 4);
            assertEquals("首页", news.getAdapter().getPageTitle(0));
            assertEquals("民生", news.getAdapter().getPageTitle(3));
            PageFragAdapter columns = (PageFragAdapter) news.getAdapter();
            // Column 0 loads the index address, while column 3 loads the zixun address with type=3
            // in its query.
            assertEquals("http://portal.example:29000/portal-server/wap/index", loadedUrl(columns.getItem(0).getView()));
            // Moving to column 3 makes the pager create that page, so its web view exists before
            // the check.
            news.setCurrentItem(3);
            assertEquals("http://portal.example:29000/portal-server/wap/zixun/zixun.x?type=3", loadedUrl(columns.getItem(3).getView()));
            news.setCurrentItem(0);
            // Replacing the list must rebuild the adapter: one column, titled from its name, whose
            // item id equals the column id 5.
            List<NewsTab> sport = Arrays.asList(GSonUtil.getObjectFromJson("[{\"id\":5,\"name\":\"体育\"}]", NewsTab[].class));
            // The two adapter classes are separate types, so each needs its own cast to reach
            // setList.
            if (columns instanceof NewsPageAdapter) ((NewsPageAdapter) columns).setList(sport);
            else ((NewsPageAdapter1) columns).setList(sport);
            assertEquals(1, columns.getCount());
            assertEquals("体育", columns.getPageTitle(0));
            assertEquals(5, columns.getItemId(0));
        }
    }

    @Test
    public void servicesPageShowsItsTitleAndWebPage() {
        HomeActivity home = start(HomeActivity.class);
        // The fourth tab selects index 3, the services page.
        click(home, R.id.home_rbtn_4);
        View services = pages(home).get(3).getView();
        assertEquals("民生服务", ((TextView) services.findViewById(R.id.titlebar_txt_title)).getText().toString());
        assertEquals("http://media-server.example:29000/pengshan-server/wap/index/fuwu.x", loadedUrl(services));
    }

    private static AlertDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so it is excluded to find only the update
            // dialog.
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) return (AlertDialog) dialog;
        }
        return null;
    }

    @Test
    public void updateIsOfferedOnlyWhenTheServerHasANewerVersion() throws Exception {
        final HomeActivity home = start(HomeActivity.class);
        // Waiting for the columns shows the server has answered that request; the short sleep and
        // idle then give the version answer time to arrive.
        waitFor(() -> ((ViewPager) home.findViewById(R.id.news_pager)).getAdapter().getCount() > 0);
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        // The default data offers no newer version, so no update dialog may appear.
        assertEquals(null, updateDialog());

        File data = serverData.getRoot();
        // Copies the columns file so the news pages still load from the new directory.
        Files.copy(SERVER_DATA.resolve("news_tabs.json"), data.toPath().resolve("news_tabs.json"));
        // A versionCode of 2 must exceed the installed code for the dialog to appear.
        Files.writeString(data.toPath().resolve("version.json"), "{\"versionCode\": 2, \"versionName\": \"1.1\", \"downloadUrl\": \"http://media-server.example:29000/app.apk\"}");
        // Restarts the server on the new directory and repoints server.url, so the next home
        // screen sees the new version.
        startServer(data.toPath());
        start(HomeActivity.class);
        waitFor(() -> updateDialog() != null);
        // The positive button must start a view intent for the download address.
        click(updateDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://media-server.example:29000/app.apk", download.getDataString());
    }
}
