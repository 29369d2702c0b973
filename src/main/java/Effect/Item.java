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

    /**
     * Does nothing when item is false. Passing a null Boolean throws on unboxing.
     */
    public static void Items(CommandSender p, Boolean item, Player p2) {
        if (item) {
            ItemStack i = new ItemStack(Material.BLAZE_ROD);

            // Создание ItemMeta
            ItemMeta im = i.getItemMeta();

            // Вывод сообщения имени устройства
            im.setDisplayName(ChatColor.YELLOW + Read.text[13] + " " + ChatColor.RED + (p instanceof Player ? ((Player) p).getDisplayName() : p.getName())); // Creator Name

            // Вывод сообщения описания устройства
            ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.YELLOW + Read.text[15]);
            im.setLore(lore);
            i.setItemMeta(im);
            // Items that do not fit a full inventory are not given, since the return value of
            // addItem is ignored.
            p2.getInventory().addItem(i);
        }
    }
}
