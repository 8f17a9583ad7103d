// Stand-in for Forge's IConditionBuilder: the mod uses none of its recipe conditions.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
