// Stand-in for Mojang's codec library (com.mojang.serialization): a codec turns a value into a
// plain object and back. Only what this mod calls.
package com.mojang.serialization;

import java.util.Map;

public interface Codec<A> {
    /**
     * Returns the encoded value directly here, unlike Mojang's Codec, whose encode takes
     * DynamicOps and returns a DataResult.
     */
    Object encode(A value);

    A decode(Object encoded);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public Map<String, Object> encode(A value) {
                return Map.of(name, codec.encode(value));
            }

            @Override
            public A decode(Map<String, Object> fields) {
                return codec.decode(fields.get(name));
            }
        };
    }
}
