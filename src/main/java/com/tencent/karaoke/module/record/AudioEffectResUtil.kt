/*
 * Keeps the catalogue of recording sound effects and decides which are shown and locked.
 * preloadRemixEffectConfig fetches a server list of effect resources, and PreloadCallback turns it
 * into an EffectResourceConfig. saveVipConfig persists that config as Base64 in global
 * preferences, and getVipResourceConfig lazily reads it back. getEffectList builds two cached
 * lists from that config and the fixed allEffects table: one for NEW_PREVIEW and one for every
 * other scene. Saving a new config resets both caches, lock state depends on canUseEffects, and
 * remix unlock flags live in per-account preferences.
 */
package com.tencent.karaoke.module.record

import app.account.AccountFacade
import android.content.SharedPreferences
import app.parcel.codec.ParcelCodec
import app.parcel.codec.toBase64String
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.record.vip.EffectResourceConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.interface_.creation_template.CreationTemplateOuterClass
import com.belrinor.singpal.R
import vip.effect.EffectResourceInfo
import guide2.GuideTipsManager
import pb.PbRequest
import app.audio.PrefsUtil
import net.alrotra.ProtobufResponseHandler
import app.reverb.ReverbIdMapper
import user.CurrentUserManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * As an object, its caches and config are shared by all callers in the process. The userPrefs file
 * is chosen from the account name once, when the object is first initialized.
 */
object AudioEffectResUtil {

    /** The name that Java callers use for this object. */
    @JvmField
    val instance: AudioEffectResUtil = this

