// Stand-in for Minecraft's CriterionTriggerInstance: an advancement criterion in its JSON form.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record CriterionTriggerInstance(JsonObject json) {
}
