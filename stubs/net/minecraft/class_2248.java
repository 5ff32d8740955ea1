// Stand-in for Minecraft's block (class_2248): builds its states from method_9515, one instance per
// combination of property values. Only what this mod and its example call.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Builds a state for every combination of the values of the properties that method_9515 adds,
 * keyed by those values for stateWith.
 */
public class class_2248 extends class_4970 {
    /** The settings carry nothing here, so they are written as no fields and read back new. */
    private static final Codec<class_4970.class_2251> SETTINGS_CODEC = new Codec<>() {
        @Override
        public Object encode(class_4970.class_2251 settings) {
            return Map.of();
        }

        @Override
        public class_4970.class_2251 decode(Object encoded) {
            return class_4970.class_2251.method_9637();
        }
    };

    private final Map<Map<class_2769<?>, Object>, class_2680> states = new HashMap<>();
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        // From one empty map, each property multiplies the list: four facings times two booleans
        // give eight maps, and no properties give one state.
        List<Map<class_2769<?>, Object>> combinations = new ArrayList<>(List.of(new LinkedHashMap<>()));
        for (class_2769<?> property : builder.properties) {
            List<Map<class_2769<?>, Object>> extended = new ArrayList<>();
            for (Map<class_2769<?>, Object> combination : combinations) {
                for (Object value : property.values) {
                    Map<class_2769<?>, Object> next = new LinkedHashMap<>(combination);
                    next.put(property, value);
                    extended.add(next);
                }
            }
            combinations = extended;
        }
        for (Map<class_2769<?>, Object> combination : combinations) {
            states.put(combination, new class_2680(this, combination));
        }
        // The first map holds each property's first value.
        defaultState = states.get(combinations.get(0));
    }

    class_2680 stateWith(Map<class_2769<?>, Object> values) {
        class_2680 state = states.get(values);
        if (state == null) {
            throw new IllegalArgumentException("No state " + values + " for " + this);
        }
        return state;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> constructor) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(class_2248.<B>method_54096()).apply(instance, constructor));
    }

    public static <B extends class_2248> RecordCodecBuilder<B, class_4970.class_2251> method_54096() {
        return SETTINGS_CODEC.fieldOf("properties").forGetter(block -> block.settings);
    }
}