    /**
     * Turns a GetSoundEffect response into the stored effect config. Only effects whose ids pass
     * ReverbIdMapper.isValidServerReverbId are kept. Each is recorded as vip when vipInfo.isVip is
     * 1 and as locked when isLocked is 1.
     */
    class PreloadCallback : ProtobufResponseHandler<CreationTemplateOuterClass.GetSoundEffectRsp>() {
        override fun onResponse(request: Request?, data: CreationTemplateOuterClass.GetSoundEffectRsp?): Boolean {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[153].toInt() shr 4 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(request, data), this, 46829)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Boolean
                }
            }
            LogUtil.i(TAG, "preLoadRemixEffectConfig onResponse ${data?.soundEffectList}")
            // Reuses the list inside the current config when there is one, emptying it in place;
            // otherwise it starts a fresh CopyOnWriteArrayList. With a null response or no valid
            // ids, the saved list stays empty, and buildEffectList then falls back to all of
            // allEffects.
            val list = (AudioEffectResUtil.getVipResourceConfig()?.infoList ?: CopyOnWriteArrayList()).apply {
                clear()

                data?.soundEffectList?.let {
                    it.filter { effect ->
                        ReverbIdMapper.isValidServerReverbId(effect.id)
                    }.forEach { effect ->
                        add(EffectResourceInfo(effect.id, effect.vipInfo?.isVip == 1, effect.isLocked == 1))
                    }
                }
            }

            // Persists the new list and replaces the in-memory config. Cached effect lists built
            // earlier are dropped so the next getEffectList rebuilds them.
            AudioEffectResUtil.saveVipConfig(EffectResourceConfig(list))
            return true
        }

        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            /**
             * 获取音效列表失败不需要处理，默认用本地配置就行
             */
            return true
        }
    }

    /**
     * Cached list for every scene except NEW_PREVIEW. An empty list means not built yet, so
     * getEffectList rebuilds it on the next call.
     */
    private var normalEffects: MutableList<EffectResData> = mutableListOf()
    /**
     * Cached list for NEW_PREVIEW only, the one scene that keeps the entry matched from server
     * resource 2000.
     */
    private var remixEffects: MutableList<EffectResData> = mutableListOf()
    /**
     * In-memory copy of the config. It stays null until getVipResourceConfig loads it from
     * preferences or saveVipConfig sets it.
     */
    private var vipResourceConfig: EffectResourceConfig? = null

    /**
     * [getEffectList]缓存逻辑：
     * 1.&2.当[scene]是[EffectScene.NEW_PREVIEW]则查看[remixEffects]中是否有数据 & 拉取数据并缓存
     *   否则查看[normalEffects]中是否有数据 & 拉取数据并缓存
     * 3.当[canUseEffects]返回false，遍历列表内元素 & 更新状态
     * @param scene 页面/环境
     */
    fun getEffectList(scene: EffectScene = EffectScene.OTHER): MutableList<EffectResData> {
        // As in every guarded method here, when the switch bit is set and SwordProxy reports the
        // call supported, its result is returned and the normal body is skipped.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[166].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(scene, this, 46936)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as MutableList<EffectResData>
            }
        }
        // Emptiness is the cache test. buildEffectList never returns an empty list while
        // allEffects is non-empty, because it falls back to that table, so a built cache is not
        // rebuilt on every call.
        val list = if (scene == EffectScene.NEW_PREVIEW) {
            if (remixEffects.isEmpty()) {
                remixEffects = buildEffectList(scene)
            }
            remixEffects
        } else {
            if (normalEffects.isEmpty()) {
                normalEffects = buildEffectList(scene)
            }
            normalEffects
        }

        // When canUseEffects is false, every entry of the cached list is unlocked again on each
        // call, even if it was locked when built while canUseEffects was true.
        if (!canUseEffects()) {
            list.forEach { it.isLocked = false }
        }
        return list
    }

    /**
     * 动态创建音效列表
     */
    private fun buildEffectList(scene: EffectScene): MutableList<EffectResData> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[167].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(scene, this, 46944)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as MutableList<EffectResData>
            }
        }
        // Order follows the server infoList, not allEffects: for resource ids that map to local
        // ids 3 and then 1, the result is the warm entry, then the ktv entry. The objects added
        // are the shared allEffects instances, so the isVip and isLocked set here are seen through
        // every list that holds them.
        val list: MutableList<EffectResData> = mutableListOf()
        getVipResourceConfig()?.infoList?.forEach { resourceInfo ->
            allEffects.forEach { effect ->
                if (effect.reverbId == ReverbIdMapper.toLocalReverbId(resourceInfo.resourceId)) {
                    effect.isVip = resourceInfo.isVipStatus
                    // Locked only when the server marks the resource locked and canUseEffects is
                    // true; otherwise false.
                    effect.isLocked = resourceInfo.isLockedStatus && canUseEffects()
                    // The entry matched from server resource 2000 still gets its flags updated,
                    // but it is added only for NEW_PREVIEW. return@forEach just moves on to the
                    // next allEffects entry.
                    if (resourceInfo.resourceId == 2000 && scene != EffectScene.NEW_PREVIEW) {
                        return@forEach
                    }
                    list.add(effect)
                }
            }
        }
        // No config, an empty infoList, or no id matching allEffects all give the full allEffects
        // table in its declared order.
        if (list.isEmpty()) {
            list.addAll(allEffects)
        }

        // Repeats the unlock done in getEffectList, so a freshly built list is already unlocked
        // when canUseEffects is false.
        list.forEach { if (!canUseEffects()) it.isLocked = false }
        return list
    }

    val hasVipEffect: Boolean
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[169].toInt() shr 6 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46959)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // Checks the OTHER-scene list, building and caching normalEffects if it is empty. It
            // is true when any entry there is locked, which needs canUseEffects to be true.
            val lockedList = getEffectList().filter { it.isLocked }
            return lockedList.isNotEmpty()
        }

    fun isVipReverb(localReverbId: Int): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[162].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(localReverbId, this, 46900)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Converts the local id to a server id and looks it up in the stored config. A missing
        // config or an id absent from it counts as not vip.
        val findByResId =
            getVipResourceConfig()?.findByResId(ReverbIdMapper.toServerReverbId(localReverbId))
        return findByResId?.isVipStatus ?: false
    }

    fun resolveReverbId(reverbId: Int): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[163].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(reverbId, this, 46906)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        val targetItem: EffectResData? = getEffectList().find {
            it.reverbId == reverbId
        }

        // Unknown or locked ids fall back to defaultReverbId. With 5 unlocked in the list the
        // result is 5; with 5 locked or absent it is 3. Only the OTHER-scene list is searched.
        return if (targetItem == null || targetItem.isLocked) {
            defaultReverbId
        } else reverbId
    }

    fun getVipResourceConfig(): EffectResourceConfig? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[160].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46884)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as EffectResourceConfig?
            }
        }
        // Loads once from global preferences. While the load yields null (no key, an empty string
        // or a parse exception), it is retried on every call.
        if (vipResourceConfig == null) {
            vipResourceConfig = try {
                globalPrefs.getString("record_effect_resource_config", null)?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    ParcelCodec.parseFromBase64(EffectResourceConfig.CREATOR, it)
                        .also { config -> LogUtil.i(TAG, "get vipResourceConfig $config") }
                }
            } catch (e: Exception) {
                null
            }
        }
        return vipResourceConfig
    }

    enum class EffectScene {
        NEW_PREVIEW, // 新版作品预览页面
        RECORDING, // 录制过程
        OLD_PREVIEW, // 旧版作品预览页面
        OTHER; // 其他
    }

    /**
     * One selectable effect. reverbId is compared with local reverb ids, strResId and coverResId
     * are Android resource ids for its title and cover, and isLocked and isVip are mutable flags
     * that buildEffectList and getEffectList set.
     */
    class EffectResData(
        val reverbId: Int,
        val strResId: Int,
        val coverResId: Int,
        var isLocked: Boolean = false,
        var isVip: Boolean = false,
        /** 一键混音 */
        val oneMix: Boolean = false
    ) {
        /**
         * Remix类型音效先判断锁状态
         */
        val isRemixLocked: Boolean
            get() {
                val switches20 = SwordSwitches.switches20
                if (switches20 != null && (switches20[153].toInt() shr 5 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46830)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as Boolean
                    }
                }
                // Locked only for remix ids whose per-account unlock flag is not set: reverbId 29
                // without the flag is locked, and reverbId 3 never is. This does not depend on
                // isLocked.
                return AudioEffectResUtil.isRemixEffectUnlocked(reverbId).not()
            }

        /**
         * Compares all six fields, including the mutable isLocked and isVip, so two entries can
         * stop being equal once buildEffectList or getEffectList changes those flags.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EffectResData) return false
            if (reverbId != other.reverbId) return false
            if (strResId != other.strResId) return false
            if (coverResId != other.coverResId) return false
            if (isLocked != other.isLocked) return false
            if (isVip != other.isVip) return false
            if (oneMix != other.oneMix) return false
            return true
        }

        override fun hashCode(): Int {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[157].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46858)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            // Matches equals by folding the same six fields with multiplier 31, counting each
            // boolean as 1 or 0.
            var result = reverbId
            result = 31 * result + strResId
            result = 31 * result + coverResId
            result = 31 * result + (if (isLocked) 1 else 0)
            result = 31 * result + (if (isVip) 1 else 0)
            result = 31 * result + (if (oneMix) 1 else 0)
            return result
        }

        override fun toString(): String {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[156].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46854)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String
                }
            }
            return "EffectResData(reverbId=$reverbId, strId=$strResId, coverId=$coverResId, isLocked=$isLocked, isVip=$isVip, isOneMix=$oneMix)"
        }
    }

    private const val TAG = "AudioEffectResUtil"

    // 用户偏好存储在用户账号下
    private var userPrefs: SharedPreferences? = PrefsUtil.openPrefs("user_config_" + AccountFacade.getAccountName(), 0)
    // 全局偏好设置
    private val globalPrefs: SharedPreferences = PrefsUtil.getDefaultPrefs()

    /**
     * Fallback id used by resolveReverbId; it is the reverbId of the warm entry in allEffects.
     */
    val defaultReverbId = 3

    const val defaultEnabled = true

    /**
     * Indexes line up across voiceShiftIds, voiceShiftNameIds, voiceShiftIconIds and the entries
     * of voiceShiftEffects: index 1 is id 1 with the elec string and icon.
     */
    val voiceShiftIds =
        intArrayOf(0, 1, 2, 3)

    var voiceShiftNameIds = intArrayOf(
        R.string.voice_shift_original,
        R.string.voice_shift_elec,
        R.string.voice_shift_metal,
        R.string.voice_shift_chorus
    )

    var voiceShiftIconIds = intArrayOf(
        R.drawable.recording_cover_original,
        R.drawable.recording_cover_elecyronic,
        R.drawable.recording_cover_metal,
        R.drawable.recording_cover_harmony
    )

    /**
     * 2000 is the reverbId of the one-mix entry in allEffects, the only entry built with oneMix
     * true.
     */
    fun isOneMixReverb(reverbId: Int) = reverbId == 2000

    /**
     * 获取音效顺序和服务器返回的音效列表为基准 只有当服务器列表为空时才显示所有音效
     */
    val allEffects: List<EffectResData> = listOf(
        EffectResData(2000, R.string.one_mix_title, R.drawable.recording_cover_auto, oneMix = true),
        EffectResData(3, R.string.warm, R.drawable.recording_cover_warm),
        EffectResData(5, R.string.youyuan, R.drawable.recording_cover_distant),
        EffectResData(29, R.string.effect_liushengji, R.drawable.recording_cover_liushengji),
        EffectResData(31, R.string.effect_geshen, R.drawable.recording_cover_geshen),
        EffectResData(1, R.string.ktv, R.drawable.recording_cover_ktv),
        EffectResData(14, R.string.record_sound_cd, R.drawable.recording_cover_cd),
        EffectResData(10, R.string.audio_effect_church, R.drawable.recording_cover_church),
        EffectResData(0, R.string.record_voice_room, R.drawable.recording_cover_studio),
        EffectResData(13, R.string.audio_effect_natural, R.drawable.recording_cover_natural),
        EffectResData(9, R.string.audio_effect_theater, R.drawable.recording_cover_theater),
        EffectResData(11, R.string.audio_effect_concert, R.drawable.recording_cover_concert),
        EffectResData(2, R.string.megnetic, R.drawable.recording_cover_strero),
        EffectResData(6, R.string.three_d, R.drawable.recording_cover_fantasy),
        EffectResData(30, R.string.remix_corridor, R.drawable.recording_cover_corridor),
        EffectResData(24, R.string.remix_psychedelic, R.drawable.recording_cover_psychedelic),
        EffectResData(23, R.string.remix_concert, R.drawable.recording_cover_concert_new),
    )

    /**
     * Builds a new list of four fresh objects on every access, so flags set on one returned list
     * never reach another.
     */
    val voiceShiftEffects: List<EffectResData> get() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[158].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46871)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as List<EffectResData>
            }
        }
        return listOf(
            EffectResData(
                0,
                R.string.voice_shift_original,
                R.drawable.recording_cover_original
            ),
            EffectResData(
                1,
                R.string.voice_shift_elec,
                R.drawable.recording_cover_elecyronic
            ),
            EffectResData(
                2,
                R.string.voice_shift_metal,
                R.drawable.recording_cover_metal
            ),
            EffectResData(
                3,
                R.string.voice_shift_chorus,
                R.drawable.recording_cover_harmony
            )
        )
    }

    fun preloadRemixEffectConfig() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[165].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46926)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "preLoadRemixEffectConfig")
        // Empties the non-preview cache in place, so the next getEffectList for those scenes
        // rebuilds from the current config. The remix cache is reset only once a response is
        // saved.
        normalEffects.clear() // 清空缓存列表
        val reqSound =
            CreationTemplateOuterClass.GetSoundEffectReq.newBuilder().build()
        // A fresh PreloadCallback handles the response and saves the new config through
        // saveVipConfig.
        KaraokeProvider.getNetworkSender().sendRequest(
            PbRequest("interface.creation_template.CreationTemplate/GetSoundEffect", reqSound),
            PreloadCallback()
        )
    }

    fun isRemixEffectId(id: Int): Boolean {
        return id == 29 || id == 31
    }

    fun isRemixEffectUnlocked(id: Int): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[164].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(id, this, 46914)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Only ids 29 and 31 can be locked. They read the per-account flag RemixEffect_<id>, which
        // defaults to false, and every other id counts as unlocked.
        return if (isRemixEffectId(id)) {
            userPrefs?.getBoolean("RemixEffect_$id", false) ?: false
        } else {
            true
        }
    }

    fun markRemixEffectUnlocked(i: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[165].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(i, this, 46923)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Stores the flag that isRemixEffectUnlocked reads; nothing in this object clears it
        // again. With no userPrefs the call does nothing.
        userPrefs?.edit()?.putBoolean("RemixEffect_$i", true)?.apply()
    }

    fun canUseEffects(): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[170].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46962)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Both conditions must hold. When this is false, lists from getEffectList and
        // buildEffectList have no locked entries.
        return GuideTipsManager.getInstance().missingGuide59 &&
                CurrentUserManager.getUserInfo().getStatus() == 0
    }

    fun saveVipConfig(value: EffectResourceConfig?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[161].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(value, this, 46892)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "set vipResourceConfig $value")
        // A null value stores a null string, which SharedPreferences treats as removing the key,
        // so getVipResourceConfig then finds nothing stored.
        globalPrefsEditor.putString("record_effect_resource_config", value?.toBase64String()).apply()
        vipResourceConfig = value
        // Assigns new lists rather than clearing the old ones. Lists that callers already hold
        // keep their contents, while the next getEffectList rebuilds from the new config.
        normalEffects = mutableListOf()
        remixEffects = mutableListOf()
    }

    val globalPrefsEditor: SharedPreferences.Editor
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[159].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 46878)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as SharedPreferences.Editor
                }
            }
            // Each access returns a new Editor, so changes must be applied through the same
            // instance, as saveVipConfig does in one chained call.
            return globalPrefs.edit()
        }
}
