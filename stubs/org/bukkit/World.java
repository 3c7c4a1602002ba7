// Stand-in for a Bukkit world.
package org.bukkit;

public class World {
    final String name;
    long time;
    Boolean daylightCycle = true;

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    /**
     * Ignores the rule argument, while Bukkit's World returns that rule's value.
     */
    public Boolean getGameRuleValue(GameRule rule) { return daylightCycle; }
    public void setGameRule(GameRule rule, Boolean value) { daylightCycle = value; }
    @Override public String toString() { return name + " " + time + " " + daylightCycle; }
}
