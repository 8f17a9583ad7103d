/*
 * Button that draws an item's model as its icon, sized from the button's dimensions. The
 * constructor stores the item and derives a scale from the smaller side over 16. The draw override
 * lets the parent draw the button, then calls renderItem with a fresh stack at an offset computed
 * from that scale. The icon offset reads the public x and y fields, so position changes should go
 * through readjustPos, which updates both them and the widget's own position.
 */
package net.syvidor.cowboyscreatures.screen;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

public class IconButton extends Button {
    /**
     * Item shown on the button; a new ItemStack of it is built on every draw.
     */
    private Item item;
    public int x;
    public int y;

    private static final int WIDTH = 16;
    private static final int HEIGHT = 16;

    /**
     * Ratio of the smaller button side to 16, e.g. a 32 by 20 button gives 20/16 = 1.25; it sets
     * both the icon offset and its drawn size.
     */
    private float scale = 1;

    /**
     * Client instance fetched once at construction and used for its item renderer in renderItem.
     */
    Minecraft minecraft = Minecraft.m_91087_();


    protected IconButton(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress, CreateNarration pCreateNarration, Item item) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, pCreateNarration);
        this.item = item;
        x = pX;
        y = pY;
        scale = (float)Math.min(pWidth, pHeight) / WIDTH;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The parent draws first so the icon lands on top. Offset example: a 32 by 32 button has
        // scale 2, so the icon origin is (int)(x + 16 * 2/3.5) + 1 = x + 10, and renderItem then
        // centres the model at x + 18.
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        // draw the item icon on top of the button, offset according to the button scale
        renderItem(null, null, new ItemStack(item), (int)(x + WIDTH * (scale / 3.5)) + 1, (int)(y + WIDTH * (scale / 3.5)) + 1, 0, 0, pGuiGraphics);
    }

    /**
     * Moves the icon origin and the widget together; calling m_264152_ alone would leave the icon
     * drawn at the old x and y.
     */
    public void readjustPos(int pX, int pY) {
        this.x = pX;
        this.y = pY;

        m_264152_(pX, pY);
    }
    /**
     * Returns a new two-element array holding the icon's x and y.
     */
    public int[] getPos() {
        return new int[]{x, y};
    }

    /**
     * Nothing is drawn when m_41619_ is true for the stack. Otherwise the pose is pushed, moved to
     * the icon's centre 8 pixels past pX and pY at depth 150, mirrored on y, scaled to 16 * scale
     * - 3 per axis, and drawn through the client's item renderer in the GUI display context. The
     * pose is then popped so the transforms don't reach later drawing.
     */
    private void renderItem(@Nullable LivingEntity pEntity, @Nullable Level pLevel, ItemStack pStack, int pX, int pY, int pSeed, int zOffset, GuiGraphics pGuiGraphics) {
        if (!pStack.m_41619_()) {
            PoseStack pose = pGuiGraphics.m_280168_();

            BakedModel bakedmodel = this.minecraft.m_91291_().m_174264_(pStack, pLevel, pEntity, pSeed);
            pose.m_85836_();
            // Depth is 150 plus zOffset only when m_7539_ holds for the model; the draw override
            // passes 0, so it stays 150.
            pose.m_252880_(pX + 8, pY + 8, (150 + (bakedmodel.m_7539_() ? zOffset : 0)));

            try {
                pose.m_252931_((new Matrix4f()).scaling(1.0F, -1.0F, 1.0F));
                // For scale 1 each axis is scaled by 13, for scale 2 by 29.
                pose.m_85841_(WIDTH * scale - 3, HEIGHT * scale - 3, WIDTH * scale - 3);
                // The two Lighting calls run only for models where m_7547_ is false, one before
                // and one after the draw, so they always come as a pair.
                boolean flatLighting = !bakedmodel.m_7547_();
                if (flatLighting) {
                    Lighting.m_84930_();
                }

                this.minecraft.m_91291_().m_115143_(pStack, ItemDisplayContext.GUI, false, pose, pGuiGraphics.m_280091_(), 15728880, OverlayTexture.f_118083_, bakedmodel);
                pGuiGraphics.m_280262_();
                if (flatLighting) {
                    Lighting.m_84931_();
                }
            } catch (Throwable throwable) {
                // Any failure in the draw is wrapped in a crash report whose item details are
                // computed lazily by the lambdas, then rethrown as ReportedException.
                CrashReport crashreport = CrashReport.m_127521_(throwable, "Rendering item");
                CrashReportCategory crashreportcategory = crashreport.m_127514_("Item being rendered");
                crashreportcategory.m_128165_("Item Type", () -> {
                    return String.valueOf(pStack.m_41720_());
                });
                crashreportcategory.m_128165_("Registry Name", () -> String.valueOf(ForgeRegistries.ITEMS.getKey(pStack.m_41720_())));
                crashreportcategory.m_128165_("Item Damage", () -> {
                    return String.valueOf(pStack.m_41773_());
                });
                crashreportcategory.m_128165_("Item NBT", () -> {
                    return String.valueOf(pStack.m_41783_());
                });
                crashreportcategory.m_128165_("Item Foil", () -> {
                    return String.valueOf(pStack.m_41790_());
                });
                throw new ReportedException(crashreport);
            }

            pose.m_85849_();
        }
    }

}
