// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    String getName();
}
