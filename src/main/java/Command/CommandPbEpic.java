/*
 * Handles the pbEpic command, a stronger pb: the target gets the explosion, FireC effect and
 * backward launch, then kill checks the blocks two and three above their position, and they are
 * set on fire for Options.Fire.Time.Epic ticks. The usual text index 5 broadcast is sent only when
 * both of those blocks are air, so a player under a block gets kill's message instead, or none
 * when the matching option is off. A named target also gets the item when Options.Item.Item is
 * true.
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
import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandPbEpic implements CommandExecutor {

    private mainClass plugin;

    public CommandPbEpic(mainClass plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pbEpic")) {
            if (args.length == 0 && sender instanceof Player) {
                EffectBom.Explosion((Player) sender);
                FireC.Effect((Player) sender);
                ABFly.Fly((Player) sender, 2.12, -3.1, (byte) 1);
                kill((Player) sender);
                ((Player) sender).setFireTicks(plugin.getConfig().getInt("Options.Fire.Time.Epic"));
                // Repeats the air test from kill without its config flags, so with Up2 off and a
                // block two above, neither message is broadcast.
                if (((Player) sender).getLocation().add(0, 2, 0).getBlock().getType() == Material.AIR && ((Player) sender).getLocation().add(0, 3, 0).getBlock().getType() == Material.AIR) {
                    Bukkit.broadcastMessage(ChatColor.YELLOW + Read.text[5] + " " + ChatColor.RED + ((Player) sender).getDisplayName());
                }
            }
            if (args.length == 1) {
                if (Bukkit.getPlayer(args[0]) != null) {
                    EffectBom.Explosion(Bukkit.getPlayer(args[0]));
                    FireC.Effect(Bukkit.getPlayer(args[0]));
                    ABFly.Fly(Bukkit.getPlayer(args[0]), 2.12, -3.1, (byte) 1);
                    kill(Bukkit.getPlayer(args[0]));
                    Item.Items(sender, plugin.getConfig().getBoolean("Options.Item.Item"), Bukkit.getPlayer(args[0]));
                    Bukkit.getPlayer(args[0]).setFireTicks(plugin.getConfig().getInt("Options.Fire.Time.Epic"));
                    if (Bukkit.getPlayer(args[0]).getLocation().add(0, 2, 0).getBlock().getType() == Material.AIR && Bukkit.getPlayer(args[0]).getLocation().add(0, 3, 0).getBlock().getType() == Material.AIR) {
                        Bukkit.broadcastMessage(ChatColor.YELLOW + Read.text[5] + " " + ChatColor.RED + Bukkit.getPlayer(args[0]).getDisplayName());
                    }
                }
                else {
                    sender.sendMessage(ChatColor.YELLOW + Read.text[1] + ChatColor.YELLOW + "(" + ChatColor.RED + args[0] + ChatColor.YELLOW + ")" + ".");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Checks the block two above first; when Options.IsBlock.IsUp2AndUp3.Up2 is on and that block
     * is not air, the player dies with text index 7, and the else-if skips the three-above rule.
     * Otherwise, with Up3 on and a block three above, health drops to 4, two hearts, and text
     * index 9 is broadcast.
     */
    public void kill(Player p) {
        if (plugin.getConfig().getBoolean("Options.IsBlock.IsUp2AndUp3.Up2")
                && p.getLocation().add(0, 2, 0).getBlock().getType() != Material.AIR) {
            p.setHealth(0);
            Bukkit.broadcastMessage(ChatColor.RED + p.getDisplayName() + " " + ChatColor.YELLOW + Read.text[7]);
        }
        else if (plugin.getConfig().getBoolean("Options.IsBlock.IsUp2AndUp3.Up3")
                && p.getLocation().add(0, 3, 0).getBlock().getType() != Material.AIR) {
            p.setHealth(4);
            Bukkit.broadcastMessage(ChatColor.YELLOW + Read.text[9] + ChatColor.YELLOW + "(" + ChatColor.RED + p.getDisplayName() + ChatColor.YELLOW + ")");
        }
    }
}
