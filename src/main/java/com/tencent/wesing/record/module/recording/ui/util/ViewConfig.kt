/*
 * Applies a RecordEffectsConfig to the recording views. Colors, note line type and the fly bitmap
 * are set directly, while the Lottie animations come from the style's downloaded folder.
 * setRecordEffectsViewStyle drives this: it fetches the folder through AnimDownloadUtils on the IO
 * dispatcher, then points the effects, combo and painted-eggshell views at files inside it on the
 * main thread.
 */
package com.tencent.wesing.record.module.recording.ui.util

import com.tencent.ralroza.record.module.recording.ui.intonation.RecordEffectsConfig
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordViewHelper
import com.tencent.ralroza.record.module.recording.ui.widget.PaintedEggShellView
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingComboView
import com.tencent.ralroza.record.module.recording.ui.widget.RecordingEffectsView
import com.tencent.component.utils.LogUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun setThemeAndPanelColors(effectsView: RecordingEffectsView, effectsConfig: RecordEffectsConfig) {
    effectsView.setThemeColor(effectsConfig.themeColor)
    effectsView.setPanelIconColor(effectsConfig.scorePanelIconColor)
}

fun setEffectsViewStyle(effectsView: RecordingEffectsView, effectsConfig: RecordEffectsConfig) {
    // An IllegalArgumentException from any setter is printed, and the setters after it are
    // skipped.
    try {
        setThemeAndPanelColors(effectsView, effectsConfig)
        effectsView.setNoteLineType(effectsConfig.noteLineType)
        effectsConfig.flyAnimBitmap?.let {
            effectsView.setElementBitmap(it)
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * Paths are passed by position in the order cool, great, single_perfect, combo_perfect. For
 * example, unzipDir /r/7 gives /r/7/cool as the first argument.
 */
fun RecordingComboView.setComboLottieFiles(unzipDir: String) {
    listOf("cool", "great", "single_perfect", "combo_perfect").map { type ->
        "${unzipDir}${File.separator}$type"
    }.let {
        setLottieFilePath(it[0], it[1], it[2], it[3])
    }
}

fun PaintedEggShellView.setPaintedEggShellFiles(unzipDir: String) {
    "$unzipDir${File.separator}painted_eggshell".let {
        // Expects a data.json file and an images folder under painted_eggshell.
        setLottieFile("$it/data.json", "$it/images")
    }
}

fun RecordViewHelper.setRecordEffectsViewStyle(effectsConfig: RecordEffectsConfig) {
    // 设置主要颜色等样式
    setEffectsViewStyle(mEffectsView, effectsConfig)
    CoroutineScope(Dispatchers.IO).launch {
        AnimDownloadUtils.getRes2(effectsConfig) { isSuccess, unzipDir ->
            LogUtil.i("AnimDownloadUtils", "setRecordEffectsViewStyle getRes success=$isSuccess path=$unzipDir")
            if (isSuccess) {
                // Views are updated on Main in the helper's own scope, because the callback may
                // run off the main thread. When the fetch fails nothing is changed, and the views
                // keep their current animations.
                this@setRecordEffectsViewStyle.launch(Dispatchers.Main) {
                    mEffectsView.setGroveLottie(unzipDir)
                    mComboView.setComboLottieFiles(unzipDir)
                    // Skipped when the helper has no painted-eggshell view.
                    mPaintedEggShell?.setPaintedEggShellFiles(unzipDir)
                }
            }
        }
    }
}

/**
 * Reads grove/data.json inside the style folder.
 */
private fun RecordingEffectsView.setGroveLottie(dir: String, ) {
    setGroveLottieFilePath("$dir${File.separator}grove${File.separator}data.json")
}
