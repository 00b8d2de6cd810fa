/*
 * Sends each upstream-capability decision made by VideoUpstreamRightManager to StatReporter under
 * a key for that feature. The value is 1 when the device fell short of the threshold and 0
 * otherwise. Each method logs the code at debug level and then reports it once. When its
 * switches13 bit is set and SwordProxy reports isSupported, the method returns without logging or
 * reporting.
 */
package com.ralroza.module_partylive_common.manager

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import statistic.StatReporter

object VideoUpstreamRightReport {
    private const val TAG = "VideoUpstreamRightReport"

    /**
     * Key under which isCanLive's outcome is reported.
     */
    private const val KEY_LIVE_FILTER = "ralroza.live.filter"

    /**
     * Called on every isCanLive call that is not answered by its own proxy; code is 1 only when
     * the live level check failed.
     */
    fun reportLiveFilter(code: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[197].toInt() shr 3) and 1) > 0) {
            SwordProxy.proxyOneArg(code, this, 30380).let {
                if (it.isSupported) {
                    return
                }
            }
        }
        LogUtil.d(TAG, "reportLiveFilter -> code = $code")
        StatReporter.report(KEY_LIVE_FILTER, code)
    }

    /*
     * 开播美颜能力过滤
     */
    private const val KEY_LIVE_BEAUTY_FILTER = "ralroza.live.beauty.filter"

    /**
     * Reports isOpenBeauty's outcome under KEY_LIVE_BEAUTY_FILTER, with 1 for a failed beauty
     * check.
     */
    fun reportLiveBeautyFilter(code: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[198].toInt() shr 0) and 1) > 0) {
            SwordProxy.proxyOneArg(code, this, 30385).let {
                if (it.isSupported) {
                    return
                }
            }
        }
        LogUtil.d(TAG, "reportLiveBeautyFilter -> code = $code")
        StatReporter.report(KEY_LIVE_BEAUTY_FILTER, code)
    }

    /*
     * party 上行能力过滤
     */
    private const val KEY_PARTY_VEDIO_FILTER = "ralroza.party.vedio.filter"
    /**
     * Reports isCanPartyVideo's outcome under KEY_PARTY_VEDIO_FILTER.
     */
    fun reportPartyVideoFilter(code: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[198].toInt() shr 6) and 1) > 0) {
            SwordProxy.proxyOneArg(code, this, 30391).let {
                if (it.isSupported) {
                    return
                }
            }
        }
        LogUtil.d(TAG, "reportPartyVedioFilter -> code = $code")
        StatReporter.report(KEY_PARTY_VEDIO_FILTER, code)
    }

    /*
   * party 上行能力过滤
   */
    private const val KEY_PARTY_AUDIO_FILTER = "ralroza.party.audio.filter"
    /**
     * Reports isCanPartyAudio's outcome under KEY_PARTY_AUDIO_FILTER.
     */
    fun reportPartyAudioFilter(code: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[199].toInt() shr 7) and 1) > 0) {
            SwordProxy.proxyOneArg(code, this, 30400).let {
                if (it.isSupported) {
                    return
                }
            }
        }
        LogUtil.d(TAG, "reportPartyAudioFilter -> code = $code")
        StatReporter.report(KEY_PARTY_AUDIO_FILTER, code)
    }

    /*
    * party 舞台动画能力过滤上报
    */
    private const val KEY_PARTY_STAGE_ANIM_FILTER = "ralroza.party.stage.filter"
    /**
     * Reports isCanPlayPartyStageAnim's outcome under KEY_PARTY_STAGE_ANIM_FILTER.
     */
    fun reportPartyStageAnimFilter(code: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[200].toInt() shr 6) and 1) > 0) {
            SwordProxy.proxyOneArg(code, this, 30407).let {
                if (it.isSupported) {
                    return
                }
            }
        }
        LogUtil.d(TAG, "reportPartyStageAnimFilter -> code = $code")
        StatReporter.report(KEY_PARTY_STAGE_ANIM_FILTER, code)
    }


}
