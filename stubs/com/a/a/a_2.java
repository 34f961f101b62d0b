/*
 * Stand-in for the device's root shell, from an outside library that no registry serves.
 * Nothing is run on this machine: each line of a command is written to the log under TAG,
 * in order, and the caller waiting on the command is then woken.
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

    public void a(final e command) {
        for (String line : command.commands) {
            Log.i(TAG, line);
        }
        final Thread caller = Thread.currentThread();
        // The caller calls command.wait() after this returns: notify only once it waits.
        Thread waker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    synchronized (command) {
                        if (caller.getState() == Thread.State.WAITING) {
                            command.notifyAll();
                            return;
                        }
                    }
                    Thread.yield();
                }
            }
        });
        waker.setDaemon(true);
        waker.start();
    }
}
