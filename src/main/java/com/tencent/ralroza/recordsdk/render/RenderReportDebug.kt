/*
 * Collects per-frame timestamps for several named render stages during recording and writes them
 * to a text file, to judge whether the image stream stutters. start sizes and resets every stage's
 * buffer. Callers then feed onFrame for each stage. stop writes the report on a background
 * coroutine, so the file may still be incomplete when stop returns.
 */
package com.tencent.ralroza.recordsdk.render

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Function: for debug only
 * Describe: 用于评估录制过程中图像流是否卡顿
 * Design: 1、根据系统时间戳来评估
 */
class RenderReportDebug : CoroutineScope by CoroutineScope(Dispatchers.Default) {
    val TAG = "RenderReportDebug"

    /**
     * Fixed-capacity recorder for one stage: frames beyond frameSize still raise count but are not
     * stored.
     */
    class RenderData(
        private val name: String,
        private val clockType: String = "elapsedRealtime",
        private val isDuration: Boolean = false,
    ) {
        private var frameSize = 0
        private var startTime = 0L
        private var count = 0
        /**
         * Empty until start is called, so onFrame calls made before start store nothing.
         */
        private var frames = IntArray(frameSize)

        fun start(frameSize: Int) {
            this.frameSize = frameSize
            this.count = 0
            // Any other clock type leaves startTime at 0, so the stored values become raw
            // timestamps.
            this.startTime = when (clockType) {
                "elapsedRealtime" -> SystemClock.elapsedRealtime()
                "uptimeMillis" -> SystemClock.uptimeMillis()
                else -> 0L
            }
            this.frames = IntArray(frameSize)
        }

        fun onFrame(timestamp: Long) {
            if (count in 0 until frameSize) {
                // Duration stages store the value as given. Other stages store the offset from
                // start, so their timestamps must come from the stage's own clock: a start at 1000
                // and a frame at 1033 stores 33.
                if (isDuration) {
                    frames[count] = timestamp.toInt()
                } else {
                    frames[count] = (timestamp - startTime).toInt()
                }
            }
            count++
        }

        fun getName(): String {
            return name
        }

        fun getClockType(): String {
            return clockType
        }

        fun isDuration(): Boolean {
            return isDuration
        }

        /**
         * With isPrintDuration, each entry becomes the gap from the previous entry, and the first
         * is measured from 0: stored [10,25,45] prints [10,15,20].
         */
        fun getFrames(isPrintDuration: Boolean): String {
            val builder = StringBuilder("[")

            var startTime = 0
            // count keeps growing past the array size, only stored frames are printed
            frames.slice(0 until minOf(count, frames.size)).forEach {
                builder.append(if (isPrintDuration) it - startTime else it).append(',')
                startTime = it
            }
            // drop the trailing comma
            if (builder.length > 1) {
                builder.setLength(builder.length - 1)
            }
            builder.append(']')
            return builder.toString()
        }

    }


    val uiStartRender = RenderData("uiStartRender")
    val vSync = RenderData("vSync", "uptimeMillis")
    val vSyncDisplay = RenderData("vSyncDisplay", "uptimeMillis")
    val startRender = RenderData("startRender")
    val endRender = RenderData("endRender")
    val camera = RenderData("camera")
    val record = RenderData("record")
    val renderCost = RenderData("renderCost", isDuration = true)

    private val dataList = listOf(
        uiStartRender, vSync, vSyncDisplay, startRender,
        endRender,
        camera, record,
        renderCost
    )

    fun start(frameSize: Int) {
        dataList.forEach {
            it.start(frameSize)
        }
    }

    fun stop(outputPath: String) {
        writeToFile(outputPath)
    }

    private fun writeToFile(path: String) {
        // Runs on Dispatchers.Default, so the caller of stop does not wait for the file.
        launch {
            LogUtil.i(TAG, "write report in")
            val file = File(path)
            // Empties any earlier report at this path, because everything below is appended.
            file.writeText("")

            val isPrintNameList = mutableListOf<RenderData>()
            dataList.forEach {
                if (!it.isDuration()) {
                    isPrintNameList.add(it)
                }
            }

            isPrintNameList.forEach {
                file.appendText("${it.getName()}:\n${it.getFrames(false)}\n\n")
            }
            file.appendText("\n\n")
            // The second section reprints the offset stages as frame-to-frame intervals and prints
            // duration stages as stored.
            dataList.forEach {
                if (!it.isDuration()) {
                    file.appendText("${it.getName()}-duration:\n${it.getFrames(true)}\n\n")
                } else {
                    file.appendText("${it.getName()}:\n${it.getFrames(false)}\n\n")
                }
            }

            LogUtil.i(TAG, "write report out")
        }
    }
}
