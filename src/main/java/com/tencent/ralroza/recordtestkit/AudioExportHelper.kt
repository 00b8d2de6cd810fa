/*
 * Builds the list of export jobs that mix each voice file with an accompaniment under many effect
 * settings. buildExportList walks every voice path through two nested preset sweeps; each step
 * gets a fresh default entry from createSaveInfo, overrides the swept fields, and names the output
 * with buildFileName. buildFileName joins the device, the version, a segment of the voice path and
 * one coarse label per setting, with voiceShiftName and equalizerName supplying two of the labels.
 * The second sweep compares these names to skip repeats, so settings that produce the same labels
 * become one export.
 */
package com.tencent.ralroza.recordtestkit

import android.os.Build
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.ralroza.media.AudioSaveInfo
import java.io.File

object AudioExportHelper {

    /**
     * Log tag for the destination path line that buildExportList writes for each entry it adds.
     */
    private const val TAG = "AudioUtil"

    // 组装单个文件名
    fun buildFileName(info: AudioSaveInfo, voicePath: String): String {
        // Segments are joined with hyphens in a fixed order: platform, version, model, voice
        // segment, reverb, shift, equalizer, offset, voice volume, accompaniment volume,
        // dark/bright, denoise. The last segment is followed by ".m4a" instead of a hyphen.
        val stringBuilder = StringBuilder()
        // Only the part of the version string before the first hyphen goes into the name.
        val versionName = getVersionName()
        // Hyphens are removed from the model so that it adds no extra separators to the name. The
        // voice segment is the text after the first "voice_" up to the last four characters, so
        // "/a/voice_take1.mp3" gives "take1". If "voice_" is missing, indexOf gives -1 and the
        // segment starts at index 5.
        stringBuilder.append("android")
            .append("_")
            .append(versionName)
            .append("_")
            .append(Build.MODEL.replace("-", "").trim())
            .append("_")
            .append(
                voicePath.substring(
                    voicePath.indexOf("voice_") + "voice_".length,
                    voicePath.length - ".mp3".length
                )
            )
            .append("-")
        // reverb
        stringBuilder.append(AudioEffectPresets.getReverbName(info.audioEffectConfig.reverbType))
            .append("-")
        // voice shift
        stringBuilder.append(voiceShiftName(info.audioEffectConfig.voiceShiftType))
            .append("-")
        // equalizer
        stringBuilder.append(
            equalizerName(
                info.audioEffectConfig.equalizerType,
                info.audioEffectConfig.equalizerTypeParamValue
            )
        ).append("-")
        // offset
        stringBuilder.append(
            when {
                // Only the sign of rightDelay is used: zero gives the middle label, positive gives
                // the leftmost label and negative gives the rightmost label.
                info.mixConfig.rightDelay == 0 -> {
                    "偏移中间-"
                }
                info.mixConfig.rightDelay > 0 -> {
                    "偏移最左-"
                }
                else -> {
                    "偏移最右-"
                }
            }
        )
        // voice volume
        stringBuilder.append(
            when {
                // Exact float equality, so only a rightVolum of exactly 1f gets the middle label;
                // 0.99f falls to the minimum label.
                info.mixConfig.rightVolum == 1f -> {
                    "人声中间-"
                }
                info.mixConfig.rightVolum > 1f -> {
                    "人声最大-"
                }
                else -> {
                    "人声最小-"
                }
            }
        )
        // accompany volume
        stringBuilder.append(
            when {
                // Same three-way split as the voice volume, applied to leftVolum with 1f as the
                // pivot.
                info.mixConfig.leftVolum == 1f -> {
                    "伴奏中间-"
                }
                info.mixConfig.leftVolum > 1f -> {
                    "伴奏最大-"
                }
                else -> {
                    "伴奏最小-"
                }
            }
        )
        // dark /bright
        stringBuilder.append(
            when {
                // 0.5f is the pivot: values above it are labelled bright, values below it low, and
                // only exactly 0.5f is labelled middle.
                info.audioEffectConfig.darkOrBright == 0.5f -> {
                    "中间-"
                }
                info.audioEffectConfig.darkOrBright > 0.5f -> {
                    "明亮-"
                }
                else -> {
                    "低沉-"
                }
            }
        )
        // denoise
        stringBuilder.append(
            when {
                // The denoise segment ends the name, so it has no trailing hyphen.
                info.audioEffectConfig.isDenoiseGain -> {
                    "开"
                }
                else -> {
                    "关"
                }
            }
        ).append(".m4a")
        return stringBuilder.toString()
    }

    fun getVersionName(): String {
        // The version is a fixed literal here, so every name carries the same version segment.
        var versionName = "8.4.3-release"
        if (versionName.contains("-")) {
            versionName = versionName.substring(0, versionName.indexOf("-"))
        }
        return versionName
    }

