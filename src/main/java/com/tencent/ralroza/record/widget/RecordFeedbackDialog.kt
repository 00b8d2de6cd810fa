/*
 * Shows a bottom-sheet dialog where the user picks one of four recording problems, can type a
 * description, and submits feedback. Submitting reports the choice, then on a worker thread
 * exports audio to m4a, zips it with a debug file and uploads the archive with details that depend
 * on the scene. Picking a radio option collapses the other three description boxes, expands the
 * chosen one and wires its listeners once. Focusing a description box grows it and hides the views
 * listed ahead of it in layoutLst1. Losing focus shows layoutLst2 again and shrinks the box.
 */
package com.tencent.ralroza.record.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.karaoke.util.CacheFileUtil
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.wesing.lib_common_ui.widget.InputEditText
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFileUtil
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.report.RecordEventCollectManager
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uploadservice_interface.CommonUploadScene
import com.lordaren.base.util.AppContextHolder
import com.lordaren.base.util.CollectionsUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.belrinor.singpal.R
import ui.input.FocusChangeListener
import ui.input.InputFocusController
import displayutil.DisplayUtil
import app.file.ZipUtils
import app.model.UploadFileArgs
import app.model.UploadView
import app.upload6.ProxyUploadCallback
import opus.export.OpusExporter
import service.ServiceLocator
import level2.SimpleKeyboardHeightProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Built for one scene, which decides report values, gathered details and which audio files are
 * packed. exitCallback runs after the sheet is dismissed, both by the exit button and by a submit
 * with an option selected.
 */
