/*
 * Food properties for plain and cooked MAN_MEAT; the cooked set uses 7 and 1f where the plain one
 * uses 4 and 0.3f.
 */
package net.syvidor.cowboyscreatures.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties MAN_MEAT = new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f)
            .m_38757_().m_38767_();

    public static final FoodProperties MAN_MEAT_COOKED = new FoodProperties.Builder().m_38760_(7).m_38758_(1f)
            .m_38757_().m_38767_();
}
