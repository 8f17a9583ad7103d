// Stand-in for Minecraft's ItemStack: an item and a count; an empty stack holds air.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0); // EMPTY
    private final Item item;
    private int count;

    public ItemStack(ItemLike pItem) {
        this(pItem, 1);
    }

    public ItemStack(ItemLike pItem, int pCount) {
        this.item = pItem == null ? null : pItem.m_5456_();
        this.count = pCount;
    }

    public boolean m_41619_() { // isEmpty
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() { // getItem
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() { // getCount
        return m_41619_() ? 0 : count;
    }

    public void m_41769_(int pAmount) { // grow
        count += pAmount;
    }

    public void m_41774_(int pAmount) { // shrink
        count -= pAmount;
    }

    public int m_41741_() { // getMaxStackSize: every item here stacks to 64
        return 64;
    }

    public int m_41773_() { // getDamageValue
        return 0;
    }

    public CompoundTag m_41783_() { // getTag
        return null;
    }

    public boolean m_41790_() { // hasFoil
        return false;
    }

    /**
     * Only damageable items take damage, and no item here has durability.
     */
    public <T extends LivingEntity> void m_41622_(int pAmount, T pEntity, Consumer<T> pOnBroken) { // hurtAndBreak
    }
}
