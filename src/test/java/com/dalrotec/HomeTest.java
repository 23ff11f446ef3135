package com.dalrotec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dalrotec.ui.activity.HomeActivity;
import com.dalrotec.ui.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;

public class HomeTest extends AppTestCase {

    @Test
    public void splashOpensHomeAfterFourSeconds() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeActivity = start(HomeActivity.class, home);
        assertEquals(5, ((ViewPager) homeActivity.findViewById(R.id.home_pager_frags)).getAdapter().getCount());
    }
}
