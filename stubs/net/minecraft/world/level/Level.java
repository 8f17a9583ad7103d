// Stand-in for Minecraft's Level: blocks, block entities and entities of one world, with sounds and spawns as log lines.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

public class Level implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_( // OVERWORLD
            ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public final boolean f_46443_; // isClientSide
    private final RandomSource random = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    protected Level(boolean pClientSide) {
        this.f_46443_ = pClientSide;
    }

    public boolean m_5776_() { // isClientSide
        return f_46443_;
    }

    @Override
    public BlockState m_8055_(BlockPos pPos) {
        return blocks.getOrDefault(pPos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pPos) {
        return blockEntities.get(pPos);
    }

    /**
     * As a chunk does: the old block's m_6810_ runs after the new state is in, then a new block
     * entity is made when the block changed.
     */
    public boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags) { // setBlock
        // pFlags is ignored, so no neighbour updates or block-update packets follow as they do in
        // Minecraft.
        BlockState old = m_8055_(pPos);
        blocks.put(pPos, pState);
        // Runs on client levels too; Minecraft's chunk calls onRemove only on the server.
        old.m_60734_().m_6810_(old, this, pPos, pState, false);
        if (old.m_60734_() != pState.m_60734_() && pState.m_60734_() instanceof EntityBlock block) {
            BlockEntity entity = block.m_142194_(pPos, pState);
            if (entity != null) {
                entity.f_58857_ = this;
                blockEntities.put(pPos, entity);
            }
        }
        // Always true here, even when the same state was already there; Minecraft returns false
        // when nothing changed.
        return true;
    }

    public void m_46747_(BlockPos pPos) { // removeBlockEntity
        blockEntities.remove(pPos);
    }

    public void m_6263_(Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) { // playSound
        Game.log("sound " + pSound.location() + " at " + Game.num(pX) + "," + Game.num(pY) + "," + Game.num(pZ)
                + " volume " + Game.num(pVolume) + " pitch " + Game.num(pPitch));
    }

    public void m_5594_(Player pPlayer, BlockPos pPos, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) { // playSound
        m_6263_(pPlayer, pPos.x() + 0.5, pPos.y() + 0.5, pPos.z() + 0.5, pSound, pSource, pVolume, pPitch);
    }

    /**
     * An item entity with an empty stack is dropped at once, as the game discards it on its first
     * tick.
     */
    public boolean m_7967_(Entity pEntity) { // addFreshEntity
        if (pEntity instanceof ItemEntity item) {
            if (item.m_32055_().m_41619_()) {
                return false;
            }
            Game.log("entity item " + ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()) + " x" + item.m_32055_().m_41613_()
                    + " at " + Game.num(item.m_20185_()) + "," + Game.num(item.m_20186_()) + "," + Game.num(item.m_20189_()));
        } else if (pEntity instanceof AbstractArrow arrow) {
            Game.log("entity arrow speed " + Game.num(arrow.speed()));
        }
        // The same entity can go in twice here; Minecraft's level refuses one whose UUID is
        // already present.
        entities.add(pEntity);
        return true;
    }

    public RandomSource m_213780_() { // getRandom
        return random;
    }
}
