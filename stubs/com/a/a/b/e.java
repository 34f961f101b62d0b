/*
 * Stand-in for one command of the device's root shell, from an outside library that no registry serves.
 */
package com.a.a.b;

public class e {
    public final String[] commands;
    private boolean finished;

    public e(int id, String... commands) {
        this.commands = commands;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    /** Called by the shell once the command has run: wakes the threads waiting on it. */
    public synchronized void finish() {
        finished = true;
        notifyAll();
    }
}
