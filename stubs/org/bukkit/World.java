// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Location> explosions = new ArrayList<>();

    /** The block at that position, AIR until a type is set. */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, position -> new Block());
    }

    /** Reports the explosion; no block is broken. */
    public void createExplosion(Location location, float power) {
        // Unlike Bukkit, nearby players take no damage either.
        explosions.add(location.clone());
        System.out.println("explosion at " + location + " power " + power);
    }

    public List<Location> getExplosions() {
        return explosions;
    }
}
