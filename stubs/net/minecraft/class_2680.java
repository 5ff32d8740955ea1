// Stand-in for Minecraft's block state (class_2680): a block and one value per property, one
// instance per combination. Only what this mod and its example call.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property + " in " + this);
        }
        return (T) values.get(property);
    }

    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        method_11654(property);
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.stateWith(changed);
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_45474() {
        // Only air gives true here, while in the game this comes from each block's settings.
        return block == class_2246.field_10124;
    }

    public boolean method_26166(class_1750 context) {
        // The context is ignored here, while the game's default also refuses when the held stack
        // is this block's own item.
        return method_45474();
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return block.method_9558(this, world, pos);
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        return block.method_9549(this, world, pos, class_3726.method_16194()).coversFace(direction);
    }

    class_2248 block() {
        return block;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
