// Stand-in for DataFixerUpper's Codec: turns a value into Gson's JSON and back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.function.Function;

public interface Codec<A> {
    /**
     * Returns JSON directly; DataFixerUpper's Codec encodes through DynamicOps into a DataResult.
     */
    JsonElement encode(A pValue);

    A decode(JsonElement pJson);

    static <A> Codec<A> of(Function<A, JsonElement> pEncoder, Function<JsonElement, A> pDecoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A pValue) {
                return pEncoder.apply(pValue);
            }

            @Override
            public A decode(JsonElement pJson) {
                return pDecoder.apply(pJson);
            }
        };
    }

    default MapCodec<A> fieldOf(String pName) {
        return new MapCodec<>(pName, this);
    }
}
