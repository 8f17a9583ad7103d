// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("entity.generic.explode"));
    public static final SoundEvent f_12414_ = new SoundEvent(new ResourceLocation("entity.shulker.hurt"));
    public static final Holder.Reference<SoundEvent> f_12170_ = new Holder.Reference<>(new SoundEvent(new ResourceLocation("block.note_block.bit")));
}
