// Stand-in for Forge's ExistingFileHelper: a mod's file exists when it is on the classpath; vanilla's always do.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation pLocation, String pPrefix, String pSuffix) {
        return "minecraft".equals(pLocation.m_135827_()) || ExistingFileHelper.class.getClassLoader()
                .getResource("assets/" + pLocation.m_135827_() + "/" + pPrefix + "/" + pLocation.m_135815_() + pSuffix) != null;
    }
}
