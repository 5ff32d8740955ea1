// Stand-in for Mojang's codec library (com.mojang.serialization): a map codec turns a value into a
// map of named fields and back. Only what this mod calls.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract Map<String, Object> encode(A value);

    public abstract A decode(Map<String, Object> fields);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
