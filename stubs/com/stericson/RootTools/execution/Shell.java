/*
 * Stand-in for the root shell of RootTools, an outside library that no registry serves.
 * Nothing is run on this machine: each line of a command is written to the log under TAG,
 * in order, and the command is then finished at once, before add() returns.
 */
package com.stericson.RootTools.execution;

import android.util.Log;

public class Shell {
    public static final String TAG = "RootShell";

    public void add(CommandCapture command) {
        for (String line : command.commands) {
            Log.i(TAG, line);
        }
        command.finish();
    }
}
