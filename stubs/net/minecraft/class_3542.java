// Stand-in for Minecraft's named constant (class_3542) and its codec by name.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> values) {
        return new Codec<>() {
            @Override
            public Object encode(E value) {
                return value.method_15434();
            }

            @Override
            public E decode(Object encoded) {
                for (E value : values.get()) {
                    if (value.method_15434().equals(encoded)) {
                        return value;
                    }
                }
                // An unknown name throws here, while the game's codec returns an error result.
                throw new IllegalArgumentException("No constant named " + encoded);
            }
        };
    }
}
