/*
 * Stand-in for the outside firmware check, which no registry serves: it reads the device's
 * firmware build name and answers whether that is a V2 build.
 */
package com.software.check;

import android.os.Build;

public class SoftwareCheck {
    public static boolean isV2Software() {
        return Build.DISPLAY.startsWith("V2");
    }
}
