// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

    private Material type = Material.AIR;

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }
}
