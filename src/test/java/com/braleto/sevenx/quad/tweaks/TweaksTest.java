/*
 * Robolectric tests that drive every screen of the app: the main list is launched on a V2 build,
 * and each tweak screen is opened directly, has a button clicked and then has the main looper
 * idled so posted work runs. Root commands are checked through the log, because the stub shell
 * writes each command line under Shell.TAG instead of running it. Toasts and the restart dialog
 * are checked through Robolectric shadows. Files that the screens write are compared with their
 * sources under src/main/assets.
 */
package com.braleto.sevenx.quad.tweaks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceActivity.Header;
import android.preference.PreferenceFragment;

import com.stericson.RootTools.execution.Shell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TweaksTest {
    /**
     * The remount line that Tablet_ui and the three storage screens are expected to send before
     * writing to /system; Nexus_ui expects a shorter form with no block device.
     */
    private static final String REMOUNT = "mount -o rw,remount -t ext4 /dev/block/mtdblock8 /system";

    /**
     * Setting Build.DISPLAY to "V2" makes SoftwareCheck.isV2Software return true; without it the
     * main screen toasts and finishes, as the other-firmware test checks.
     */
    private static Activity launch() {
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "V2");
        return open(Activity.class);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and fragments
     * exist when it is returned.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Idling the main looper after the click lets toasts, dialogs and other work posted by the
     * click run before the assertions.
     */
    private static void click(android.app.Activity screen, int button) {
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The logged messages must equal the given lines exactly and in order, so an extra, missing or
     * reordered command fails; for example, Reboot must log only "reboot".
     */
    private static void assertShell(String... lines) {
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Shell.TAG)) {
            logged.add(item.msg);
        }
        assertArrayEquals(lines, logged.toArray());
    }

    /**
     * Only the latest toast is compared, so an earlier toast in the same test is not checked.
     */
    private static void assertToast(android.app.Activity screen, int text) {
        assertEquals(screen.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The screen must stay open while the restart dialog shows, and must start finishing only
     * after the positive button is pressed.
     */
    private static void assertRestartDialogFinishes(android.app.Activity screen) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.restart_needed), shadowOf(dialog).getMessage());
        assertFalse(screen.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    private static String sdcardFile(String name) throws Exception {
        return read(new File(Environment.getExternalStorageDirectory(), name));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * The path is relative to the working directory, so the tests expect to run from the module
     * root, where src/main/assets lies.
     */
    private static String asset(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/assets", path)));
    }

    @Test
    public void mainScreenShowsHeadersWhoseEntriesOpenEveryScreen() {
        // Row h lists, in preference order, the screens that header h should open; titles holds
        // the header titles in the same order.
        Class<?>[][] screens = {
                {Tablet_ui.class, Nexus_ui.class},
                {SDcard.class, HDD.class, Nand.class},
                {Reboot.class, Poweroff.class, Recovery.class},
                {CWMRecovery.class, StockRecovery.class}};
        String[] titles = {"UI", "Storage", "Reboot", "Recovery"};
        for (int h = 0; h < titles.length; h++) {
            // Each header gets a fresh launch, so every header click starts from the plain header
            // list.
            Activity activity = launch();
            assertFalse(activity.isFinishing());
            assertEquals(titles.length, activity.getListAdapter().getCount());
            Header header = (Header) activity.getListAdapter().getItem(h);
            assertEquals(titles[h], header.getTitle(activity.getResources()));

            // After the item click the looper is idled so the fragment transaction commits, and
            // the fragment is then found in the "prefs" container of PreferenceActivity.
            activity.getListView().performItemClick(null, h, h);
            shadowOf(Looper.getMainLooper()).idle();
            PreferenceFragment list = (PreferenceFragment) activity.getFragmentManager().findFragmentById(
                    activity.getResources().getIdentifier("prefs", "id", "android"));
            assertEquals(screens[h].length, list.getPreferenceScreen().getPreferenceCount());
            for (int p = 0; p < screens[h].length; p++) {
                // getNextStartedActivity removes the intent it returns, so each pass sees the
                // intent started by its own click.
                list.getListView().performItemClick(null, p, p);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(screens[h][p].getName(), started.getComponent().getClassName());
            }
        }
    }

    @Test
    public void mainScreenOnOtherFirmwareToastsAndFinishes() {
        // Build.DISPLAY is left unset here, so the firmware check fails.
        Activity activity = open(Activity.class);
        assertToast(activity, R.string.toast_v2_software_needed);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void mainScreenShowsTwoPanesOnlyOnExtraLargeScreens() {
        assertTrue(launch().isMultiPane());
    }

    @Test
    public void tabletUiSetsDensity160AndAsksForRestart() {
        Tablet_ui screen = open(Tablet_ui.class);
        click(screen, R.id.button4);
        // The existing density line is deleted and a new one appended, so build.prop ends with one
        // line set to 160 whatever value it held before.
        assertShell(REMOUNT, "system/bin/busybox sed -i '/^ro.sf.lcd_density=/d' /system/build.prop",
                "system/bin/busybox echo ro.sf.lcd_density=160 >> /system/build.prop");
        assertToast(screen, R.string.change_successfull);
        assertRestartDialogFinishes(screen);
    }

    @Test
    public void nexusUiChangesDensityTo320AndAsksForRestart() {
        Nexus_ui screen = open(Nexus_ui.class);
        click(screen, R.id.button4);
        assertShell("mount -o rw,remount -t ext4 /system",
                "system/bin/busybox sed -i 's/ro.sf.lcd_density=160/ro.sf.lcd_density=320/g' /system/build.prop");
        assertToast(screen, R.string.change_successfull);
        assertRestartDialogFinishes(screen);
    }

    /**
     * Clicking button1 must first copy the folder's vold.fstab into the app files, then write it
     * over /system/etc with dd, make it mode 0644 and delete the copy.
     */
    private static void assertInstallsVoldFstab(android.app.Activity screen, String folder) throws Exception {
        click(screen, R.id.button1);
        File fstab = new File(screen.getFilesDir(), "vold.fstab");
        assertEquals(asset(folder + "/vold.fstab"), read(fstab));
        assertShell(REMOUNT, "dd if=" + fstab + " of=/system/etc/vold.fstab",
                "chmod 0644 /system/etc/vold.fstab", "rm " + fstab);
        assertToast(screen, R.string.change_successfull);
        assertRestartDialogFinishes(screen);
    }

    @Test
    public void sdCardInstallsItsVoldFstab() throws Exception {
        assertInstallsVoldFstab(open(SDcard.class), "SDcard");
    }

    @Test
    public void hddInstallsItsVoldFstab() throws Exception {
        assertInstallsVoldFstab(open(HDD.class), "HDD");
    }

    @Test
    public void nandInstallsItsVoldFstab() throws Exception {
        assertInstallsVoldFstab(open(Nand.class), "Nand");
    }

    @Test
    public void rebootRebootsTheDevice() {
        Reboot screen = open(Reboot.class);
        click(screen, R.id.button4);
        assertShell("reboot");
        assertToast(screen, R.string.device_reboot);
    }

    @Test
    public void rootCommandReturnsWhenTheShellFinishesBeforeItWaits() throws Exception {
        // The call runs on a daemon thread that is joined for at most five seconds, so a wait that
        // never ends fails the test instead of hanging it. The stub shell finishes each command
        // before add() returns.
        Thread caller = new Thread(() -> RootCommand.runCommands("reboot"));
        caller.setDaemon(true);
        caller.start();
        caller.join(5000);
        assertFalse(caller.isAlive());
    }

    @Test
    public void poweroffPowersTheDeviceOff() {
        Poweroff screen = open(Poweroff.class);
        click(screen, R.id.button4);
        assertShell("reboot -p");
        assertToast(screen, R.string.device_power_off);
    }

    @Test
    public void recoveryRebootsIntoRecovery() {
        Recovery screen = open(Recovery.class);
        click(screen, R.id.button4);
        assertShell("reboot recovery");
        assertToast(screen, R.string.device_reboot);
    }

    @Test
    public void cwmRecoveryRunsItsScriptFromTheAppFiles() throws Exception {
        CWMRecovery screen = open(CWMRecovery.class);
        // Opening the screen alone must already have placed the script on external storage; after
        // the click it runs from the app files and the external copy is removed.
        assertEquals(asset("CWM_recovery/cwm_recovery.sh"), sdcardFile("cwm_recovery.sh"));
        click(screen, R.id.button1);
        File script = new File(screen.getFilesDir(), "cwm_recovery.sh");
        assertShell("/system/bin/sh " + script.getAbsolutePath(), "rm /sdcard/cwm_recovery.sh");
        assertFalse(script.exists());
        assertToast(screen, R.string.change_successfull);
    }

    @Test
    public void stockRecoveryRunsItsScriptFromTheAppFiles() throws Exception {
        StockRecovery screen = open(StockRecovery.class);
        File script = new File(screen.getFilesDir(), "stock_recovery.sh");
        // Here the script must already be in the app files when the screen opens, before any
        // click.
        assertEquals(asset("Stock_recovery/stock_recovery.sh"), read(script));
        click(screen, R.id.button1);
        assertShell("/system/bin/sh " + script, "rm " + script);
        assertToast(screen, R.string.change_successfull);
    }

    @Test
    public void closeFinishesEveryScreen() {
        Class<?>[] screens = {Tablet_ui.class, Nexus_ui.class, Reboot.class, Poweroff.class, Recovery.class,
                SDcard.class, HDD.class, Nand.class, CWMRecovery.class, StockRecovery.class};
        for (int i = 0; i < screens.length; i++) {
            android.app.Activity screen = open(screens[i].asSubclass(android.app.Activity.class));
            // The first five screens close with button3 and the storage and recovery screens with
            // button2; the class name labels the assertion, so a failure names the screen.
            click(screen, i < 5 ? R.id.button3 : R.id.button2);
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
    }
}
