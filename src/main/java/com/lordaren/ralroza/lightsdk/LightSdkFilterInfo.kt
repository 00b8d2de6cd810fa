/*
 * Keeps the catalog of LUT filters, beauty effects, stickers, gestures and animations as
 * FilterInfo entries, and finds an entry by its id. updateResources calls loadRemoteConfig, then
 * initStickerList, then ResourceManager.updateResState. loadRemoteConfig parses the resource
 * config and attaches loaders to video and ability resources. initStickerList turns the stored
 * sticker JSON into FilterInfo entries and sticker resources. Assigning stickerList rebuilds
 * allFilters, which is the list findFilter searches. Each public member first checks one bit of
 * SwordSwitches.switches19; when that bit is set and SwordProxy reports the call as supported, it
 * returns early or returns the proxy's result.
 */
package com.lordaren.ralroza.lightsdk

import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.ZenroDexItem
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.karaoke.module.record.common.createVipTag
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterRes
import com.lordaren.base.extension.spDelegate
import com.lordaren.ralroza.lightsdk.loader.RemotePackageResourceLoader
import com.lordaren.ralroza.lightsdk.loader.RemoteResourceLoader
import com.lordaren.ralroza.lightsdk.resource.BuiltinAbilities
import com.lordaren.ralroza.lightsdk.resource.LutPackCatalog
import com.lordaren.ralroza.lightsdk.resource.ResourceManager
import com.lordaren.ralroza.lightsdk.resource.StickerResource
import com.belrinor.singpal.R

object LightSdkFilterInfo {
    /**
     * Both preference stores below read and write this "light_sdk" file, opened with mode 0.
     */
    private val preferences: SharedPreferences = PrefsUtil.openPrefs("light_sdk", 0)

    /**
     * Only loadRemoteConfig writes this, and always with a config whose version is "335", because
     * any other version is replaced by the built-in one.
     */
    private var remoteConfig: RemoteConfig? = null

    /**
     * This store gets no key name, so the stickersRemoteResListJson accessors fall back to the
     * literal key "stickersRemoteResListJson" when keyName is null.
     */
    private val stickersRemoteResListStore = preferences.spDelegate()

    /**
     * The "_335" suffix matches the only config version that loadRemoteConfig accepts.
     */
    private val stickersAbilityResListStore = preferences.spDelegate("stickersAbilityResListJson_335")

    /**
     * These are the first three ids built with createAdjustableLut in filterList.
     */
    val basicFilterIds = arrayListOf(
        10000201,
        10000202,
        10000203
    )

    val resourceIds = LutPackCatalog.lutPacks.keys

    /**
     * These match the first three gestureList stickers. gestureJoinIds below matches the next
     * three, which reuse the same icons. Of those, only 10000405 plays a different file
     * ("anim_heart_join.mp4"); 10000406 and 10000407 play the same files as 10000402 and 10000403.
     */
    val animIds = arrayListOf(
        10000401,
        10000402,
        10000403
    )

    val gestureJoinIds = arrayListOf(
        10000405,
        10000406,
        10000407
    )

    /**
     * findFilter returns this for any unknown id, and buildMergedFilterList always puts it first
     * in the sticker section.
     */
    private val noneFilter = FilterInfo(
        10000101,
        listOf(FilterRes.ofIconResId(R.drawable.icon_sticker_none)), "sticker", 0
    )

