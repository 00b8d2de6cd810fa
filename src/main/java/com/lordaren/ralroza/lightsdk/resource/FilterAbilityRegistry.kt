/*
 * Works out which detection abilities a filter needs, choosing by filter kind: beauty and gesture
 * filters get fixed pairs, while other stickers are checked by loading their asset and asking
 * which render abilities it uses. Results for beauty, gesture and unmatched filters are stored in
 * abilityCache by filter id. toAgentName turns an ability id into the agent name string for the
 * SDK, and requiresAbilities reports whether a filter needs anything beyond the base trio. The
 * native libraries are loaded before any LightAsset is opened.
 */
package com.lordaren.ralroza.lightsdk.resource

import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes
import com.lordaren.ralroza.lightsdk.isGestureSticker
import org.light.LightAsset
import java.io.File

/**
 * Registry that maps a [FilterInfo] to the set of AI ability resources required by the filter.
 */
internal object FilterAbilityRegistry {

    /**
     * Maps a filter id to its resolved set; once a set is stored for an id, later calls return it
     * without checking the filter again.
     */
    private val abilityCache: MutableMap<Int, Set<AbilityResource>> = mutableMapOf()
    /**
     * Abilities ignored by requiresAbilities: a filter whose set holds only these, in any
     * combination, counts as needing nothing more.
     */
    private val baseAbilities: Set<AbilityResource> = setOf(
        BuiltinAbilities.aiAbility,
        BuiltinAbilities.lutAbility,
        BuiltinAbilities.handAbility
    )

    /**
     * Resolve the abilities needed for a given filter.
     *
     * Sticker filters resolve their abilities from the Light asset configuration.
     *
     * @param filterInfo The filter to resolve abilities for.
     * @return The set of ability resources required by the filter.
     */
    fun resolveAbilities(filterInfo: FilterInfo): Set<AbilityResource> {
        // A cache hit returns before any type check, so an id that is already cached gives the
        // same set even if the FilterInfo passed in is of another kind.
        abilityCache[filterInfo.filterId]?.let { return it }

        val abilities = mutableSetOf<AbilityResource>()

        // Branches are tested in order and the first match wins: a filter passing isBeautyInfo
        // never reaches the gesture check, and one passing isGestureSticker never reaches the
        // asset lookup. A filter matching none gets an empty set.
        when {
            // Beauty filters need face and AI detection
            FilterTypes.isBeautyInfo(filterInfo) -> {
                // Filter id 10000301 skips both additions, so it resolves to an empty set, which
                // is cached like any other result.
                if (filterInfo.filterId != 10000301) {
                    abilities += BuiltinAbilities.aiAbility
                    abilities += BuiltinAbilities.faceAbility
                }
            }

            // Gesture stickers need hand and AI detection
            filterInfo.isGestureSticker -> {
                abilities += BuiltinAbilities.aiAbility
                abilities += BuiltinAbilities.handAbility
            }

            // Regular stickers: resolve from Light SDK asset config
            FilterTypes.isStickerInfo(filterInfo) -> {
                // Returns at once, so this result is not written to abilityCache and is built
                // again on each call.
                return collectAbilities(filterInfo.filterId)
            }
        }

        abilityCache[filterInfo.filterId] = abilities
        return abilities
    }

