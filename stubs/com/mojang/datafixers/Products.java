// Stand-in for DataFixerUpper's Products: the fields of a record codec, joined one at a time.
package com.mojang.datafixers;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;

public interface Products {
    record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> pT2) {
            return new P2<>(t1, pT2);
        }
    }

    record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        /**
         * Ignores pInstance and returns a Codec, where DataFixerUpper returns an App that create
         * unwraps.
         */
        public Codec<O> apply(RecordCodecBuilder.Instance<O> pInstance, BiFunction<T1, T2, O> pFunction) {
            return Codec.of(value -> {
                JsonObject json = new JsonObject();
                t1.encode(value, json);
                t2.encode(value, json);
                return json;
            }, json -> pFunction.apply(t1.decode(json.getAsJsonObject()), t2.decode(json.getAsJsonObject())));
        }
    }
}
