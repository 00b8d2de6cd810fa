/*
 * Lets a tester pick an audio file from the app's localAudio folder and hands its path back
 * through PathCallback. onCreate must set videoDirPath before initView, because initView starts
 * loadLocalFiles, whose background job reads that lateinit path; reading it earlier would throw.
 * The job lists the folder into LocalAudioItem entries and posts them through the worker handler
 * to showFiles, which gives them to LocalAudioAdapter. Picking a row dismisses the dialog, shows a
 * toast and forwards the chosen path to the callback.
 */
package com.ralroza.party.debug.uploadtest

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.FileUtil2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.io.File
import taskpool.TaskExecutor

// 仅供测试干声上传使用
class LocalAudioDialog(private val context: Context, private val callback: PathCallback) : BottomPopupDialog(context, false) {
    private var recyclerView: RecyclerView? = null
    private val adapter = LocalAudioAdapter()
    /**
     * Set only in onCreate; because it is lateinit, any read before that throws.
     */
    private lateinit var videoDirPath: String

    @Volatile
    private var isShowing = true

    private fun initView() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[204].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11234).isSupported) {
            return
        }
        recyclerView = findViewById(R.id.rv_list)
        recyclerView?.setHasFixedSize(true)
        // The list takes 45% of the screen height, so a screen height of 2000 gives (2000 *
        // 0.45f).toInt() = 900.
        recyclerView?.layoutParams?.height = (DisplayUtils.getScreenHeight() * 0.45f).toInt()
        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = llm
        recyclerView?.adapter = adapter

        adapter.setPathListener(object : LocalAudioAdapter.PathSelectListener {
            override fun onPathSelected(path: String) {
                val switches5 = SwordSwitches.switches5
                if (switches5 != null && (switches5[197].toInt() shr 4 and 1) > 0
                    && SwordProxy.proxyOneArg(path, this, 11181).isSupported) {
                    return
                }
                dismiss()
                ToastUtils.showShort("已选择干声，快去演唱匹配的歌曲吧！")
                callback.onPathSelected(path)
            }
        })

        isShowing = true
        loadLocalFiles()
        // The dismiss listener only clears isShowing, unless the proxy takes the call.
        setOnDismissListener { dialog: DialogInterface? ->
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[207].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this, dialog),
                    null,
                    11257
                ).isSupported
            ) {
                return@setOnDismissListener
            }
            isShowing = false
        }
    }

    private fun loadLocalFiles() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[206].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11254).isSupported) {
            return
        }
        // The folder scan runs on a single-thread pool, keeping file access off the thread that
        // created the dialog.
        KaraokeProvider.getSingleThreadPool()
            .submit { token: TaskExecutor.Token ->
                val jobSwitches = SwordSwitches.switches5
                if (jobSwitches != null && (jobSwitches[207].toInt() shr 6 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                        arrayOf<Any>(this, token),
                        null,
                        11263
                    )
                    if (result.isSupported) {
                        // When the proxy supports the call, its result becomes the job's value and
                        // no scan or post happens.
                        return@submit result.result as Boolean?
                    }
                }
                val file = File(videoDirPath)
                val videoFiles = ArrayList<LocalAudioItem>()
                // A missing path, a plain file or a null listFiles result all yield an empty list,
                // which is still posted and shown.
                if (file.exists() && file.isDirectory) {
                    val videos = file.listFiles()
                    if (videos != null) {
                        // Every entry is added, subfolders included; for each, size comes from
                        // length(), path from absolutePath and the label from the name.
                        for (item in videos) {
                            val audioItem = LocalAudioItem()
                            audioItem.size = item.length()
                            audioItem.filePath = item.absolutePath
                            audioItem.displayName = item.name
                            videoFiles.add(audioItem)
                        }
                    }
                }
                // The list is handed over through the worker handler; when the proxy supports this
                // step, showFiles is not called.
                KaraokeProvider.getWorkerHandler().post {
                    val postSwitches = SwordSwitches.switches5
                    if (postSwitches != null && (postSwitches[207].toInt() shr 4 and 1) > 0
                        && SwordProxy.proxyMoreArgs(arrayOf<Any>(this, videoFiles), null, 11261).isSupported) {
                    } else {
                        showFiles(videoFiles)
                    }
                }
            }
    }

    private fun showFiles(localMusicList: MutableList<LocalAudioItem>) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[205].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(localMusicList, this, 11248).isSupported) {
            return
        }
        adapter.setItems(localMusicList)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[203].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 11229).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // Both a touch outside and the back key can close the dialog.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setTitle("暂时仅供测试干声上传，伴奏打分")
        setContentView(R.layout.layout_local_audio)
        // The folder is the root directory, a separator, then localAudio, so a root of /root gives
        // /root/localAudio.
        videoDirPath = FileUtil2.getRootDir() + File.separator + "localAudio"
        initView()
    }
}
