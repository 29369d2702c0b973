// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {

    private final List<ItemStack> contents = new ArrayList<>();

    public void addItem(ItemStack... items) {
        // Appends without stacking or a slot limit, unlike Bukkit.
        contents.addAll(List.of(items));
    }

    public List<ItemStack> getContents() {
        return contents;
    }
}
