// Stand-in for Minecraft's ItemRenderer: every item has a flat model, drawn as a line at the pose's translation.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;
import standin.Game;

public class ItemRenderer {
    private static final BakedModel FLAT = new BakedModel() {
        @Override
        public boolean m_7539_() {
            return false;
        }

        @Override
        public boolean m_7547_() {
            return false;
        }
    };

    public BakedModel m_174264_(ItemStack pStack, Level pLevel, LivingEntity pEntity, int pSeed) { // getModel
        // Every stack gets the same flat model; Minecraft looks up the item's baked model and its
        // overrides.
        return FLAT;
    }

    public void m_115143_(ItemStack pStack, ItemDisplayContext pContext, boolean pLeftHand, PoseStack pPoseStack, // render
            MultiBufferSource pBuffer, int pLight, int pOverlay, BakedModel pModel) {
        Vector3f at = pPoseStack.last().getTranslation(new Vector3f());
        Game.draw("item " + ForgeRegistries.ITEMS.getKey(pStack.m_41720_()) + " at " + Math.round(at.x) + "," + Math.round(at.y));
    }
}
