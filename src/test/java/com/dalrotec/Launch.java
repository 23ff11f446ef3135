/*
 * Prints rather than checks. It opens the splash, lets four seconds pass on the main looper, and
 * opens home from the intent the splash started. It waits until the news columns have loaded, then
 * prints each screen's visible view tree. print recurses through visible views, printing non-empty
 * text, a web view's last loaded address and each titled page of a pager, indenting two spaces per
 * level.
 */
package com.dalrotec;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrotec.ui.activity.HomeActivity;
import com.dalrotec.ui.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * Starts the app as its launcher would, under Robolectric with the server stand-in on this
 * machine, and prints what each screen shows: mvn -q test -Dtest=Launch
 */
public class Launch extends AppTestCase {

    @Test
    public void launch() throws InterruptedException {
        SplashActivity splash = start(SplashActivity.class);
        show(splash);
        // Four seconds is the splash delay HomeTest checks; after it, nextStarted holds the home
        // intent.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        final HomeActivity home = start(HomeActivity.class, nextStarted());
        // Waits for the server's column answer so the printed pager lists its pages.
        waitFor(() -> ((ViewPager) home.findViewById(R.id.news_pager)).getAdapter().getCount() > 0);
        show(home);
    }

    private static void show(Activity activity) {
        System.out.println("==== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible hides its whole subtree, so returning here also skips its
        // children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println(indent + "web page " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            PagerAdapter adapter = ((ViewPager) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Titles come from the adapter, so pages not yet created still appear; pages
                // without a title are skipped.
                if (adapter.getPageTitle(i) != null) System.out.println(indent + "page " + adapter.getPageTitle(i));
            }
        }
        // Children are visited after the view itself, so a pager prints its titles before its
        // child views.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
