// Stand-in for the server that loads the Pb plug-in: a console host that runs typed lines (see README); no part of the plug-in.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Console.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Only onEnable is called; a Bukkit server calls onLoad before it and onDisable at
        // shutdown.
        plugin.onEnable();
        World world = new World();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(plugin, world, line.trim().split("\\s+"));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static void run(JavaPlugin plugin, World world, String[] words) throws Exception {
        if (words[0].equals("join")) {
            Bukkit.getOnlinePlayers().add(new Player(words[1], location(world, words)));
        } else if (words[0].equals("block")) {
            world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]))
                    .setType(Material.valueOf(words[4]));
        } else if (words[0].equals("move")) {
            Player p = player(words[1]);
            p.teleport(location(world, words));
            Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(p));
        } else if (words[0].equals("show")) {
            Player p = player(words[1]);
            System.out.println(p.getName() + " at " + p.getLocation() + " velocity " + p.getVelocity() + " fire "
                    + p.getFireTicks() + " health " + p.getHealth() + " items " + p.getInventory().getContents());
        } else if (words[0].startsWith("/")) {
            command(plugin, new ConsoleCommandSender(), words, 0);
        } else if (words.length > 1 && words[1].startsWith("/")) {
            command(plugin, player(words[0]), words, 1);
        } else if (!words[0].isEmpty()) {
            System.out.println("error: unknown line " + String.join(" ", words));
        }
    }

    /** Runs the command in words[at], "/LABEL", with the words after it as its arguments. */
    private static void command(JavaPlugin plugin, CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        PluginCommand command = plugin.getCommand(label);
        if (command == null) {
            System.out.println("error: unknown command " + label);
        } else {
            // The result is not acted on. Bukkit's PluginCommand.execute first checks the
            // command's permission and, when the executor returns false, sends the usage text from
            // plugin.yml.
            command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
        }
    }

    /** The position in words 2 to 4, facing +Z. */
    private static Location location(World world, String[] words) {
        return new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0);
    }

    private static Player player(String name) {
        Player p = Bukkit.getPlayer(name);
        if (p == null) {
            throw new IllegalArgumentException("no player " + name);
        }
        return p;
    }
}