    private fun collectAbilities(filterId: Int): Set<AbilityResource> {
        val abilities = mutableSetOf<AbilityResource>()
        // An id with no sticker resource, or with a null resPath, gives an empty set, as does a
        // path whose file is missing on disk.
        val resourcePath = ResourceManager.getStickerResource(filterId)?.resPath
            ?: return emptySet()

        val assetFile = File(resourcePath)
        if (!assetFile.exists()) return emptySet()

        // Loads the native libraries before the asset is opened with LightAsset.Load; after the
        // first call this returns at once.
        SoLibraryLoader.ensureLoaded()
        val lightAsset = LightAsset.Load(resourcePath, 100)
        // Every sticker except id 10000101 gets aiAbility, whatever its asset declares.
        if (filterId != 10000101) {
            abilities += BuiltinAbilities.aiAbility
        }
        if (lightAsset.needRenderAbility("ai.face")) {
            abilities += BuiltinAbilities.faceAbility
        }
        // Each check runs on its own and adds into a set, so several keys can lead to one ability
        // without duplicates: material.sticker3d and ai.face3d both add ace3dAbility, and an asset
        // using both still yields it once.
        if (lightAsset.needRenderAbility("material.sticker3d")) {
            abilities += BuiltinAbilities.ace3dAbility
        }
        if (lightAsset.needRenderAbility("ai.face3d")) {
            abilities += BuiltinAbilities.ace3dAbility
        }
        if (lightAsset.needRenderAbility("ai.body3d")) {
            abilities += BuiltinAbilities.body3dAbility
        }
        if (lightAsset.needRenderAbility("ai.body")) {
            abilities += BuiltinAbilities.bodyAbility
        }
        if (lightAsset.needRenderAbility("ai.catFace")) {
            abilities += BuiltinAbilities.catAbility
        }
        if (lightAsset.needRenderAbility("ai.rgbDepth")) {
            abilities += BuiltinAbilities.depthAbility
        }
        if (lightAsset.needRenderAbility("ai.rgbDepthRelative")) {
            abilities += BuiltinAbilities.depthRelativeAbility
        }
        if (lightAsset.needRenderAbility("ai.emotion")) {
            abilities += BuiltinAbilities.emotionAbility
        }
        if (lightAsset.needRenderAbility("ai.estimation")) {
            abilities += BuiltinAbilities.estimationAbility
        }
        if (lightAsset.needRenderAbility("ai.hand")) {
            abilities += BuiltinAbilities.handAbility
        }
        if (lightAsset.needRenderAbility("ai.motion.face")) {
            abilities += BuiltinAbilities.motionFaceAbility
        }
        if (lightAsset.needRenderAbility("ai.motion.body")) {
            abilities += BuiltinAbilities.motionBodyAbility
        }
        if (lightAsset.needRenderAbility("ai.motion.meshNet")) {
            abilities += BuiltinAbilities.motionMeshAbility
        }
        if (lightAsset.needRenderAbility("ai.segmentHair")) {
            abilities += BuiltinAbilities.segmentHairAbility
        }
        // Keys and ability ids do not match one to one: ai.headInset adds segmentHeadAbility,
        // ai.expression adds smileAbility and ai.segment adds segmentBodyAbility.
        if (lightAsset.needRenderAbility("ai.headInset")) {
            abilities += BuiltinAbilities.segmentHeadAbility
        }
        if (lightAsset.needRenderAbility("ai.segmentSky")) {
            abilities += BuiltinAbilities.segmentSkyAbility
        }
        if (lightAsset.needRenderAbility("ai.expression")) {
            abilities += BuiltinAbilities.smileAbility
        }
        if (lightAsset.needRenderAbility("ai.segment")) {
            abilities += BuiltinAbilities.segmentBodyAbility
        }
        if (lightAsset.needRenderAbility("ai.faceStaticFeature")) {
            abilities += BuiltinAbilities.faceStaticFeatureAbility
        }

        // lutAbility is decided by hasLut, not by a render ability key.
        if (lightAsset.hasLut()) {
            abilities += BuiltinAbilities.lutAbility
        }

        return abilities
    }

    /**
     * Map an AI ability id to the corresponding agent name used by the LightSdk.
     *
     * @param abilityId The ability id.
     * @return The agent name, or null if the id has no agent.
     */
    fun toAgentName(abilityId: String): String? = when {
        // Compares against each ability's id in turn: "LightHandModel" returns HAND_AGENT, while
        // aiAbility and lutAbility have no branch, so "ai", "FlagHasLut" and any unknown id return
        // null.
        abilityId == BuiltinAbilities.faceAbility.id -> "FACE_AGENT"
        abilityId == BuiltinAbilities.handAbility.id -> "HAND_AGENT"
        abilityId == BuiltinAbilities.ace3dAbility.id -> "Ace_3d_Engine"
        abilityId == BuiltinAbilities.body3dAbility.id -> "BODY3D_POINT_AGENT"
        abilityId == BuiltinAbilities.bodyAbility.id -> "BODY_AGENT"
        abilityId == BuiltinAbilities.catAbility.id -> "CAT_AGENT"
        abilityId == BuiltinAbilities.depthAbility.id -> "DEPTH_AGENT"
        abilityId == BuiltinAbilities.depthRelativeAbility.id -> "DEPTH_RELATIVE_AGENT"
        abilityId == BuiltinAbilities.emotionAbility.id -> "EMOTION_AGENT"
        abilityId == BuiltinAbilities.estimationAbility.id -> "ESTIMATION_AGENT"
        abilityId == BuiltinAbilities.motionFaceAbility.id -> "MOTION_FACE_AGENT"
        abilityId == BuiltinAbilities.motionBodyAbility.id -> "MOTION_BODY_AGENT"
        abilityId == BuiltinAbilities.motionMeshAbility.id -> "MOTION_MESH_NET_AGENT"
        abilityId == BuiltinAbilities.segmentHairAbility.id -> "HAIR_SEG_AGENT"
        abilityId == BuiltinAbilities.segmentHeadAbility.id -> "HEAD_SEG_AGENT"
        abilityId == BuiltinAbilities.segmentSkyAbility.id -> "SKY_SEG_AGENT"
        abilityId == BuiltinAbilities.smileAbility.id -> "SMILE_AGENT"
        abilityId == BuiltinAbilities.segmentBodyAbility.id -> "BG_SEG_AGENT"
        abilityId == BuiltinAbilities.faceStaticFeatureAbility.id -> "FACE_STATIC_FEATURE_AGENT"
        else -> null
    }

    /**
     * Resolves the filter, which may load an asset or fill the cache, then drops the base
     * abilities: a gesture sticker resolving to {ai, hand} gives false, a beauty filter resolving
     * to {ai, face} gives true, and an empty set gives false.
     */
    fun requiresAbilities(filterInfo: FilterInfo): Boolean {
        return resolveAbilities(filterInfo)
            .filter { ability -> !baseAbilities.contains(ability) }
            .isNotEmpty()
    }
}
