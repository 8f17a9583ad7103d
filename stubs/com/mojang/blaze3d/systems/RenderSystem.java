// Stand-in for Blaze3D's RenderSystem: no render state is kept here.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void setShader(Supplier<ShaderInstance> pShader) {
    }

    public static void setShaderColor(float pRed, float pGreen, float pBlue, float pAlpha) {
    }

    public static void setShaderTexture(int pUnit, ResourceLocation pTexture) {
    }
}
