/*
 * Handles the pb command: the sending player, or a named online player, gets a zero-strength
 * explosion at their spot, the FireC effect and a backward launch, and text index 5 is broadcast
 * with their name. Only a named target also gets the item when Options.Item.Item is true.
 */
package Command;

import Effect.ABFly;
import Effect.EffectBom;
import Effect.FireC;
import Effect.Item;

import File.Read;

import GUI.mainClass;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandPb implements CommandExecutor {

    private mainClass plugin;

    public CommandPb(mainClass plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pb")) {
            if (args.length == 0 && sender instanceof Player) {
                // Without a target only a player sender is hit; the console gets nothing.
                EffectBom.Explosion((Player) sender);
                FireC.Effect((Player) sender);
                // With id 1, Fly first pushes the player opposite to where they look at 3.1 times
                // their look vector, then replaces the vertical part with 2.12; facing due north
                // on level ground this gives (0, 2.12, 3.1).
                ABFly.Fly((Player) sender, 2.12, -3.1, (byte) 1);
                Bukkit.broadcastMessage(ChatColor.YELLOW + Read.text[5] + " " + ChatColor.RED + ((Player) sender).getDisplayName());
            }
            if (args.length == 1) {
                if (Bukkit.getPlayer(args[0]) != null) {
                    EffectBom.Explosion(Bukkit.getPlayer(args[0]));
                    FireC.Effect(Bukkit.getPlayer(args[0]));
                    Item.Items(sender, plugin.getConfig().getBoolean("Options.Item.Item"), Bukkit.getPlayer(args[0]));
                    ABFly.Fly(Bukkit.getPlayer(args[0]), 2.12, -3.1, (byte) 1);
                    Bukkit.broadcastMessage(ChatColor.YELLOW + Read.text[5] + " " + ChatColor.RED + Bukkit.getPlayer(args[0]).getDisplayName());
                }
                else {
                    sender.sendMessage(ChatColor.YELLOW + Read.text[1] + ChatColor.YELLOW + "(" + ChatColor.RED + args[0] + ChatColor.YELLOW + ")" + ".");
                }
            }
            // Returns true for any argument count, so two or more arguments do nothing.
            return true;
        }
        return false;
    }
}
