// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String pName, Codec<A> pCodec) {
        this.name = pName;
        this.codec = pCodec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> pGetter) {
        return new RecordCodecBuilder<>(this, pGetter);
    }

    public void encode(A pValue, JsonObject pInto) {
        pInto.add(name, codec.encode(pValue));
    }

    public A decode(JsonObject pFrom) {
        // A missing key throws here, where DataFixerUpper reports it as an error DataResult.
        if (!pFrom.has(name)) {
            throw new IllegalArgumentException("No key " + name + " in " + pFrom);
        }
        return codec.decode(pFrom.get(name));
    }
}
