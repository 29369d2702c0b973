// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final List<Player> players = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The online players; a player joins by being added here. */
    public static List<Player> getOnlinePlayers() {
        return players;
    }

    /**
     * Needs the whole name here; Bukkit also accepts a name prefix.
     */
    public static Player getPlayer(String name) {
        for (Player p : players) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    /** The console prints the message, and every online player sees it. */
    public static void broadcastMessage(String message) {
        System.out.println("broadcast: " + message);
        for (Player p : players) {
            p.getMessages().add(message);
        }
    }
}
