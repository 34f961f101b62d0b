/*
 * Hosts the app's settings screen as a PreferenceActivity. Its headers come from pref_headers, and
 * each of the four nested PreferenceFragment classes inflates exactly one preference XML.
 * onIsMultiPane combines the two static screen helpers, so the two-pane layout is used only on
 * extra-large screens running Honeycomb or later. After the base class has built the screen,
 * onPostCreate calls SoftwareCheck.isV2Software() and closes the screen with a toast when it
 * returns false.
 */
package com.braleto.sevenx.quad.tweaks;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import com.software.check.SoftwareCheck;

import java.util.List;

public class Activity extends PreferenceActivity {

	/**
	 * Masks screenLayout down to its size bits and compares the result with the XLARGE constant;
	 * because the size constants grow with screen size, >= accepts XLARGE and any larger size.
	 */
	private static boolean isXLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Returns true on any screen below Honeycomb; on later versions it returns true unless the
     * screen is extra large.
     */
    private static boolean isSinglePane(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ||
                !isXLargeScreen(context);
    }

    /**
     * Populates categories of the preference.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.pref_headers, target);
    }

    /**
     * Reduces to "extra-large screen and API 11 or later". An XLARGE tablet on API 10 gives true
     * && !true = false, so one pane; the same tablet on API 15 gives true && !false = true, so two
     * panes.
     */
    @Override
    public boolean onIsMultiPane() {
        return isXLargeScreen(this) && !isSinglePane(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // When the check fails, the toast is queued on the application context before finish(), so
        // it stays visible after the activity closes and no preference can be changed.
        if (!SoftwareCheck.isV2Software()) {
            Toast.makeText(getApplicationContext(), R.string.toast_v2_software_needed,
                    Toast.LENGTH_LONG).show();
            finish();
        }
    }
    
    /**
     * Fragment class for pref_ui.xml
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class UIPreferenceFragment extends PreferenceFragment {
        /**
         * Inflates pref_ui into this fragment's preference screen; the storage, reboot and
         * recovery fragments below follow the same pattern with their own XML.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_ui);
        }
    }

    /**
     * Fragment class for pref_storage.xml
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class StoragePreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_storage);
        }
    }
    
    /**
     * Fragment class for pref_reboot.xml
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class RebootPreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_reboot);
        }
    }
    
    /**
     * Fragment class for pref_recovery.xml
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class RecoveryPreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_recovery);
        }
    }
}
