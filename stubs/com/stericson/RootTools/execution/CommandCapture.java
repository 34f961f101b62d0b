/*
 * Stand-in for one command of the RootTools root shell, an outside library that no registry serves.
 */
package com.stericson.RootTools.execution;

public class CommandCapture {
    final String[] commands;
    private boolean finished;

    public CommandCapture(int id, String... commands) {
        this.commands = commands;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    /** Called by the shell once the command has run: wakes the threads waiting on it. */
    synchronized void finish() {
        finished = true;
        notifyAll();
    }
}
