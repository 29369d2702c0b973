// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit;

public enum Material {
    AIR, STONE, STONE_PLATE, REDSTONE_BLOCK, EMERALD_BLOCK, BLAZE_ROD
}
