/*
 * Stand-in for the device's root shell, from an outside library that no registry serves.
 * Nothing is run on this machine: each line of a command is written to the log under TAG,
 * in order, and the command is then finished at once, before a() returns.
 */
package com.a.a;

import android.util.Log;

import com.a.a.b.e;

public class a_2 {
    public static final String TAG = "RootShell";

    private static final a_2 shell = new a_2();

    public static a_2 b(boolean root) {
        return shell;
    }

    public void a(e command) {
        for (String line : command.commands) {
            Log.i(TAG, line);
        }
        command.finish();
    }
}
