// Stand-in for Blaze3D's Lighting: nothing is lit here.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84930_() { // setupForFlatItems
    }

    public static void m_84931_() { // setupFor3DItems
    }
}
