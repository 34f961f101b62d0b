package com.braleto.sevenx.quad.tweaks;

import com.a.a.a_2;

public class RootCommand {
        
public static void runCommands(String... commands) {
   com.a.a.b.e command=new com.a.a.b.e(0, commands);
   try
   {
     // Queue the commands on a root shell and block until they have finished
     a_2.b(true).a(command);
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
