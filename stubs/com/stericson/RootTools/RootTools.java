/*
 * Stand-in for RootTools, an outside library that no registry serves: it hands out the one root shell.
 */
package com.stericson.RootTools;

import com.stericson.RootTools.execution.Shell;

public class RootTools {
    private static final Shell shell = new Shell();

    public static Shell getShell(boolean root) {
        return shell;
    }
}