    /**
     * Most entries go through createAdjustableLut with a LUT file name; 10000201 also passes
     * false. The createLut entries pass no file name.
     */
    private val filterList = listOf(
        createAdjustableLut(
            10000201,
            R.string.filter_yuantu,
            R.drawable.filter_icon_original,
            "QQyuantu.png",
            false
        ),
        createLut(
            10000221,
            R.string.filter_kg_mitaocha,
            R.drawable.filter_icon_mitaocha
        ),
        createLut(
            10000222,
            R.string.filter_kg_yueguang,
            R.drawable.filter_icon_yueguang
        ),
        createLut(
            10000220,
            R.string.filter_kg_wuhou,
            R.drawable.filter_icon_wuhou
        ),
        createAdjustableLut(
            10000202,
            R.string.filter_naiyou,
            R.drawable.filter_icon_blush,
            "ziran_front_lf.png"
        ),
        createLut(
            10000218,
            R.string.filter_kg_ziran,
            R.drawable.filter_icon_ziran
        ),
        createLut(
            10000219,
            R.string.filter_kg_baixi,
            R.drawable.filter_icon_baixi
        ),
        createAdjustableLut(
            10000203,
            R.string.filter_toubai,
            R.drawable.filter_icon_candy,
            "ziran_lf.png"
        ),
        createAdjustableLut(
            10000213,
            R.string.filter_qingxin,
            R.drawable.filter_icon_rosy,
            "qingtou_lf.png"
        ),
        createAdjustableLut(
            10000211,
            R.string.filter_tianfen,
            R.drawable.filter_icon_lomo,
            "xindong_lf.png"
        ),
        createAdjustableLut(
            10000206,
            R.string.filter_fugu,
            R.drawable.filter_icon_daisy,
            "baicha_lf.png"
        ),
        createAdjustableLut(
            10000207,
            R.string.filter_jiaopian,
            R.drawable.filter_icon_elegant,
            "yahui_lf.png"
        ),
        createAdjustableLut(
            10000209,
            R.string.filter_dianya,
            R.drawable.filter_icon_glossy,
            "qingcheng_lf.png"
        ),
        createAdjustableLut(
            10000208,
            R.string.filter_zhigan,
            R.drawable.filter_icon_fresh,
            "dongjing_lf.png"
        ),
        createAdjustableLut(10000210,
            R.string.filter_feihong,
            R.drawable.filter_icon_ivory,
            "yingtaobuding_lf.png"
        )
    )

    /**
     * 10000301 is the "no beauty" entry, built by createBeauty with 0. The other five ids are
     * exactly the ones getBeautyEffectName maps to effect names.
     */
    private val beautyList = listOf(
        createBeauty(10000301, R.string.record_no_beauty, R.drawable.icon_sticker_none, 0),
        buildBeautyFilter(10000302, R.string.beauty_mopi, R.drawable.icon_beauty_smooth),
        buildBeautyFilter(
            10000303,
            R.string.beauty_shoulian,
            R.drawable.icon_beauty_slim
        ),
        buildBeautyFilter(
            10000304,
            R.string.beauty_dayan,
            R.drawable.icon_beauty_enlarge
        ),
        buildBeautyFilter(
            10000305,
            R.string.beauty_shoubi,
            R.drawable.icon_beauty_narrow
        ),
        buildBeautyFilter(
            10000306,
            R.string.beauty_zuixing,
            R.drawable.icon_beauty_mouth
        )
    )

    /**
     * The last three "anim" entries are also in animationList, so allFilters holds ids 10000501 to
     * 10000503 twice. findFilter returns the first match, which is the copy that comes in through
     * buildMergedFilterList.
     */
    private val gestureList = listOf(
        createSticker(10000401, R.drawable.icon_gesture_love, "anim_heart.mp4"),
        createSticker(10000402, R.drawable.icon_gesture_bubble, "anim_bubble_full.mp4"),
        createSticker(10000403, R.drawable.icon_gesture_applaud, "anim_clap_full.mp4"),
        createSticker(
            10000405,
            R.drawable.icon_gesture_love,
            "anim_heart_join.mp4"
        ),
        createSticker(
            10000406,
            R.drawable.icon_gesture_bubble,
            "anim_bubble_full.mp4"
        ),
        createSticker(
            10000407,
            R.drawable.icon_gesture_applaud,
            "anim_clap_full.mp4"
        ),
        FilterInfo(
            10000502,
            listOf(FilterRes.createVideoFileNameItem("anim_bubble_full.mp4")), "anim"
        ),
        FilterInfo(
            10000501,
            listOf(FilterRes.createVideoFileNameItem("anim_heart_full.mp4")), "anim"
        ),
        FilterInfo(
            10000503,
            listOf(FilterRes.createVideoFileNameItem("anim_clap_full.mp4")), "anim"
        )
    )


