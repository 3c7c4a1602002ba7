// Stand-in for Bukkit's GameRule.
package org.bukkit;

public enum GameRule { DO_DAYLIGHT_CYCLE }
