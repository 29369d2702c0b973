// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** The server console, as a command's sender. */
public class ConsoleCommandSender implements CommandSender {

    private final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("to CONSOLE: " + message);
    }

    /** Every message sent to the console as a sender. */
    public List<String> getMessages() {
        return messages;
    }

    public String getName() {
        return "CONSOLE";
    }
}