@Suppress("DEPRECATION")
class RecordFeedbackDialog(
    context: Context,
    private val recordFeedbackScene: RecordFeedbackScene,
    private val exitCallback: () -> Unit,
) : CommonBaseBottomSheetDialog(context, false, R.style.CustomBottomSheetDialogTheme2) {
    companion object {
        private const val TAG = "RecordFeedbackDialog"

        /**
         * Limit of 120 characters for every description box. The length filter enforces it, and
         * the counter shows it as the denominator, e.g. "37/120".
         */
        private const val SONG_DESC_MAX_LENGTH = 120
    }

    /**
     * Only read in onDetachedFromWindow, where its observer is cleared and it is closed if set.
     */
    private var keyboardHeightProvider: SimpleKeyboardHeightProvider? = null

    // Fields whose listeners are already attached, so selecting an option again adds none
    private val initializedInputEdits = mutableSetOf<InputEditText>()

    // Views hidden while an input field is expanded, in order until the expanded one
    private val layoutLst1: MutableList<View> = ArrayList()
    // Views shown again when an input field shrinks
    private val layoutLst2: MutableList<View> = ArrayList()

    init {
        // Inflated into the base dialog's container with attach set to true. Every findViewById
        // below resolves against this layout and must run after it.
        LayoutInflater.from(context).inflate(R.layout.record_feedback_dialog, mContainer, true)

        // Tapping the title drops focus, which hides the keyboard and shrinks the focused box.
        findViewById<TextView>(R.id.titleTextView).setOnClickListener {
            clearAllFocus()
        }

        setIndicatorColor(Color.parseColor("#3D000000"))

        findViewById<AppAutoButton>(R.id.btn_submit).setOnClickListener {
            doClickSummit()
        }

        // Dismiss runs before the callback, so the sheet is already closing when the caller
        // reacts.
        findViewById<AppAutoButton>(R.id.btn_exit).setOnClickListener {
            dismiss()
            exitCallback.invoke()
        }

        // Order matters here. expandInputEditLarger hides entries from the start up to the
        // expanded layout, so a box further down the list hides more views. Example: focusing
        // soundQualityLayout hides bottomButtonLayout, otherLayout, otherButton, lowVolumeLayout
        // and lowVolumeButton, and leaves soundQualityButton and the vocal-sync views visible.
        layoutLst1.add(findViewById(R.id.bottomButtonLayout))
        layoutLst1.add(findViewById(R.id.otherLayout))
        layoutLst1.add(findViewById(R.id.otherButton))
        layoutLst1.add(findViewById(R.id.lowVolumeLayout))
        layoutLst1.add(findViewById(R.id.lowVolumeButton))
        layoutLst1.add(findViewById(R.id.soundQualityLayout))
        layoutLst1.add(findViewById(R.id.soundQualityButton))
        layoutLst1.add(findViewById(R.id.vocalSyncDescriptionLayout))
        layoutLst1.add(findViewById(R.id.vocalSyncButton))

        // Only the buttons and the bottom bar are restored on shrink. The description layouts stay
        // as the radio listener left them.
        layoutLst2.add(findViewById(R.id.bottomButtonLayout))
        layoutLst2.add(findViewById(R.id.otherButton))
        layoutLst2.add(findViewById(R.id.lowVolumeButton))
        layoutLst2.add(findViewById(R.id.soundQualityButton))
        layoutLst2.add(findViewById(R.id.vocalSyncButton))

        // Each radio button click clears focus first. Switching options while typing closes the
        // keyboard, and the shrink path runs for the old box.
        findViewById<AppCompatRadioButton>(R.id.vocalSyncButton).run {
            setOnClickListener {
                clearAllFocus()
            }
        }

        findViewById<AppCompatRadioButton>(R.id.soundQualityButton).run {
            setOnClickListener {
                clearAllFocus()
            }
        }

        findViewById<AppCompatRadioButton>(R.id.lowVolumeButton).run {
            setOnClickListener {
                clearAllFocus()
            }
        }

        findViewById<AppCompatRadioButton>(R.id.otherButton).run {
            setOnClickListener {
                clearAllFocus()
            }
        }

        // Each branch collapses the three other boxes, expands the chosen one, and then picks that
        // option's four views for initInputEdit. An unknown id returns early, so nothing is wired.
        findViewById<RadioGroup>(R.id.feedbackRadioGroup).setOnCheckedChangeListener { _, checkedId ->
            val inputEditLayout: ConstraintLayout
            val inputEdit: InputEditText
            val inputEditCount: TextView
            val imgSendButton: ImageView
            when (checkedId) {
                R.id.vocalSyncButton -> {
                    shrinkInputEdit(findViewById(R.id.soundQualityLayout))
                    shrinkInputEdit(findViewById(R.id.lowVolumeLayout))
                    shrinkInputEdit(findViewById(R.id.otherLayout))
                    expandInputEdit(findViewById(R.id.vocalSyncDescriptionLayout))
                    inputEditLayout = findViewById(R.id.vocalSyncDescriptionLayout)
                    inputEdit = findViewById(R.id.vocalSyncDescription)
                    inputEditCount = findViewById(R.id.vocalSyncTextLength)
                    imgSendButton = findViewById(R.id.vocalSyncDescriptionSend)
                }

                R.id.soundQualityButton -> {
                    shrinkInputEdit(findViewById(R.id.vocalSyncDescriptionLayout))
                    shrinkInputEdit(findViewById(R.id.lowVolumeLayout))
                    shrinkInputEdit(findViewById(R.id.otherLayout))
                    expandInputEdit(findViewById(R.id.soundQualityLayout))
                    inputEditLayout = findViewById(R.id.soundQualityLayout)
                    inputEdit = findViewById(R.id.soundQualityDescription)
                    inputEditCount = findViewById(R.id.soundQualityTextLength)
                    imgSendButton = findViewById(R.id.soundQualityDescriptionSend)
                }

                R.id.lowVolumeButton -> {
                    shrinkInputEdit(findViewById(R.id.vocalSyncDescriptionLayout))
                    shrinkInputEdit(findViewById(R.id.soundQualityLayout))
                    shrinkInputEdit(findViewById(R.id.otherLayout))
                    expandInputEdit(findViewById(R.id.lowVolumeLayout))
                    inputEditLayout = findViewById(R.id.lowVolumeLayout)
                    inputEdit = findViewById(R.id.lowVolumeDescription)
                    inputEditCount = findViewById(R.id.lowVolumeTextLength)
                    imgSendButton = findViewById(R.id.lowVolumeDescriptionSend)
                }

                R.id.otherButton -> {
                    shrinkInputEdit(findViewById(R.id.vocalSyncDescriptionLayout))
                    shrinkInputEdit(findViewById(R.id.soundQualityLayout))
                    shrinkInputEdit(findViewById(R.id.lowVolumeLayout))
                    expandInputEdit(findViewById(R.id.otherLayout))
                    inputEditLayout = findViewById(R.id.otherLayout)
                    inputEdit = findViewById(R.id.otherDescription)
                    inputEditCount = findViewById(R.id.otherTextLength)
                    imgSendButton = findViewById(R.id.otherDescriptionSend)
                }

                else -> return@setOnCheckedChangeListener
            }

            // Called on every selection, but initInputEdit attaches listeners only the first time
            // for a given field.
            initInputEdit(inputEditLayout, inputEdit, inputEditCount, imgSendButton)
        }
    }

    /**
     * Checks the four description fields one by one. Only a focused field has its focus cleared
     * and its keyboard hidden, so with nothing focused this changes nothing.
     */
    private fun clearAllFocus() {
        if (findViewById<InputEditText>(R.id.vocalSyncDescription).hasFocus()) {
            findViewById<InputEditText>(R.id.vocalSyncDescription).clearFocus()
            CollectionsUtil.hideKeyboard(findViewById<InputEditText>(R.id.vocalSyncDescription))
        }

        if (findViewById<InputEditText>(R.id.soundQualityDescription).hasFocus()) {
            findViewById<InputEditText>(R.id.soundQualityDescription).clearFocus()
            CollectionsUtil.hideKeyboard(findViewById<InputEditText>(R.id.soundQualityDescription))
        }

        if (findViewById<InputEditText>(R.id.lowVolumeDescription).hasFocus()) {
            findViewById<InputEditText>(R.id.lowVolumeDescription).clearFocus()
            CollectionsUtil.hideKeyboard(findViewById<InputEditText>(R.id.lowVolumeDescription))
        }

        if (findViewById<InputEditText>(R.id.otherDescription).hasFocus()) {
            findViewById<InputEditText>(R.id.otherDescription).clearFocus()
            CollectionsUtil.hideKeyboard(findViewById<InputEditText>(R.id.otherDescription))
        }
    }

    private fun doClickSummit() {
        val selectId = findViewById<RadioGroup>(R.id.feedbackRadioGroup).checkedRadioButtonId
        // -1 is what RadioGroup returns when no button is checked. A prompt toast then shows and
        // nothing is sent.
        if (selectId == -1) {
            ToastUtils.showShortRes(R.string.feedback_select_opt)
            return
        }

        // The success toast and the dismiss happen right away. The upload started by doSubmit goes
        // on in the worker after the dialog closes, and its result is only logged.
        ToastUtils.showShortRes(R.string.submit_record_feedback_success)
        doSubmit()
        dismiss()
        exitCallback.invoke()
    }

    /**
     * Reports the problem code on the calling thread: VocalSync 1, SoundQuality 2, Volume 3, Other
     * 4. In the recording scene it passes the string "null", 5199 and -1; otherwise it passes the
     * score rank name, 5298 and RecordFlowState.prdType. Details are gathered and the upload runs
     * on the single-thread pool.
     */
    private fun doSendSubmit(type: RecordProblem, description: String?) {
        RecordReport.FEEDBACK.reportFeedback(
            when (type) {
                RecordProblem.VocalSync -> 1
                RecordProblem.SoundQuality -> 2
                RecordProblem.Volume -> 3
                RecordProblem.Other -> 4
            },
            if (recordFeedbackScene == RecordFeedbackScene.RECORDING) "null" else UgcPlayInfo.getScoreRankName(RecordFlowState.scoreRank),
            if (recordFeedbackScene == RecordFeedbackScene.RECORDING) 5199 else 5298,
            if (recordFeedbackScene == RecordFeedbackScene.RECORDING) -1 else RecordFlowState.prdType,
        )
        // This work runs in the pool because uploadRelationFileAndInfo blocks while each audio
        // file is exported.
        KaraokeProvider.getSingleThreadPool().submit {
            LogUtil.i(TAG, "doSendSubmit:$recordFeedbackScene-$type-$description")

            // The details text depends on both problem and scene. For example, VocalSync in the
            // recording scene sends no details, while in preview it sends the voice offset type
            // and value.
            var otherInfo: String? = null
            when (type) {
                RecordProblem.VocalSync -> {
                    otherInfo = if (recordFeedbackScene == RecordFeedbackScene.RECORDING) {
                        null
                    }
                    else {
                        "【OffsetType:${RecordContext.karaPreviewController.voiceOffsetType}, OffsetValue:${RecordContext.karaPreviewController.voiceOffset}】"
                    }
                }

                RecordProblem.SoundQuality -> {
                    otherInfo = if (recordFeedbackScene == RecordFeedbackScene.RECORDING) {
                        "【Shift:${RecordFlowState.userData.tuningData.currentTone}, Reverb:${RecordFlowState.userData.tuningData.reverb},BriviTiaType:${BriviTiaModule.instance.getBriviTiaConfig()}】"
                    }
                    else {
                        "【OffsetType:${RecordContext.karaPreviewController.voiceOffsetType}, OffsetValue:${RecordContext.karaPreviewController.voiceOffset}, MixConfig:${RecordContext.karaPreviewController.buildMixConfig()}, AEConfig:${RecordContext.karaPreviewController.audioEffectConfig}】"
                    }
                }

                // Volume and Other share one text. Only the recording variant adds the last
                // accompaniment volume.
                RecordProblem.Volume, RecordProblem.Other -> {
                    otherInfo = if (recordFeedbackScene == RecordFeedbackScene.RECORDING) {
                        "【Shift:${RecordFlowState.userData.tuningData.currentTone}, Reverb:${RecordFlowState.userData.tuningData.reverb},BriviTiaType:${BriviTiaModule.instance.getBriviTiaConfig()}, LastAccVolume:${RecordConfigHelper.lastAccVolume}】"
                    }
                    else {
                        "【MixConfig:${RecordContext.karaPreviewController.buildMixConfig()}, AEConfig:${RecordContext.karaPreviewController.audioEffectConfig}】"
                    }
                }
            }

            uploadRelationFileAndInfo(type, description, otherInfo)
            null
        }
    }

    /**
     * Maps the checked radio id to a problem and reads that option's own description field. The
     * text may be null or empty, since typing is optional. With no matching id it returns without
     * reporting.
     */
    private fun doSubmit() {
        val problem: RecordProblem
        var description: String? = null
        val selectId = findViewById<RadioGroup>(R.id.feedbackRadioGroup).checkedRadioButtonId
        if (selectId == R.id.vocalSyncButton) {
            problem = RecordProblem.VocalSync
            description = findViewById<InputEditText>(R.id.vocalSyncDescription).text?.toString()
        } else if (selectId == R.id.soundQualityButton) {
            problem = RecordProblem.SoundQuality
            description = findViewById<InputEditText>(R.id.soundQualityDescription).text?.toString()
        } else if (selectId == R.id.lowVolumeButton) {
            problem = RecordProblem.Volume
            description = findViewById<InputEditText>(R.id.lowVolumeDescription).text?.toString()
        } else if (selectId == R.id.otherButton) {
            problem = RecordProblem.Other
            description = findViewById<InputEditText>(R.id.otherDescription).text?.toString()
        } else {
            return
        }

        doSendSubmit(problem, description)
    }

    /**
     * The view is made visible before animating so the height change from 0 to 36 dp over 200 ms
     * can be seen. Each frame writes the height and requests layout.
     */
    private fun expandInputEdit(view: View) {
        view.visibility = View.VISIBLE

        val animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(0f), DisplayUtil.dipToPx(36f))
        animator.addUpdateListener {
            view.layoutParams.height = (it.animatedValue as Int)
            view.requestLayout()
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Called when a box gains focus. It jumps straight to 110 dp without animation and shows the
     * character counter.
     */
    private fun expandInputEditLarger(editTextLayout: View, textLength: TextView) {
        val maxHeight = DisplayUtil.dipToPx(110f)

        editTextLayout.layoutParams.height = maxHeight
        editTextLayout.requestLayout()
        textLength.visibility = View.VISIBLE

        // Walks layoutLst1 in order, hiding each view until it meets one whose id equals the
        // expanded layout's id. If that layout is not in the list, every listed view is hidden.
        for (view in layoutLst1) {
            if (editTextLayout.id == view.id) {
                break
            }
            view.visibility = View.GONE
        }
    }

    /**
     * Zips into a feedback directory under the app cache. Example: elapsedRealtime 123456 gives
     * ".../feedback/123456_feedback.zip". Returns null if the directory cannot be made, or if no
     * zip file exists after zipping.
     */
    private fun generateFeedbackZipFile(fileLst: List<String>): String? {
        val feedbackDirectory = File(AppContextHolder.getApplicationContext().cacheDir, "feedback")

        if (!feedbackDirectory.exists() && !feedbackDirectory.mkdirs()) {
            LogUtil.w(TAG, "generateZipFile: mkdirs failed")
            return null
        }

        val zipFile = feedbackDirectory.absolutePath + File.separator + SystemClock.elapsedRealtime() + "_feedback.zip"
        val file = File(zipFile)
        // A leftover file of the same name is removed, so the existence check below reflects this
        // zip run.
        if (file.exists()) {
            file.delete()
        }

        ZipUtils.zipFilePathCollection(fileLst, zipFile)

        if (file.exists()) {
            return file.absolutePath
        }

        return null
    }

    /**
     * Turns a callback API into a blocking call: runBlocking waits on the deferred until the
     * exporter reports a path. A null or empty path gives null; any other path gives a File for
     * it. Because it blocks the calling thread, it is only reached from the pool worker in
     * doSendSubmit.
     */
    private fun generateM4aFile(pcmFilePath: String, destFileName: String): File? {
        return runBlocking {
            val pathDeferred = CompletableDeferred<File?>()
            ServiceLocator.getInstance().getService(OpusExporter::class.java).reportOpus(pcmFilePath, destFileName) { path ->
                pathDeferred.complete(if (path.isNullOrEmpty()) null else File(path))
                LogUtil.i(TAG, "generateM4aFile in, path: $path")
            }
            pathDeferred.await()
        }
    }

    private fun initInputEdit(editTextLayout: View, editText: InputEditText, editTextLength: TextView, imgSend: ImageView) {
        // Set.add returns false for a field already present. The focus controller, send click,
        // filter and watcher are therefore attached once per field, however often its option is
        // selected.
        if (!initializedInputEdits.add(editText)) {
            return
        }
        // Focus drives size: gaining focus grows the box and hides the views above it, and losing
        // focus restores the buttons and shrinks the box.
        InputFocusController(editText, object: FocusChangeListener {
            override fun onFocusChanged(focus: Boolean) {
                if (focus) {
                    expandInputEditLarger(editTextLayout, editTextLength)
                }
                else {
                    shrinkInputEditSmaller(editTextLayout, editTextLength)
                }
            }
        })

        // The send icon runs the same submit as the main button, including the selection check.
        imgSend.setOnClickListener {
            doClickSummit()
        }

        // setFilters replaces any filters already on the field with this single length filter.
        editText.setFilters(
            arrayOf(
                InputFilter.LengthFilter(SONG_DESC_MAX_LENGTH)
            )
        )

        // Shows the counter for any text already present before the first edit, e.g. "0/120" for
        // an empty field.
        editText.text?.let {
            editTextLength.text = String.format(Locale.US, "%1d/%2d", it.length, SONG_DESC_MAX_LENGTH)
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the counter current. The send icon shows only while the field holds at least
            // one character, so it cannot submit an empty description.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    editTextLength.text = String.format(Locale.US, "%1d/%2d", s.length, SONG_DESC_MAX_LENGTH)
                }

                if (s.isNullOrEmpty()) {
                    imgSend.visibility = View.GONE
                } else {
                    imgSend.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Only hides the view. The height left by earlier animations stays, and expandInputEdit
     * restarts from 0 anyway.
     */
    private fun shrinkInputEdit(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
        }
    }

    /**
     * The loop variable shadows the parameter only inside the loop. The animator below changes the
     * parameter view, from 110 dp down to 36 dp over 200 ms.
     */
    private fun shrinkInputEditSmaller(view: View, textLength: TextView) {
        for (view in layoutLst2) {
            view.visibility = View.VISIBLE
        }

        val animator = ValueAnimator.ofInt(DisplayUtil.dipToPx(110f), DisplayUtil.dipToPx(36f))
        animator.addUpdateListener {
            view.layoutParams.height = (it.animatedValue as Int)
            view.requestLayout()
        }
        animator.duration = 200
        animator.start()

        // The counter is hidden at once, while the height is still animating.
        textLength.visibility = View.GONE
     }

    /**
     * Collects up to three files, each added only if it exists: a debug file, a preview m4a in the
     * preview scene only, and the mic m4a in every scene. If zipping yields no file, nothing is
     * uploaded. Runs on the pool worker.
     */
    private fun uploadRelationFileAndInfo(type: RecordProblem, description: String?, otherInfo: String? = null) {
        val fileLst = mutableListOf<String>()

        // The second argument is 1000 × 60 × 60 × 12 = 43,200,000 ms, which is 12 hours.
        val debugFile = CacheFileUtil.createNamedFile("app_${System.currentTimeMillis()}.zip", 1000L*60*60*12)
        if (debugFile != null && debugFile.exists()) {
            fileLst.add(debugFile.absolutePath)
        }

        if (recordFeedbackScene == RecordFeedbackScene.PREVIEW) {
            // 生成试听m4a文件
            val previewFile = generateM4aFile(RecordFileUtil.getPreviewPcmFile().absolutePath, "preview_${System.currentTimeMillis()}.m4a")
            if (previewFile != null && previewFile.exists()) {
                fileLst.add(previewFile.absolutePath)
            }
        }

        // 生成录音m4a文件
        val micFile = generateM4aFile(RecordFileUtil.getMicPcmFile().absolutePath, "mic_${System.currentTimeMillis()}.m4a")
        if (micFile != null && micFile.exists()) {
            fileLst.add(micFile.absolutePath)
        }

        // 打包文件
        val targetFile = generateFeedbackZipFile(fileLst)
        if (targetFile != null) {
            // The log line adds every cached record event, one per line, after the archive path.
            LogUtil.i(TAG, "开始上传反馈文件：$targetFile , messageEvent:${RecordEventCollectManager.recordCacheEventLst.fold("") { acc, event ->
                acc + event.toString() + "\n"
            }}")
            // Upload results are only logged. Progress is ignored and nothing reaches the user.
            val callback = object : ProxyUploadCallback() {
                override fun onProxyUploadProgress(filePath: String, offset: Long, fileSize: Long) {
                }

                override fun onProxyUploadError(filePath: String, sceneId: Int, errorMsg: String?, reqId: Bundle?) {
                    LogUtil.i(TAG, "上传失败。。。filePath：$filePath, errorCode:$sceneId, errorMsg:$errorMsg")
                }

                override fun onProxyUploadSucceed(filePath: String, rspInfo: Any?) {
                    LogUtil.i(TAG, "上传成功！filePath：$filePath")
                }
            }

            // The scene chooses the upload scene. extraInfo joins the problem, description,
            // recorder type and details text, and a missing description or details appears as
            // "null".
            ServiceLocator.getInstance().getService(UploadView::class.java).uploadFile(
                UploadFileArgs(
                    filePath = targetFile,
                    scene = if (recordFeedbackScene == RecordFeedbackScene.RECORDING) CommonUploadScene.RECORD_PAGE else CommonUploadScene.PREVIEW_PAGE,
                    ugcId = RecordFlowState.enterRecordingData.ugcId,
                    songMid = RecordFlowState.enterRecordingData.songMid,
                    extraInfo = "RecordProblem: $type, Description: $description, Recorder:${RecordEventCollectManager.recorderType}, OtherInfo:$otherInfo"
                ),
                callback,
            )
        }
    }

    /**
     * Reports the show after super.show(), with the same scene rules as doSendSubmit, though here
     * the number comes first and the rank second.
     */
    override fun show() {
        super.show()

        RecordReport.FEEDBACK.reportShow(
            if (recordFeedbackScene == RecordFeedbackScene.RECORDING) 5199 else 5298,
            if (recordFeedbackScene == RecordFeedbackScene.RECORDING) "null" else UgcPlayInfo.getScoreRankName(RecordFlowState.scoreRank),
            if (recordFeedbackScene == RecordFeedbackScene.RECORDING) -1 else RecordFlowState.prdType,
        )
    }

    /**
     * Releases the keyboard-height provider when the dialog leaves the window. Both calls are
     * skipped if it was never set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
        keyboardHeightProvider?.close()
    }
}