    fun voiceShiftName(shiftId: Int): String {
        // Ids 0 to 3 map to the name at the same index, and any other id falls back to the index-0
        // name.
        return when (shiftId) {
            // 原声
            0 -> AudioEffectPresets.VOICE_SHIFT_NAME[0]
            // 电音
            1 -> AudioEffectPresets.VOICE_SHIFT_NAME[1]
            // Metal
            2 -> AudioEffectPresets.VOICE_SHIFT_NAME[2]
            // 合唱
            3 -> AudioEffectPresets.VOICE_SHIFT_NAME[3]
            else -> AudioEffectPresets.VOICE_SHIFT_NAME[0]
        }
    }

    /**
     * Preset ids 2 to 8 map to fixed genre labels. Any id other than 1 to 8, including 0, gives
     * the "none" label.
     */
    fun equalizerName(equalizerId: Int, equalizers: FloatArray): String {
        return when (equalizerId) {
            1 -> {
                //自定义
                equalizers.forEach {
                    if (it > 0.8f) {
                        return "最大"
                    }
                    if (it < 0.2f) {
                        return "最小"
                    }
                }
                "中间"
            }
            2 -> {
                "流行"
            }
            3 -> {
                "蓝调"
            }
            4 -> {
                "爵士"
            }
            5 -> {
                "漫歌"
            }
            6 -> {
                "电子"
            }
            7 -> {
                "摇滚"
            }
            8 -> {
                "乡村"
            }
            else -> {
                "无"
            }
        }
    }

    /**
     * Each voice path runs two independent sweeps, and fields a sweep does not vary keep their
     * createSaveInfo defaults. The first sweep yields the product of the offset, voice,
     * accompaniment and dark/bright sizes times 2. With four sizes of 3, that is 3*3*3*3*2 = 162
     * entries per path. The second sweep yields reverb * shift * equalizer * (accompaniment size -
     * 1), minus entries whose file path an earlier entry already uses.
     */
    fun buildExportList(
        notePath: String,
        obbPath: String,
        voiceList: List<String>,
        dstDir: String
    ): ArrayList<AudioSaveInfo> {
        val exportList = ArrayList<AudioSaveInfo>()
        //降噪
        val denoiseTypeList = listOf(true, false)
        // Each path adds all of its first-sweep entries and then its second-sweep entries, so the
        // returned order follows voiceList.
        voiceList.forEach { path ->
            // 固定变声
            repeat(AudioEffectPresets.OFFSET_TYPE.size) { offsetTypeIndex ->
                repeat(AudioEffectPresets.VOICE_VOLUME_TYPE.size) { voiceVolumeTypeIndex ->
                    repeat(AudioEffectPresets.MUSIC_VOLUME_TYPE.size) { accompanyVolumeIndex ->
                        repeat(AudioEffectPresets.DARK_BRIGHT_TYPE.size) { darkBrightIndex ->
                            repeat(denoiseTypeList.size) { denoiseIndex ->
                                val saveInfo = createSaveInfo(path, obbPath, notePath)
                                // A new entry is created on every iteration, so each entry has its
                                // own AudioEffectConfig and MixConfig. Setting fields on one entry
                                // never affects entries already added.
                                saveInfo.audioEffectConfig.isLastDarkBrightOrEqualizer = true
                                saveInfo.audioEffectConfig.darkOrBright =
                                    AudioEffectPresets.DARK_BRIGHT_TYPE[darkBrightIndex]
                                saveInfo.audioEffectConfig.isDenoiseGain =
                                    denoiseTypeList[denoiseIndex]
                                saveInfo.mixConfig.rightDelay =
                                    AudioEffectPresets.OFFSET_TYPE[offsetTypeIndex] // 偏移
                                saveInfo.mixConfig.rightVolum =
                                    AudioEffectPresets.VOICE_VOLUME_TYPE[voiceVolumeTypeIndex] // 人声
                                saveInfo.mixConfig.leftVolum =
                                    AudioEffectPresets.MUSIC_VOLUME_TYPE[accompanyVolumeIndex] // 伴奏
                                // The first sweep adds entries without a duplicate check, so every
                                // combination is added even if two of them produce the same name.
                                saveInfo.dstFilePath =
                                    File(dstDir, buildFileName(saveInfo, path)).absolutePath
                                LogUtil.d(TAG, "dst file path:" +saveInfo.dstFilePath)
                                exportList.add(saveInfo)
                            }
                        }
                    }
                }
            }
            // 混响、变声、均衡器、伴奏音量组合（伴奏音量跳过第一项）
            val accompanyVolumeContainsSilence = AudioEffectPresets.MUSIC_VOLUME_TYPE
            // MUSIC_VOLUME_TYPE without its index-0 value, so the second sweep multiplies by one
            // fewer accompaniment level.
            val accompanyVolumeNotContainsSilence = arrayListOf<Float>()
            accompanyVolumeContainsSilence.forEachIndexed { index, fl ->
                if (index != 0) {
                    accompanyVolumeNotContainsSilence.add(fl)
                }
            }
            repeat(AudioEffectPresets.REVERB_TYPE.size) { reverbIndex ->
                repeat(AudioEffectPresets.VOICE_SHIFT_TYPE.size) { voiceShiftIndex ->
                    repeat(AudioEffectPresets.EQUALIZER_TYPE.size) { equalizerIndex ->
                        repeat(accompanyVolumeNotContainsSilence.size) { index ->
                            val saveInfo = createSaveInfo(path, obbPath, notePath)
                            saveInfo.audioEffectConfig.reverbType =
                                AudioEffectPresets.REVERB_TYPE[reverbIndex] // 混响
                            saveInfo.audioEffectConfig.voiceShiftType =
                                AudioEffectPresets.VOICE_SHIFT_TYPE[voiceShiftIndex] // 变声
                            // The last two equalizer indices both use EQUALIZER_TYPE[1] as the
                            // type, with different custom band arrays. The other indices use their
                            // own type and keep DEFAULT_EQUALIZER_VALUE from createSaveInfo.
                            when (equalizerIndex) {
                                AudioEffectPresets.EQUALIZER_TYPE.size - 2 -> { // 自定义1
                                    saveInfo.audioEffectConfig.equalizerType =
                                        AudioEffectPresets.EQUALIZER_TYPE[1]
                                    saveInfo.audioEffectConfig.equalizerTypeParamValue =
                                        AudioEffectPresets.CUSTOM_EQUALIZER_VALUE_1
                                }
                                AudioEffectPresets.EQUALIZER_TYPE.size - 1 -> {// 自定义2
                                    saveInfo.audioEffectConfig.equalizerType =
                                        AudioEffectPresets.EQUALIZER_TYPE[1]
                                    saveInfo.audioEffectConfig.equalizerTypeParamValue =
                                        AudioEffectPresets.CUSTOM_EQUALIZER_VALUE_2
                                }
                                else -> {
                                    saveInfo.audioEffectConfig.equalizerType =
                                        AudioEffectPresets.EQUALIZER_TYPE[equalizerIndex]
                                }
                            }

                            // Offset, voice volume, dark/bright and denoise stay at the
                            // createSaveInfo defaults in this sweep.
                            saveInfo.mixConfig.leftVolum = accompanyVolumeNotContainsSilence[index] // 伴奏音量
                            saveInfo.dstFilePath = File(
                                dstDir,
                                buildFileName(saveInfo, path)
                            ).absolutePath
                            // return@repeat only skips the current accompaniment-volume step, like
                            // continue, and the loops go on. Consider reverb, shift and equalizer
                            // all at index 0, where index 0 is not one of the last two equalizer
                            // indices. That entry produces the same name as the first-sweep entry
                            // with the default offset, voice volume and dark/bright, denoise off
                            // and the same leftVolum, so it is skipped. The check scans the whole
                            // list, including entries from earlier paths.
                            if (exportList.any { it.dstFilePath == saveInfo.dstFilePath }) return@repeat
                            LogUtil.d(TAG, "dst file path:" +saveInfo.dstFilePath)
                            exportList.add(saveInfo)
                        }
                    }
                }
            }
        }
        return exportList
    }


