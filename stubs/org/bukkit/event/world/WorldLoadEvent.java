// Stand-in for Bukkit's WorldLoadEvent.
package org.bukkit.event.world;

import org.bukkit.World;

public record WorldLoadEvent(World getWorld) {}
