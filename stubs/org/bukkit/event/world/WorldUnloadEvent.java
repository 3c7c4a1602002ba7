// Stand-in for Bukkit's WorldUnloadEvent.
package org.bukkit.event.world;

import org.bukkit.World;

public record WorldUnloadEvent(World getWorld) {}
