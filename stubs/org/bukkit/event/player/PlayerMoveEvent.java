// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Holds only the player; Bukkit's also carries from and to.
 */
public class PlayerMoveEvent {

    private final Player player;

    public PlayerMoveEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
