/*
 * Stand-in for one command of the device's root shell, from an outside library that no registry serves.
 */
package com.a.a.b;

public class e {
    public final String[] commands;

    public e(int id, String... commands) {
        this.commands = commands;
    }
}
