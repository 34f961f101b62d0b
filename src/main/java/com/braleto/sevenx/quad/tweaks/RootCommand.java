/*
 * Runs the given shell commands as one root CommandCapture with id 0 and blocks the caller until
 * it finishes; exceptions are only printed, so callers get no failure signal.
 */
package com.braleto.sevenx.quad.tweaks;

import com.stericson.RootTools.RootTools;
import com.stericson.RootTools.execution.CommandCapture;

public class RootCommand {
        
public static void runCommands(String... commands) {
   CommandCapture command=new CommandCapture(0, commands);
   try
   {
     // Queue the commands on a root shell and block until they have finished
     RootTools.getShell(true).add(command);
     synchronized (command) {
       while (!command.isFinished()) {
         command.wait();
       }
     }
   }
   catch(Exception e)
   {
     e.printStackTrace();
   }
 }   

}
