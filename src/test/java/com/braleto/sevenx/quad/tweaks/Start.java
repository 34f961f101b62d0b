package com.braleto.sevenx.quad.tweaks;

import android.os.Build;
import android.preference.PreferenceActivity.Header;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, not a test: Robolectric hosts the app on a stand-in device that runs the V2 firmware,
 * builds the launcher as Android would and prints what its main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "V2");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println(activity.getTitle());
        ListAdapter headers = activity.getListAdapter();
        for (int i = 0; i < headers.getCount(); i++) {
            System.out.println("  " + ((Header) headers.getItem(i)).getTitle(activity.getResources()));
        }
    }
}