    private val animationList = listOf(
        FilterInfo(
            10000502,
            listOf(FilterRes.createVideoFileNameItem("anim_bubble_full.mp4")), "anim"
        ),
        FilterInfo(
            10000501,
            listOf(FilterRes.createVideoFileNameItem("anim_heart_full.mp4")), "anim"
        ),
        FilterInfo(
            10000503,
            listOf(FilterRes.createVideoFileNameItem("anim_clap_full.mp4")), "anim"
        )
    )


    // Built-in resource config, used when the remote one is missing or has another version
    private val defaultConfigJson = "\n" +
            "{\"version\":\"335\",\n" +
            "\"videosRes\":\"https://cdn.example/music/release/upload/path/4103561.zip\",\n" +
            "\"abilityList\":[\n" +
            "{\"id\":\"ai\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354498.zip\"},\n" +
            "{\"id\":\"LightHandModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354689.zip\"},\n" +
            "{\"id\":\"LightFaceModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354400.zip\"},\n" +
            "{\"id\":\"ace3d\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4350319.zip\"},\n" +
            "{\"id\":\"LightSmileModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354585.zip\"},\n" +
            "{\"id\":\"LightSegmentSky\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354592.zip\"},\n" +
            "{\"id\":\"LightSegmentHead\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354597.zip\"},\n" +
            "{\"id\":\"LightSegmentHair\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354602.zip\"},\n" +
            "{\"id\":\"LightMotionMeshNet\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354603.zip\"},\n" +
            "{\"id\":\"LightMotionKeypoint2D\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354612.zip\"},\n" +
            "{\"id\":\"LightMotionFaceMesh\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354614.zip\"},\n" +
            "{\"id\":\"LightEstimation\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354606.zip\"},\n" +
            "{\"id\":\"LightEmotionModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354621.zip\"},\n" +
            "{\"id\":\"LightDepthModelRelative\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354650.zip\"},\n" +
            "{\"id\":\"LightDepthModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354627.zip\"},\n" +
            "{\"id\":\"LightCatModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354651.zip\"},\n" +
            "{\"id\":\"LightBodyModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354655.zip\"},\n" +
            "{\"id\":\"LightBody3DModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354659.zip\"},\n" +
            "{\"id\":\"LightSegmentBody\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4354661.zip\"},\n" +
            "{\"id\":\"LightFaceStaticFeatureModel\",\"resUrl\":\"https://cdn.example/music/release/upload/path/4372167.zip\"}\n" +
            "]}\n"

    /**
     * Each loader built in loadRemoteConfig and initStickerList receives the value this field
     * holds at that moment. It must be set before updateResources for the new loaders to report to
     * it; loaders already created keep the old value.
     */
    var listener: RemoteResourceDownloader? = null


