// Stand-in for Minecraft's registry (class_2378): keeps each value under its id, in order.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    class_2378() {
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id silently replaces the value here, while the game's registry throws on a
        // duplicate.
        registry.entries.put(id, value);
        return value;
    }

    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
