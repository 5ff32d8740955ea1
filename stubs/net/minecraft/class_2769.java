// Stand-in for Minecraft's block-state property (class_2769), a name and its values: only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_2769<T> {
    private final String name;
    final List<T> values;

    class_2769(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    @Override
    public String toString() {
        return name;
    }
}
