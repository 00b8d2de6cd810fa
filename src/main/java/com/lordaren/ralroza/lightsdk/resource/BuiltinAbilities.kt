/*
 * Defines the fixed set of detection ability descriptors as properties of a singleton, and each
 * one registers itself into allAbilities as the object first initializes. Other code refers to
 * these properties directly, while findById looks one up by its id string. Only lutAbility is
 * given a loader and a state up front.
 */
package com.lordaren.ralroza.lightsdk.resource

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.loader.EmptyResourceLoader

/**
 * Built-in AI ability descriptors.
 */
internal object BuiltinAbilities {
    /**
     * Must stay declared above every ability property: object properties initialize top to bottom
     * and each apply block adds to this set, so moving it lower would leave it unset when the
     * first ability registers. mutableSetOf keeps insertion order.
     */
    val allAbilities = mutableSetOf<AbilityResource>()

    val aiAbility = AbilityResource("ai").apply { allAbilities += this }
    val ace3dAbility = AbilityResource("ace3d").apply { allAbilities += this }
    val handAbility = AbilityResource("LightHandModel").apply { allAbilities += this }
    val faceAbility = AbilityResource("LightFaceModel").apply { allAbilities += this }
    val body3dAbility = AbilityResource("LightBody3DModel").apply { allAbilities += this }
    val bodyAbility = AbilityResource("LightBodyModel").apply { allAbilities += this }
    val catAbility = AbilityResource("LightCatModel").apply { allAbilities += this }
    val depthAbility = AbilityResource("LightDepthModel").apply { allAbilities += this }
    val depthRelativeAbility = AbilityResource("LightDepthModelRelative").apply { allAbilities += this }
    val emotionAbility = AbilityResource("LightEmotionModel").apply { allAbilities += this }
    val estimationAbility = AbilityResource("LightEstimation").apply { allAbilities += this }
    val motionFaceAbility = AbilityResource("LightMotionFaceMesh").apply { allAbilities += this }
    val motionBodyAbility = AbilityResource("LightMotionKeypoint2D").apply { allAbilities += this }
    val motionMeshAbility = AbilityResource("LightMotionMeshNet").apply { allAbilities += this }
    val segmentHairAbility = AbilityResource("LightSegmentHair").apply { allAbilities += this }
    val segmentHeadAbility = AbilityResource("LightSegmentHead").apply { allAbilities += this }
    val segmentSkyAbility = AbilityResource("LightSegmentSky").apply { allAbilities += this }
    val smileAbility = AbilityResource("LightSmileModel").apply { allAbilities += this }
    val segmentBodyAbility = AbilityResource("LightSegmentBody").apply { allAbilities += this }
    val faceStaticFeatureAbility = AbilityResource("LightFaceStaticFeatureModel").apply { allAbilities += this }

    /**
     * Unlike the other abilities, it gets an EmptyResourceLoader and is set to LOADED when it is
     * created, rather than keeping whatever loader and state FilterResource gives the rest.
     */
    val lutAbility = AbilityResource("FlagHasLut").apply {
        allAbilities += this
        loader = EmptyResourceLoader()
        state = IFilterSdk.State.LOADED
    }

    /**
     * Returns the first registered ability whose id equals the argument, or null when none
     * matches; because the set is ordered, a duplicate id would resolve to the one registered
     * earlier.
     */
    fun findById(id: String): AbilityResource? {
        // Sword hot-patch hook
        val switches19 = SwordSwitches.switches19
        // Byte 125 of switches19 is shifted right by 6 and masked, which tests bit 6: a byte of
        // 0x40 gives 1 and asks the proxy, while 0x00 or a null array goes straight to the set
        // search, as does a proxy result that is not supported.
        if (switches19 != null && (switches19[125].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(id, this, 44207)
            if (result.isSupported) {
                return result.result as AbilityResource?
            }
        }
        return allAbilities.find { it.id == id }
    }
}
