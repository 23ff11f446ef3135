package com.dalrotec.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, so that one screen can close another.
 */
public class ActivityManager {

    private static ActivityManager mInstance;

    private final List<Activity> mActivityList = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (mInstance == null) {
            mInstance = new ActivityManager();
        }
        return mInstance;
    }

    void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }
}