    // 初步组合要保存的文件
    fun createSaveInfo(voicePath: String, obbPath: String, notePath: String): AudioSaveInfo {
        // Reverb, shift and equalizer default to index 0. Dark/bright, offset and voice volume
        // default to index 1. leftVolum is not set here, so it keeps the MixConfig value until a
        // sweep sets it.
        val saveInfo = AudioSaveInfo()
        saveInfo.audioEffectConfig = AudioEffectConfig()
        saveInfo.audioEffectConfig.reverbType = AudioEffectPresets.REVERB_TYPE[0]
        saveInfo.audioEffectConfig.voiceShiftType = AudioEffectPresets.VOICE_SHIFT_TYPE[0]
        saveInfo.audioEffectConfig.equalizerType = AudioEffectPresets.EQUALIZER_TYPE[0]
        saveInfo.audioEffectConfig.noteBuf = null
        saveInfo.audioEffectConfig.darkOrBright = AudioEffectPresets.DARK_BRIGHT_TYPE[1]
        saveInfo.audioEffectConfig.equalizerTypeParamValue = AudioEffectPresets.DEFAULT_EQUALIZER_VALUE
        saveInfo.audioEffectConfig.isDenoiseGain = false
        saveInfo.mixConfig = MixConfig()
        saveInfo.mixConfig.rightDelay = AudioEffectPresets.OFFSET_TYPE[1] // 偏移
        saveInfo.mixConfig.rightVolum = AudioEffectPresets.VOICE_VOLUME_TYPE[1] // 人声
        saveInfo.obbPath = obbPath
        saveInfo.micPath = voicePath
        saveInfo.startTime = 0
        // Every entry gets the same window, from startTime 0 to endTime 30000.
        saveInfo.endTime = 30000
        return saveInfo
    }

}