    /**
     * Reassigning this list is how sticker changes reach allFilters. Mutating the list in place
     * does not run the setter.
     */
    var stickerList = emptyList<FilterInfo>()
        set(value) {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[117].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 44138).isSupported
            ) {
                return
            }
            field = value
            // Recomputed because buildMergedFilterList splices the current stickerList into the
            // result.
            allFilters = computeAllFilters()
        }
    /**
     * Computed during object initialization, when stickerList is still empty, so remote stickers
     * appear only after initStickerList. It has to stay declared after the lists that
     * computeAllFilters reads; declared earlier, those lists would still be null when it runs.
     */
    var allFilters = computeAllFilters()
        private set

    fun updateResources() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[120].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44168).isSupported
        ) {
            return
        }
        loadRemoteConfig()
        initStickerList()
        // Runs after the two steps above have assigned loaders to video, ability and sticker
        // resources and replaced stickerResourceList.
        ResourceManager.updateResState()
    }

    /**
     * Searches allFilters in order and never returns null: an id with no match, for example a
     * blacklisted sticker, yields noneFilter.
     */
    fun findFilter(filterId: Int): FilterInfo {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[118].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(filterId, this, 44150)
            if (result.isSupported) {
                return result.result as FilterInfo
            }
        }
        return allFilters.find { it.filterId == filterId } ?: noneFilter
    }

    /**
     * Maps only ids 10000302 to 10000306. Any other id, including the "no beauty" entry 10000301,
     * throws IllegalArgumentException.
     */
    fun getBeautyEffectName(filterId: Int): String {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[119].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(filterId, this, 44157)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return when (filterId) {
            10000302 -> "smooth.smooth"
            10000303 -> "stretch.thinFace"
            10000304 -> "stretch.enlargeEye"
            10000305 -> "stretch.thinNose"
            10000306 -> "stretch.mouthSize"
            else -> throw IllegalArgumentException("filter id $filterId not found")
        }
    }

    /**
     * The order is LUT filters, beauty entries, the merged sticker section, then animations. With
     * no stickers that is 15 + 6 + (1 + 0 + 9) + 3 = 34 entries.
     */
    fun computeAllFilters(): List<FilterInfo> {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[117].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44144)
            if (result.isSupported) {
                return result.result as List<FilterInfo>
            }
        }
        val filters = mutableListOf<FilterInfo>()
        return filters.apply {
            addAll(filterList)
            addAll(beautyList)
            addAll(buildMergedFilterList())
            addAll(animationList)
        }
    }

    fun loadRemoteConfig() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[121].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44172).isSupported
        ) {
            return
        }
        // The built-in JSON is passed as the default. The next line also covers a stored value
        // that is null or empty.
        val config = KaraokeProvider.getConfigStore().getStringOrDefault(
            "SwitchConfig",
            "LightSdkRes",
            defaultConfigJson
        )
        val configStr = config?.takeIf { it.isNotEmpty() } ?: defaultConfigJson
        var gson = Gson()
        // Malformed JSON makes Gson throw here; this method does not catch it.
        var parsedConfig = gson.fromJson(configStr, RemoteConfig::class.java)
        // Any version other than "335" makes the whole config fall back to the built-in JSON,
        // including its package and ability URLs.
        if (parsedConfig.version != "335") {
            LogUtil.w("LightSdkFilterInfo", "remoteSdkConfig version not match, use default")
            gson = Gson()
            parsedConfig = gson.fromJson(defaultConfigJson, RemoteConfig::class.java)
        }
        remoteConfig = parsedConfig
        // Every video resource shares one package loader built from videosRes, with one exception.
        parsedConfig?.videosRes?.let { packUrl ->
            val loader = RemotePackageResourceLoader(packUrl, listener)
            for (resource in ResourceManager.videoResourceList) {
                // This video resource is loaded from its own archive instead of the shared package
                if (resource.id == "10000405") {
                    resource.loader = RemoteResourceLoader("https://cdn.example/music/release/upload/path/4165462.zip", resourceDownloader = listener)
                } else {
                    resource.loader = loader
                }
            }
        }
        // Ability ids that BuiltinAbilities does not know are skipped. Known ones get a loader for
        // their own archive URL.
        parsedConfig?.abilityList?.let { abilityList ->
            for (ability in abilityList) {
                val resource = BuiltinAbilities.findById(ability.id)
                resource?.loader = RemoteResourceLoader(ability.resUrl, resourceDownloader = listener)
            }
        }

        // Saves the config string that was read, not the parsed result, so a config with a
        // mismatched version is still stored even though the built-in config was applied. The
        // comparison avoids a write when the text is unchanged.
        if (stickersAbilityResListJson != configStr) {
            stickersAbilityResListJson = configStr
        }
    }

    fun initStickerList() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[123].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44187).isSupported
        ) {
            return
        }
        // The blacklist value is split on ";" and parts that are not integers are dropped; for
        // example "10001;x;10002" gives {10001, 10002}.
        val blackList = ZenroDexItem(
            "RecordConfig",
            "FilterBlackList"
        ) { value: String ->
            (value.split(";").mapNotNull { it.toIntOrNull() }.toSet())
        }
        // When the blacklist has no value, nothing is filtered out.
        val filterBlacklist = blackList.getValue() ?: emptySet()
        // Parses the sticker JSON previously saved through the stickersRemoteResListJson setter. A
        // null parse result becomes an empty list.
        val remoteResList = Gson().fromJson<List<RemoteConfig.StickerRemoteConf>>(
            stickersRemoteResListJson, object : TypeToken<List<RemoteConfig.StickerRemoteConf>?>() {}.type
        ) ?: emptyList()
        // Each sticker carries three resources, in this order: the archive URL, the cover icon URL
        // and a VIP tag from isVip.
        val filterList =
            remoteResList.map { conf ->
                FilterInfo(
                    conf.id,
                    listOf(
                        FilterRes.ofHttpUrl(conf.resUrl),
                        FilterRes.ofIconUrl(conf.coverUrl),
                        FilterRes.createVipTag(conf.isVip)
                    ), "sticker", 0
                )
            }.filter { filterInfo ->
                !filterBlacklist.contains(filterInfo.filterId)
            }
        // Going through the property setter also rebuilds allFilters.
        stickerList = filterList
        // Built from the unfiltered list, so blacklisted stickers still get a StickerResource and
        // loader even though they are left out of stickerList.
        ResourceManager.stickerResourceList = remoteResList.map {
            StickerResource(it.id).apply {
                loader = RemoteResourceLoader(it.resUrl, resourceDownloader = listener)
            }
        }
    }

    /**
     * Puts the first three stickers right after noneFilter, then all nine gesture entries, then
     * the remaining stickers. With five stickers s1 to s5 the result is [none, s1, s2, s3, 9
     * gestures, s4, s5], 15 entries. With two stickers, the remaining part is subList(2, 2), which
     * is empty.
     */
    fun buildMergedFilterList(): List<FilterInfo> {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[116].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44130)
            if (result.isSupported) {
                return result.result as List<FilterInfo>
            }
        }
        val subStickerList = stickerList.subList(0, minOf(3, stickerList.size))
        val stickerFilters = listOf(noneFilter) + subStickerList + gestureList +
                stickerList.subList(subStickerList.size, stickerList.size)
        return stickerFilters
    }

    /**
     * Reads and writes the store under its key name, or under "stickersRemoteResListJson" when
     * that is null. The result is cast to String.
     */
    var stickersRemoteResListJson: String
        get() {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[112].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44099)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return stickersRemoteResListStore.getValue(
                stickersRemoteResListStore.keyName ?: "stickersRemoteResListJson",
                String::class.java
            ) as String
        }
        set(json) {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[113].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(json, this, 44111).isSupported
            ) {
                return
            }
            stickersRemoteResListStore.setValue(
                stickersRemoteResListStore.keyName ?: "stickersRemoteResListJson",
                String::class.java,
                json
            )
        }

    /**
     * Written by loadRemoteConfig with the raw config text. Its key falls back to
     * "stickersAbilityResListJson" when keyName is null, though the store was created with the
     * "_335" key.
     */
    var stickersAbilityResListJson: String
        get() {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[114].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 44117)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return stickersAbilityResListStore.getValue(
                stickersAbilityResListStore.keyName ?: "stickersAbilityResListJson",
                String::class.java
            ) as String
        }
        set(json) {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[115].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(json, this, 44122).isSupported
            ) {
                return
            }
            stickersAbilityResListStore.setValue(
                stickersAbilityResListStore.keyName ?: "stickersAbilityResListJson",
                String::class.java,
                json
            )
        }
}
