/*
 * Handles the pbS command, a quiet pb: the sender or a named online player gets the same
 * explosion, FireC effect and backward launch but no chat broadcast. Only the named-target path
 * gives the item when Options.Item.Item is true; an unknown name sends text index 1 back to the
 * sender.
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

public class CommandPbS implements CommandExecutor {

    private mainClass plugin;

    public CommandPbS(mainClass plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pbS")) {
            // A console sender without arguments matches neither branch and gets no reply.
            if (args.length == 0 && sender instanceof Player) {
                EffectBom.Explosion((Player) sender);
                FireC.Effect((Player) sender);
                ABFly.Fly((Player) sender, 2.12, -3.1, (byte) 1);
            }
            if (args.length == 1) {
                if (Bukkit.getPlayer(args[0]) != null) {
                    EffectBom.Explosion(Bukkit.getPlayer(args[0]));
                    FireC.Effect(Bukkit.getPlayer(args[0]));
                    Item.Items(sender, plugin.getConfig().getBoolean("Options.Item.Item"), Bukkit.getPlayer(args[0]));
                    ABFly.Fly(Bukkit.getPlayer(args[0]), 2.12, -3.1, (byte) 1);
                }
                else {
                    sender.sendMessage(ChatColor.YELLOW + Read.text[1] + ChatColor.YELLOW + "(" + ChatColor.RED + args[0] + ChatColor.YELLOW + ")" + ".");
                }
            }
            // Returns true for every argument count, so extra arguments are ignored silently.
            return true;
        }
        return false;
    }
}
