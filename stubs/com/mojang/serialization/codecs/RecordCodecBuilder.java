// Stand-in for DataFixerUpper's RecordCodecBuilder: a field of a record and how to read it from the record.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> pField, Function<O, F> pGetter) {
        this.field = pField;
        this.getter = pGetter;
    }

    /**
     * Returns whatever pBuilder gives; in DataFixerUpper create builds the Codec from the returned
     * App.
     */
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> pBuilder) {
        return pBuilder.apply(new Instance<>());
    }

    public void encode(O pValue, JsonObject pInto) {
        field.encode(getter.apply(pValue), pInto);
    }

    public F decode(JsonObject pFrom) {
        return field.decode(pFrom);
    }

    public static final class Instance<O> {
        public <T1> com.mojang.datafixers.Products.P1<O, T1> group(RecordCodecBuilder<O, T1> pField) {
            return new com.mojang.datafixers.Products.P1<>(pField);
        }
    }
}
