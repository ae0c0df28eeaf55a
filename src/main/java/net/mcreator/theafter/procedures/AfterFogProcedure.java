/*
 * Drives client-side terrain fog for a set of custom biomes. On each terrain fog render, renderFog
 * stores the event in provider. execute then finds the biome at the camera entity's position and
 * sets the target near/far distances and shape, updateFog eases the current values toward those
 * targets, and setDistance and setShape write the current values into the event and cancel it. All
 * state is static and shared between these calls, so setDistance and setShape only work once
 * renderFog has stored an event. Outside the listed biomes the event is left as it is and the
 * normal fog applies.
 */
package net.mcreator.theafter.procedures;

import com.mojang.blaze3d.shaders.FogShape;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class AfterFogProcedure {

    /**
     * Holds the latest fog event; setDistance and setShape write into whichever event this holds.
     */
    public static ViewportEvent.RenderFog provider = null;
    private static float currentNear = 20;
    private static float currentFar = 70;
    private static float targetNear = 20;
    private static float targetFar = 70;
    private static FogShape currentShape = FogShape.SPHERE;
    private static FogShape targetShape = FogShape.SPHERE;

    private static final float DEFAULT_NEAR = -1.0f;
    private static final float DEFAULT_FAR = -1.0f;
    private static final FogShape DEFAULT_SHAPE = FogShape.SPHERE;
    private static final float FADE_SPEED = 0.02f;
    private static boolean inSpecialBiome = false;

    /**
     * Writes currentNear and currentFar into the event rather than its arguments, then cancels the
     * event, which Forge needs before it uses the changed fog values.
     */
    public static void setDistance(float start, float end) {
        // After a long stay outside the listed biomes, the current values have drifted toward -1.
        // On re-entry the event stays uncanceled until both are back at zero or above, e.g. near
        // going toward 8 moves from -1 to -0.82 in one step.
        if (start >= 0 && end >= 0) {
            provider.setNearPlaneDistance(currentNear);
            provider.setFarPlaneDistance(currentFar);
            if (!provider.isCanceled()) {
                provider.setCanceled(true);
            }
        }
    }

    /**
     * Writes currentShape into the event, but only while the camera is in one of the listed
     * biomes.
     */
    public static void setShape(FogShape shape) {
        if (inSpecialBiome) {
            provider.setFogShape(currentShape);
            if (!provider.isCanceled()) {
                provider.setCanceled(true);
            }
        }
    }

    public static void setTargetDistance(float start, float end) {
        targetNear = start;
        targetFar = end;
    }

    public static void setTargetShape(FogShape shape) {
        targetShape = shape;
    }

    private static void updateFog() {
        // Smoother interpolation with smaller speed
        currentNear = Mth.m_14179_(FADE_SPEED, currentNear, targetNear);
        currentFar = Mth.m_14179_(FADE_SPEED, currentFar, targetFar);

        // Only change shape when very close to target values
        if (currentShape != targetShape) {
            float nearDelta = Math.abs(currentNear - targetNear);
            float farDelta = Math.abs(currentFar - targetFar);
            // The shape switches only once both distances are within one block of their targets,
            // so it does not jump while the distances are still far off.
            if (nearDelta < 1.0f && farDelta < 1.0f) {
                currentShape = targetShape;
            }
        }
    }

    @SubscribeEvent
    public static void renderFog(ViewportEvent.RenderFog event) {
        provider = event;
        FogRenderer.FogMode mode = provider.getMode();
        // Only terrain fog is changed; other fog modes pass through untouched.
        if (mode == FogRenderer.FogMode.FOG_TERRAIN) {
            ClientLevel world = Minecraft.m_91087_().f_91073_;
            Entity entity = provider.getCamera().m_90592_();
            if (world == null || entity == null)
                return;
            // Uses the partial tick so the biome check follows the camera entity's position
            // between ticks.
            double x = entity.m_20318_((float) provider.getPartialTick()).m_7096_();
            double y = entity.m_20318_((float) provider.getPartialTick()).m_7098_();
            double z = entity.m_20318_((float) provider.getPartialTick()).m_7094_();
            // Order matters: execute sets inSpecialBiome and the targets, updateFog fades toward
            // them, and only then are the faded values applied. Because this runs once per render,
            // the fade advances per frame, so its real-time speed follows the frame rate.
            execute(provider, world, x, y, z);
            updateFog(); // Update fog values smoothly
            if (inSpecialBiome) {
                setDistance(currentNear, currentFar);
                setShape(currentShape);
            }
        }
    }

    /**
     * Entry point without an event; it only updates the targets and inSpecialBiome.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        execute(null, world, x, y, z);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
        // Default to normal fog
        inSpecialBiome = false;
        // Check biomes and set target values
        if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("the_after:fields_of_memory"))) {
            inSpecialBiome = true;
            setTargetShape(FogShape.SPHERE);
            setTargetDistance(20, 70);
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("the_after:forest_of_the_lost"))) {
            inSpecialBiome = true;
            setTargetShape(FogShape.SPHERE);
            setTargetDistance(8, 50);
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("the_after:grove_of_rememberance"))) {
            inSpecialBiome = true;
            setTargetShape(FogShape.SPHERE);
            setTargetDistance(4, 16);
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("the_after:ocean_of_tranquility"))) {
            inSpecialBiome = true;
            setTargetShape(FogShape.SPHERE);
            setTargetDistance(12, 80);
        } else {
            // Reset to default values
            setTargetDistance(DEFAULT_NEAR, DEFAULT_FAR);
            setTargetShape(DEFAULT_SHAPE);
        }
    }
}
