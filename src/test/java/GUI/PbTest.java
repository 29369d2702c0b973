/*
 * Drives the Pb plug-in's commands and move listener against the stub server, then checks their
 * effects on players, the world and the data files. Before each test, enable empties plugins/,
 * clears the static message lines, online players and listeners, and builds a fresh world with
 * Alex at (0, 64, 0) and Steve at (3, 64, 3); only after that does it enable the plug-in. Tests
 * send commands through run and walk players with move. They change options at runtime with
 * getConfig().set, and later assertions expect the plug-in to act on the new values.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import File.Read;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs in target/run (see the pom): each test starts from an empty plugins/ folder and a new world. */
class PbTest {

    /**
     * Both files sit in the plug-in's data folder, relative to the working folder, so enable's
     * wipe removes them before each test.
     */
    private static final Path CONFIG = Path.of("plugins/Pb/config.yml");
    private static final Path MESSAGES = Path.of("plugins/Pb/message.txt");

    private World world;
    private Player alex;
    private Player steve;
    private mainClass plugin;

    @BeforeEach
    void enable() throws IOException {
        if (Files.exists(Path.of("plugins"))) {
            try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
                // In reverse order the deepest paths come first, so each file is gone before its
                // folder; File.delete fails on a folder that still has entries.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // Read.text is static and would keep a previous test's lines; clearing it makes the
        // 16-line check below rest on this enable.
        Read.text = null;
        // The stub Bukkit keeps players and listeners in static lists; without clearing them,
        // players from earlier tests would get broadcasts and their listeners would handle moves
        // again.
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getPluginManager().clearPlugins();
        world = new World();
        alex = join("Alex", 0, 64, 0);
        steve = join("Steve", 3, 64, 3);
        plugin = enablePlugin();
    }

    @Test
    void enableWritesDefaultsAndKeepsSetValues() throws IOException {
        // Reading back from disk checks what onEnable saved, not values held in memory.
        plugin.reloadConfig();
        FileConfiguration config = plugin.getConfig();
        for (String key : List.of("IsBlock.IsUp2AndUp3.Up2", "IsBlock.IsUp2AndUp3.Up3", "IsBlock.Heal.IsBlock", "Fire.IsBlock", "Item.Item")) {
            assertTrue(config.getBoolean("Options." + key), key);
        }
        assertEquals(100, config.getInt("Options.Fire.Time.IsBlock"));
        assertEquals(100, config.getInt("Options.Fire.Time.Epic"));
        assertEquals(16, Files.readAllLines(MESSAGES).size());
        assertEquals(16, Read.text.length);

        // The file is partial: re-enabling is expected to add missing defaults such as Up2 while
        // keeping Epic 7 and Item false.
        Files.writeString(CONFIG, "Options:\n  Fire:\n    Time:\n      Epic: 7\n  Item:\n    Item: false\n");
        plugin = enablePlugin();
        plugin.reloadConfig();
        assertEquals(7, plugin.getConfig().getInt("Options.Fire.Time.Epic"));
        assertFalse(plugin.getConfig().getBoolean("Options.Item.Item"));
        assertTrue(plugin.getConfig().getBoolean("Options.IsBlock.IsUp2AndUp3.Up2"));
    }

    @Test
    void pbHitsTheTargetAndAnnouncesIt() {
        run(alex, "pb", "Steve");
        assertEquals(List.of(steve.getLocation().toString()), world.getExplosions().stream().map(Location::toString).toList());
        assertEquals(100, steve.getFireTicks());
        // At yaw 0 the stub's facing is (0, 0, 1), so the Z of -3.1 is a push away from the
        // facing, with 2.12 upward.
        assertVelocity(0, 2.12, -3.1, steve);
        ItemStack rod = steve.getInventory().getContents().get(0);
        assertEquals(Material.BLAZE_ROD, rod.getType());
        assertEquals(ChatColor.YELLOW + Read.text[13] + " " + ChatColor.RED + "Alex", rod.getItemMeta().getDisplayName());
        assertEquals(List.of(ChatColor.YELLOW + Read.text[15]), rod.getItemMeta().getLore());
        String broadcast = ChatColor.YELLOW + Read.text[5] + " " + ChatColor.RED + "Steve";
        assertEquals(List.of(broadcast), alex.getMessages());
        assertEquals(List.of(broadcast), steve.getMessages());

        // An unknown name goes back to the sender only, as text[1] with the name in parentheses,
        // so Steve still has just the first broadcast.
        run(alex, "pb", "Nobody");
        assertEquals(ChatColor.YELLOW + Read.text[1] + ChatColor.YELLOW + "(" + ChatColor.RED + "Nobody" + ChatColor.YELLOW + ").", alex.getMessages().get(1));
        assertEquals(1, steve.getMessages().size());

        ConsoleCommandSender console = new ConsoleCommandSender();
        // The console names the rod CONSOLE. The count of 2 means neither the unknown name nor the
        // console's bare pb made an explosion.
        run(console, "pb", "Steve");
        run(console, "pb");
        assertEquals(2, world.getExplosions().size());
        assertEquals(ChatColor.YELLOW + Read.text[13] + " " + ChatColor.RED + "CONSOLE", steve.getInventory().getContents().get(1).getItemMeta().getDisplayName());
        assertEquals(broadcast, steve.getMessages().get(1));

        // With Item turned off at runtime, the third hit gives no rod, which leaves the two from
        // before.
        plugin.getConfig().set("Options.Item.Item", false);
        run(alex, "pb", "Steve");
        assertEquals(2, steve.getInventory().getContents().size());
    }

    @Test
    void pbWithoutTargetHitsTheSender() {
        run(alex, "pb");
        assertEquals(1, world.getExplosions().size());
        assertEquals(100, alex.getFireTicks());
        assertVelocity(0, 2.12, -3.1, alex);
        // Hitting yourself gives no rod.
        assertTrue(alex.getInventory().getContents().isEmpty());
        assertEquals(List.of(ChatColor.YELLOW + Read.text[5] + " " + ChatColor.RED + "Alex"), steve.getMessages());
    }

    @Test
    void pbSHitsTheTargetSilently() {
        run(alex, "pbS", "Steve");
        assertEquals(1, world.getExplosions().size());
        assertEquals(100, steve.getFireTicks());
        assertVelocity(0, 2.12, -3.1, steve);
        assertEquals(1, steve.getInventory().getContents().size());
        assertTrue(alex.getMessages().isEmpty());
        assertTrue(steve.getMessages().isEmpty());
    }

    @Test
    void pbEpicCrushesOrWoundsUnderABlock() {
        plugin.getConfig().set("Options.Fire.Time.Epic", 40);
        // Stone two blocks above Steve's feet at y 64 is the Up2 case: death, fire for the Epic
        // time of 40, and the text[7] message.
        world.getBlockAt(3, 66, 3).setType(Material.STONE);
        run(alex, "pbEpic", "Steve");
        assertEquals(0, steve.getHealth());
        assertEquals(40, steve.getFireTicks());
        assertEquals(List.of(ChatColor.RED + "Steve " + ChatColor.YELLOW + Read.text[7]), steve.getMessages());

        // Stone three blocks above Alex is the Up3 case: health drops to 4, and every online
        // player gets text[9], so it is Steve's second message.
        world.getBlockAt(0, 67, 0).setType(Material.STONE);
        run(alex, "pbEpic");
        assertEquals(4, alex.getHealth());
        assertEquals(ChatColor.YELLOW + Read.text[9] + ChatColor.YELLOW + "(" + ChatColor.RED + "Alex" + ChatColor.YELLOW + ")", steve.getMessages().get(1));

        // With nothing overhead, pbEpic sends the ordinary text[5] broadcast instead, which makes
        // three messages in all.
        world.getBlockAt(3, 66, 3).setType(Material.AIR);
        run(alex, "pbEpic", "Steve");
        assertEquals(ChatColor.YELLOW + Read.text[5] + " " + ChatColor.RED + "Steve", steve.getMessages().get(2));
        assertEquals(3, steve.getMessages().size());
    }

    @Test
    void pbEpicSparesWhenTheOptionIsOff() {
        plugin.getConfig().set("Options.IsBlock.IsUp2AndUp3.Up2", false);
        world.getBlockAt(3, 66, 3).setType(Material.STONE);
        run(alex, "pbEpic", "Steve");
        // With Up2 off, the stone changes nothing, and unlike the empty-overhead case no broadcast
        // is sent.
        assertEquals(20, steve.getHealth());
        assertTrue(steve.getMessages().isEmpty());
    }

    @Test
    void pbCosmosLaunchesStraightUp() {
        steve.setVelocity(new Vector(1, 0, 2));
        run(alex, "pbCosmos", "Steve");
        // X and Z keep the 1 and 2 set above; only Y is replaced, by 10.5.
        assertVelocity(1, 10.5, 2, steve);
        assertEquals(List.of(ChatColor.RED + "Steve " + ChatColor.YELLOW + Read.text[11]), alex.getMessages());
    }

    @Test
    void pbReloadTakesTheEditedFiles() throws IOException {
        // These lines edit both files on disk while the plug-in is enabled. pbReload must read
        // them again, so line index 3 becomes its reply and Epic becomes 7.
        Files.writeString(CONFIG, "Options:\n  Fire:\n    Time:\n      Epic: 7\n");
        List<String> lines = Files.readAllLines(MESSAGES);
        lines.set(3, "Reloaded");
        Files.write(MESSAGES, lines);
        run(alex, "pbReload");
        assertEquals(List.of(ChatColor.YELLOW + "Reloaded"), alex.getMessages());
        ConsoleCommandSender console = new ConsoleCommandSender();
        run(console, "pbReload");
        assertEquals(List.of(ChatColor.YELLOW + "Reloaded"), console.getMessages());
        // Steve has nothing overhead, yet his fire time is the reloaded Epic value of 7.
        run(alex, "pbEpic", "Steve");
        assertEquals(7, steve.getFireTicks());
    }

    @Test
    void pressurePlatesBurnOverRedstoneAndHealOverEmerald() throws ReflectiveOperationException {
        plugin.getConfig().set("Options.Fire.Time.IsBlock", 30);
        // Plates sit at y 64 over the powering block at y 63; (9, 64, 9) has redstone below but no
        // plate.
        world.getBlockAt(5, 64, 5).setType(Material.STONE_PLATE);
        world.getBlockAt(5, 63, 5).setType(Material.REDSTONE_BLOCK);
        world.getBlockAt(7, 64, 7).setType(Material.STONE_PLATE);
        world.getBlockAt(7, 63, 7).setType(Material.EMERALD_BLOCK);
        world.getBlockAt(9, 63, 9).setType(Material.REDSTONE_BLOCK);
        // Low health makes the emerald plate's heal to 20 visible.
        alex.setHealth(5);
        move(alex, 9, 64, 9);
        assertEquals(0, alex.getFireTicks());
        move(alex, 5, 64, 5);
        assertEquals(30, alex.getFireTicks());
        move(alex, 7, 64, 7);
        assertEquals(20, alex.getHealth());

        plugin.getConfig().set("Options.Fire.IsBlock", false);
        plugin.getConfig().set("Options.IsBlock.Heal.IsBlock", false);
        steve.setHealth(5);
        move(steve, 5, 64, 5);
        assertEquals(0, steve.getFireTicks());
        move(steve, 7, 64, 7);
        assertEquals(5, steve.getHealth());
    }

    /** As the console host does: the plug-in that plugin.yml names, enabled. */
    private static mainClass enablePlugin() {
        // The stub JavaPlugin constructor reads plugin.yml for the data folder and commands, so
        // each call builds a fresh instance.
        mainClass plugin = new mainClass();
        plugin.onEnable();
        return plugin;
    }

    private Player join(String name, int x, int y, int z) {
        // Yaw 0, so each player faces +Z.
        Player p = new Player(name, new Location(world, x, y, z, 0));
        Bukkit.getOnlinePlayers().add(p);
        return p;
    }

    private void run(CommandSender sender, String label, String... args) {
        // The label serves as the lookup key, matched in any case, and is also what the executor
        // receives.
        plugin.getCommand(label).execute(sender, label, args);
    }

    private void move(Player p, int x, int y, int z) throws ReflectiveOperationException {
        // The event carries only the player, so the new position must be set before the event
        // fires.
        p.teleport(new Location(world, x, y, z, 0));
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(p));
    }

    private static void assertVelocity(double x, double y, double z, Player p) {
        Vector v = p.getVelocity();
        // The tolerance of 1e-9 allows for rounding in computed doubles such as 2.12.
        assertEquals(x, v.getX(), 1e-9);
        assertEquals(y, v.getY(), 1e-9);
        assertEquals(z, v.getZ(), 1e-9);
    }
}
