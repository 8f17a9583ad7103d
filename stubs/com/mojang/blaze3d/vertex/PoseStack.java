// Stand-in for Blaze3D's PoseStack: a stack of JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Matrix4f());
    }

    public void m_85836_() { // pushPose
        poses.push(new Matrix4f(poses.peek()));
    }

    public void m_85849_() { // popPose
        poses.pop();
    }

    public void m_252880_(float pX, float pY, float pZ) { // translate
        poses.peek().translate(pX, pY, pZ);
    }

    public void m_85837_(double pX, double pY, double pZ) { // translate
        m_252880_((float) pX, (float) pY, (float) pZ);
    }

    public void m_252931_(Matrix4f pMatrix) { // mulPoseMatrix
        poses.peek().mul(pMatrix);
    }

    public void m_85841_(float pX, float pY, float pZ) { // scale
        poses.peek().scale(pX, pY, pZ);
    }

    /**
     * Gives the top matrix itself, where Minecraft's PoseStack gives a Pose holding both a pose
     * matrix and a normal matrix.
     */
    public Matrix4f last() {
        return poses.peek();
    }
}
