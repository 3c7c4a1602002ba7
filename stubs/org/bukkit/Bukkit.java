// Stand-in for a Bukkit server, its plugin manager and scheduler; main is the start.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.event.Listener;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.event.world.WorldUnloadEvent;
import pl.galtario.timetime.TimeTime;

public class Bukkit {
    static Map<String, World> worlds = new TreeMap<>();
    static Map<Integer, Runnable> tasks = new TreeMap<>();
    static TimeTime listener;
    static long tick;
    static int lastTask;

    public static World getWorld(String name) { return worlds.get(name); }
    public static Bukkit getScheduler() { return new Bukkit(); }
    public Bukkit getPluginManager() { return this; }
    /**
     * Keeps only the latest listener and casts it to TimeTime, unlike Bukkit, which registers the
     * event handlers of every listener passed in.
     */
    public void registerEvents(Listener listener, Object plugin) { Bukkit.listener = (TimeTime) listener; }
    public void cancelTask(int id) { tasks.remove(id); }

    public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
        long start = tick + delay, every = Math.max(period, 1);
        tasks.put(++lastTask, () -> { if (tick >= start && (tick - start) % every == 0) task.run(); });
        return lastTask;
    }

    public static void main(String[] args) {
        TimeTime plugin = new TimeTime();
        plugin.onEnable();
        for (int i = 0; i < args.length; i += 2) {
            String name = args[i + 1];
            if (args[i].equals("load")) {
                worlds.put(name, new World(name));
                listener.onWorldLoad(new WorldLoadEvent(worlds.get(name)));
            }
            if (args[i].equals("unload")) listener.onWorldUnload(new WorldUnloadEvent(worlds.get(name)));
            for (int n = args[i].equals("tick") ? Integer.parseInt(name) : 0; n > 0; n--, tick++) tasks.values().forEach(Runnable::run);
            System.out.println(worlds.values());
            if (args[i].equals("unload")) worlds.remove(name);
        }
        plugin.onDisable();
        System.out.println(worlds.values());
    }
}
