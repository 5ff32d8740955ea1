// Stand-in for Mojang's codec library (com.mojang.serialization): builds the map codec of an object
// from its named fields. Only the one- and two-field forms this mod calls.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private F read(Map<String, Object> fields) {
        return codec.decode(fields);
    }

    private static <O> MapCodec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Map<String, Object>, O> reader) {
        return new MapCodec<>() {
            @Override
            public Map<String, Object> encode(O value) {
                Map<String, Object> encoded = new LinkedHashMap<>();
                for (RecordCodecBuilder<O, ?> field : fields) {
                    encoded.putAll(field.write(value));
                }
                return encoded;
            }

            @Override
            public O decode(Map<String, Object> encoded) {
                // No DataResult is built here, so a bad or missing field is not reported as an
                // error the way Mojang's codecs report it.
                return reader.apply(encoded);
            }
        };
    }

    private Map<String, Object> write(O value) {
        return codec.encode(getter.apply(value));
    }

    public static final class Instance<O> {
        public <F1> Group1<O, F1> group(RecordCodecBuilder<O, F1> first) {
            return new Group1<>(first);
        }

        public <F1, F2> Group2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new Group2<>(first, second);
        }
    }

    public record Group1<O, F1>(RecordCodecBuilder<O, F1> first) {
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return record(List.of(first), fields -> constructor.apply(first.read(fields)));
        }
    }

    public record Group2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return record(List.of(first, second), fields -> constructor.apply(first.read(fields), second.read(fields)));
        }
    }
}
