// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {

    private final String name;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private int fireTicks;
    private double health = 20;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();

    public Player(String name, Location location) {
        this.name = name;
        this.location = location.clone();
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("to " + name + ": " + message);
    }

    /** Every message this player has seen, broadcasts included. */
    public List<String> getMessages() {
        return messages;
    }

    /** A copy: changing it does not move the player. */
    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        // Fires no event; Bukkit raises a teleport event.
        this.location = location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Vector getVelocity() {
        return velocity.clone();
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity.clone();
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public double getHealth() {
        return health;
    }

    /** Always the default maximum: nothing here changes it. */
    public double getMaxHealth() {
        return 20;
    }

    public void setHealth(double health) {
        // Any value is kept; Bukkit throws outside 0 to getMaxHealth().
        this.health = health;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
