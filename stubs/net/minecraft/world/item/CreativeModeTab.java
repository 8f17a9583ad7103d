// Stand-in for Minecraft's CreativeModeTab: a title, an icon and the items it lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder pBuilder) {
        this.displayName = pBuilder.displayName;
        this.iconGenerator = pBuilder.iconGenerator;
        this.displayItemsGenerator = pBuilder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component m_40786_() { // getDisplayName
        return displayName;
    }

    public ItemStack m_40787_() { // getIconItem
        // Calls the supplier on each call here; Minecraft calls it once and keeps the stack.
        return iconGenerator.get();
    }

    public List<ItemStack> m_260957_() { // getDisplayItems
        List<ItemStack> items = new ArrayList<>();
        // Reruns the generator on each call and keeps duplicates, where Minecraft rejects a
        // repeated stack.
        displayItemsGenerator.m_257865_(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        void m_246326_(ItemLike pItem); // accept
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters pParameters, Output pOutput); // accept
    }

    public static class Builder {
        private Component displayName;
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator;

        public Builder m_257737_(Supplier<ItemStack> pIcon) { // icon
            this.iconGenerator = pIcon;
            return this;
        }

        public Builder m_257941_(Component pTitle) { // title
            this.displayName = pTitle;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator pGenerator) { // displayItems
            this.displayItemsGenerator = pGenerator;
            return this;
        }

        public CreativeModeTab m_257652_() { // build
            return new CreativeModeTab(this);
        }
    }
}
