/*
 * Bukkit plugin entry point: on enable it registers itself as an event listener, reads every
 * option with a default and saves it back, binds five commands to executors that each get this
 * plugin instance, then runs Read.file(). While players move, a stone pressure plate over a
 * redstone block sets them on fire, and one over an emerald block heals them, each only when its
 * config flag is on.
 */
package GUI;

import Command.CommandPb;
import Command.CommandPbCosmos;
import Command.CommandPbEpic;
import Command.CommandPbReload;
import Command.CommandPbS;

import File.Read;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class mainClass extends JavaPlugin implements Listener {




    public void onEnable(){
        Bukkit.getPluginManager().registerEvents(this, this);


        // Reloads from disk first so the values read below reflect the current file.
        reloadConfig();

        boolean Up2 = getConfig().getBoolean("Options.IsBlock.IsUp2AndUp3.Up2", true);
        boolean Up3 = getConfig().getBoolean("Options.IsBlock.IsUp2AndUp3.Up3", true);
        boolean Heal = getConfig().getBoolean("Options.IsBlock.Heal.IsBlock", true);
        boolean Fire = getConfig().getBoolean("Options.Fire.IsBlock", true);
        boolean Item = getConfig().getBoolean("Options.Item.Item", true);

        int TimeBlock = getConfig().getInt("Options.Fire.Time.IsBlock", 100);
        int TimeEpic = getConfig().getInt("Options.Fire.Time.Epic", 100);

        // Writing back the value read, default included, adds any missing key to the saved file; a
        // missing Options.Fire.Time.Epic is written as 100.
        getConfig().set("Options.IsBlock.IsUp2AndUp3.Up2", Up2);
        getConfig().set("Options.IsBlock.IsUp2AndUp3.Up3", Up3);
        getConfig().set("Options.IsBlock.Heal.IsBlock", Heal);
        getConfig().set("Options.Fire.IsBlock", Fire);
        getConfig().set("Options.Fire.Time.IsBlock", TimeBlock);
        getConfig().set("Options.Fire.Time.Epic", TimeEpic);
        getConfig().set("Options.Item.Item", Item);

        saveConfig();



        getCommand("pb").setExecutor(new CommandPb(this));

        getCommand("pbEpic").setExecutor(new CommandPbEpic(this));
        getCommand("pbS").setExecutor(new CommandPbS(this));
        getCommand("pbReload").setExecutor(new CommandPbReload(this));
        getCommand("pbCosmos").setExecutor(new CommandPbCosmos(this));

        // The IOException is only printed, so the plugin stays enabled if reading fails.
        try {
            Read.file();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event){

        // The plate sits in the block at the player's feet, so the block under it is one below
        // that location.
        if(event.getPlayer().getLocation().getBlock().getType() == Material.STONE_PLATE) {
            if (event.getPlayer().getLocation().add(0, -1, 0).getBlock().getType() == Material.REDSTONE_BLOCK) {
                if (getConfig().getBoolean("Options.Fire.IsBlock")) {
                    // Fire ticks are game ticks, so the default 100 lasts about five seconds at 20
                    // ticks per second.
                    event.getPlayer().setFireTicks(getConfig().getInt("Options.Fire.Time.IsBlock"));
                }
            }

            // Only one block can be under the player, so this check and the fire check never both
            // apply.
            if (event.getPlayer().getLocation().add(0, -1, 0).getBlock().getType() == Material.EMERALD_BLOCK) {
                if (getConfig().getBoolean("Options.IsBlock.Heal.IsBlock")) {
                    // Heals to the player's own maximum, 20 by default.
                    event.getPlayer().setHealth(event.getPlayer().getMaxHealth());
                }
            }

        }
    }
}
