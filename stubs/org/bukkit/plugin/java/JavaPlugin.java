// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** A plug-in described by plugin.yml on the classpath; its data folder is plugins/NAME/. */
public class JavaPlugin implements Plugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final File configFile;
    private FileConfiguration config;

    @SuppressWarnings("unchecked")
    public JavaPlugin() {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        configFile = new File("plugins/" + description.get("name"), "config.yml");
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name));
        }
    }

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // No bundled config.yml defaults are attached, unlike Bukkit's reloadConfig.
        config = FileConfiguration.load(configFile);
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    /** The command that plugin.yml declares under this name, whatever its case; else null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }
}
