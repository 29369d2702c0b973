/*
 * Handles the pbCosmos command, which only launches the sending player or a named online player
 * straight up and broadcasts their name followed by text index 11; there is no explosion, fire or
 * item.
 */
package Command;

import Effect.ABFly;

import File.Read;

import GUI.mainClass;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandPbCosmos implements CommandExecutor {

    private mainClass plugin;

    public CommandPbCosmos(mainClass plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pbCosmos")) {
            if (args.length == 0 && sender instanceof Player) {
                // With id 0, Fly keeps the current horizontal velocity and only sets the vertical
                // part to 10.5, so the 0 passed as the horizontal factor is never used.
                ABFly.Fly((Player) sender, 10.5, 0, (byte) 0);
                Bukkit.broadcastMessage(ChatColor.RED + ((Player) sender).getDisplayName() + " " + ChatColor.YELLOW + Read.text[11]);
            }
            // An unknown name sends text line 1 back to the sender, the console included.
            if (args.length == 1) {
                if (Bukkit.getPlayer(args[0]) != null) {
                    ABFly.Fly(Bukkit.getPlayer(args[0]), 10.5, 0, (byte) 0);
                    Bukkit.broadcastMessage(ChatColor.RED + Bukkit.getPlayer(args[0]).getDisplayName() + " " + ChatColor.YELLOW + Read.text[11]);
                }
                else {
                    sender.sendMessage(ChatColor.YELLOW + Read.text[1] + ChatColor.YELLOW + "(" + ChatColor.RED + args[0] + ChatColor.YELLOW + ")" + ".");
                }
            }
            return true;
        }
        // Returning false for other command names lets Bukkit print that command's usage.
        return false;
    }
}
