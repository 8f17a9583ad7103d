// Stand-in for Minecraft's LootItemCondition: a test on the loot context, with its JSON form.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_(); // build
    }
}
