/*
 * Advances the time of day by hand for each world that has a config section named after it. When
 * such a world loads, its daylight-cycle rule is recorded and optionally switched off, and a
 * repeating sync task adds a fixed increment to its time every delay ticks. Task ids and recorded
 * rule values are keyed by world name. Unloading a world cancels its task and can restore the
 * rule, and disabling the plugin restores it too. The config fields must be filled in onEnable
 * before any load event reads them.
 */
package pl.galtario.timetime;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameRule;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.event.world.WorldUnloadEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TimeTime extends JavaPlugin implements Listener {
    FileConfiguration config;
    boolean restoreGamerule, setGamerule;
    /**
     * Maps world name to the scheduler id of the task that advances that world's time.
     */
    Map<String, Integer> tasks = new HashMap<>();
    /**
     * Maps world name to the daylight-cycle value seen at load, before setGamerule may change it.
     */
    Map<String, Boolean> formerGamerule = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // This writes the bundled config only when no file exists yet, so user edits are kept.
        saveDefaultConfig();
        config = getConfig();
        restoreGamerule = config.getBoolean("restoreGamerule");
        setGamerule = config.getBoolean("setGamerule");
    }

    @Override
    public void onDisable() {
        // Restores every recorded world when restoreGamerule is set.
        for (Map.Entry<String, Boolean> entry : formerGamerule.entrySet()) {
            World world = Bukkit.getWorld(entry.getKey());
            // the world may have been unloaded in the meantime
            if (world == null) continue;
            if (restoreGamerule) world.setGameRule(GameRule.DO_DAYLIGHT_CYCLE, entry.getValue());
        }
    }

    @EventHandler
    public void onWorldLoad (WorldLoadEvent e) {
        final World w = e.getWorld();
        ConfigurationSection cs = config.getConfigurationSection(e.getWorld().getName());
        if (cs == null) {
            getLogger().info("Options for world \"" + w.getName() + "\" not found");
            return;
        }

        // This is recorded before the next line may set the rule to false, so a later restore puts
        // back the world's own value.
        formerGamerule.put(w.getName(), w.getGameRuleValue(GameRule.DO_DAYLIGHT_CYCLE));
        if (setGamerule) w.setGameRule(GameRule.DO_DAYLIGHT_CYCLE, false);

        final int delay = cs.getInt("delay");
        final int increment = cs.getInt("increment");

        // The task starts at once and repeats every delay ticks. For example, with delay 20 and
        // increment 100 the time gains 100 ticks about once a second.
        tasks.put(e.getWorld().getName(), Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                w.setTime(w.getTime() + increment);
            }
        }, 0L, delay));
        getLogger().info("Job started for world \"" + w.getName() + "\"");
    }

    @EventHandler
    public void onWorldUnload (WorldUnloadEvent e) {
        World w = e.getWorld();
        String name = w.getName();

        int taskId = tasks.getOrDefault(name, -1);

        if (taskId != -1) {
            Bukkit.getScheduler().cancelTask(taskId);
            getLogger().info("Job halted for world \"" + e.getWorld().getName() + "\", since it was unloaded");
        }

        // When nothing was recorded, the current value is used, so restoring leaves an
        // unconfigured world unchanged.
        boolean gValue = formerGamerule.getOrDefault(name, w.getGameRuleValue(GameRule.DO_DAYLIGHT_CYCLE));
        if (restoreGamerule) w.setGameRule(GameRule.DO_DAYLIGHT_CYCLE, gValue);

        tasks.remove(name);
    }

}
