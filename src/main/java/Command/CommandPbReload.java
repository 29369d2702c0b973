/*
 * Handles pbReload by reloading the plugin config and then rereading the message file into
 * Read.text, after which the sender gets text index 3 as confirmation.
 */
package Command;

import File.Read;

import GUI.mainClass;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;

public class CommandPbReload implements CommandExecutor {

    private mainClass plugin;

    public CommandPbReload(mainClass plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pbReload")) {
            // The config is reloaded first and stays reloaded even when reading the message file
            // then fails; the confirmation uses the freshly read lines.
            plugin.reloadConfig();
            try {
                // An IOException is printed and no confirmation is sent; text keeps its previous
                // lines.
                Read.file();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            sender.sendMessage(ChatColor.YELLOW + Read.text[3]);
            return true;
        }
        return false;
    }
}
