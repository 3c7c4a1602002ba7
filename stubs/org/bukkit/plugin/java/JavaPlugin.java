// Stand-in for Bukkit's JavaPlugin; it reads config.yml from the class path.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public Bukkit getServer() { return new Bukkit(); }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    /**
     * Gives null before saveDefaultConfig, while Bukkit's getConfig loads the file itself.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    }
}
