// Stand-in for the server's API: only what the Pb plug-in and its console host call; no part of the plug-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file of nested sections, addressed by dotted paths such as "Options.Item.Item". */
public class FileConfiguration {

    private final Map<String, Object> root;

    private FileConfiguration(Map<String, Object> root) {
        this.root = root;
    }

    /** The file's sections, or an empty configuration when there is no file. */
    public static FileConfiguration load(File file) {
        Map<String, Object> root = null;
        if (file.isFile()) {
            try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
                root = new Yaml().load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new FileConfiguration(root == null ? new LinkedHashMap<>() : root);
    }

    /** Writes the sections, creating the file's folder. */
    public void save(File file) {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Yaml(options).dump(root, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing path gives false here, whereas Bukkit's configuration would first try a default
     * added with addDefault, which this stub cannot hold.
     */
    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public int getInt(String path) {
        return getInt(path, 0);
    }

    public int getInt(String path, int def) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        // Setting null stores a null entry here, whereas Bukkit removes the key.
        section.put(keys[keys.length - 1], value);
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }
}
