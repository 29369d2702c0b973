/*
 * Gives the target one blaze rod named with text index 13 plus the sender's name, carrying text
 * index 15 as its only lore line, and does nothing when the flag is false.
 */
package Effect;

import File.Read;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {

    public static void Items(CommandSender sender, Boolean item, Player target) {
        if (item) {
            // A console sender has no display name, so the item name falls back to getName for it.
            ItemStack i = new ItemStack(Material.BLAZE_ROD);

            // Создание ItemMeta
            ItemMeta im = i.getItemMeta();

            // Вывод сообщения имени устройства
            im.setDisplayName(ChatColor.YELLOW + Read.text[13] + " " + ChatColor.RED + (sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName())); // Creator Name

            // Вывод сообщения описания устройства
            ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.YELLOW + Read.text[15]);
            im.setLore(lore);
            i.setItemMeta(im);
            target.getInventory().addItem(i);
        }
    }
}
