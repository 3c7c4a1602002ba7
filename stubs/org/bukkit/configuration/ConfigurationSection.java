// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.Map;

public class ConfigurationSection {
    final Map<?, ?> values;

    public ConfigurationSection(Map<?, ?> values) { this.values = values; }
    /**
     * Only flat keys are read here; Bukkit also follows dotted paths.
     */
    public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

    public ConfigurationSection getConfigurationSection(String path) {
        return values.get(path) instanceof Map<?, ?> section ? new ConfigurationSection(section) : null;
    }
}
