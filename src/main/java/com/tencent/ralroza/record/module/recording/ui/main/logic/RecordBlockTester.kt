/*
 * Builds a test panel for record blocking, in which checkboxes switch blocking on for the
 * recorder, the player and the video blocker, and a spinner picks how long each block lasts. The
 * presenter and the video blocker must first be handed in through setRecordPresenter and
 * setRecordVideoPresenter. Until then, every action on them is skipped by safe calls.
 * testObbMicSeparate inflates the panel and wires the listeners. After changing a flag, each
 * listener feeds the spinner's current position into updateBlockDuration, which turns it into
 * milliseconds and writes the same value to all three targets.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Spinner
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.media.video.MVRecordBlocker
import com.tencent.ralroza.media.video.MVRecorder
import com.belrinor.singpal.R

class RecordBlockTester {
    // 设置延时放送
    private var selectBlockSpinner: Spinner? = null
    /**
     * Set by setRecordPresenter and null until then, so the block and duration calls below do
     * nothing before that call.
     */
    private var mRecordPresenter: RecordPresenter? = null
    /**
     * Only the blocker of the recorder passed to setRecordVideoPresenter is kept, and its
     * blockPending and blockDuration are written directly.
     */
    private var mMVBlocker: MVRecordBlocker? = null

    /**
     * 阻塞时长: 1~10 档每档 10ms，10 档以后在 100ms 基础上每档增加 50ms
     */
    private fun updateBlockDuration(index: Int) {
        // When bit 7 of byte 5 of SwordSwitches.switches11 is set, the call is first offered to
        // SwordProxy. If the proxy reports it supported, the method returns and nothing below
        // runs. Every other method and listener here repeats this gate with its own byte, bit and
        // number.
        val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![5].toInt() shr 7 and 0x01) > 0
        if (swordSwitchOpen) {
            val proxy = SwordProxy.proxyOneArg(index, this, 24048)
            if (proxy.isSupported) {
                return
            }
        }

        // Position 0 returns early, so whatever durations were set before stay in place.
        if (index == 0) {
            return
        }
        // perM holds for positions 1 through 10: position 3 gives 30 ms and position 10 gives 100
        // ms.
        val perM = (1 <= index) && (index < 11)
        if (perM) {
            mRecordPresenter?.setPlayerBlockDuration(index * 10)
            mRecordPresenter?.setRecordBlockDuration(index * 10)
            mMVBlocker?.blockDuration = (index * 10).toLong()
        } else {
            // Positions above 10 start from 100 ms and add 50 ms per step, so position 11 gives
            // 150 ms and position 12 gives 200 ms.
            mRecordPresenter?.setPlayerBlockDuration((index - 10) * 50 + 100)
            mRecordPresenter?.setRecordBlockDuration((index - 10) * 50 + 100)
            mMVBlocker?.blockDuration = ((index - 10) * 50 + 100).toLong()
        }
    }

    fun setRecordPresenter(presenter: RecordPresenter) {
        val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![2].toInt() shr 1 and 0x01) > 0
        if (swordSwitchOpen) {
            val proxy = SwordProxy.proxyOneArg(presenter, this, 24018)
            if (proxy.isSupported) {
                return
            }
        }

        mRecordPresenter = presenter
    }

    fun setRecordVideoPresenter(mvRecorder: MVRecorder) {
        val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![3].toInt() shr 0 and 0x01) > 0
        if (swordSwitchOpen) {
            val proxy = SwordProxy.proxyOneArg(mvRecorder, this, 24025)
            if (proxy.isSupported) {
                return
            }
        }

        mMVBlocker = mvRecorder.blocker
    }

    fun testObbMicSeparate(parent: FrameLayout) {
        val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![3].toInt() shr 7 and 0x01) > 0
        if (swordSwitchOpen) {
            val proxy = SwordProxy.proxyOneArg(parent, this, 24032)
            if (proxy.isSupported) {
                return
            }
        }

        // With attachToRoot true, inflate adds the layout to parent and returns parent, so the
        // lookups below search the whole parent tree.
        val controlLayout: View =
            LayoutInflater.from(parent.context).inflate(R.layout.block_control_layout, parent, true)

        // After the flag changes, the duration from the spinner's current position is applied
        // again, so the flag and its duration stay in step.
        controlLayout.findViewById<CheckBox>(R.id.recordBlocked)?.setOnCheckedChangeListener { buttonView, isChecked ->
            val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![7].toInt() shr 6 and 0x01) > 0
            if (swordSwitchOpen) {
                val proxy = SwordProxy.proxyMoreArgs(arrayOf(this, buttonView, isChecked), null, 24063)
                if (proxy.isSupported) {
                    return@setOnCheckedChangeListener
                }
            }

            mRecordPresenter?.setRecordBlock(isChecked)
            selectBlockSpinner?.let {
                updateBlockDuration(it.selectedItemPosition)
            }
        }
        controlLayout.findViewById<CheckBox>(R.id.playerBlocked)?.setOnCheckedChangeListener { buttonView, isChecked ->
            val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![8].toInt() shr 6 and 0x01) > 0
            if (swordSwitchOpen) {
                val proxy = SwordProxy.proxyMoreArgs(arrayOf(this, buttonView, isChecked), null, 24071)
                if (proxy.isSupported) {
                    return@setOnCheckedChangeListener
                }
            }

            mRecordPresenter?.setPlayerBlock(isChecked)
            selectBlockSpinner?.let {
                updateBlockDuration(it.selectedItemPosition)
            }
        }

        // The video checkbox is forced visible before its listener is attached, and its flag goes
        // to the video blocker, not the presenter.
        controlLayout.findViewById<CheckBox>(R.id.videoBlocked)?.apply {
            visibility = View.VISIBLE
        }?.setOnCheckedChangeListener { buttonView, isChecked ->
            val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![10].toInt() shr 2 and 0x01) > 0
            if (swordSwitchOpen) {
                val proxy = SwordProxy.proxyMoreArgs(arrayOf(this, buttonView, isChecked), null, 24083)
                if (proxy.isSupported) {
                    return@setOnCheckedChangeListener
                }
            }

            mMVBlocker?.blockPending = isChecked
            selectBlockSpinner?.let {
                updateBlockDuration(it.selectedItemPosition)
            }
        }

        // This drives player and recorder together but leaves the video blocker's blockPending as
        // it is.
        controlLayout.findViewById<CheckBox>(R.id.bothBlocked)?.setOnCheckedChangeListener { buttonView, isChecked ->
            val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![11].toInt() shr 3 and 0x01) > 0
            if (swordSwitchOpen) {
                val proxy = SwordProxy.proxyMoreArgs(arrayOf(this, buttonView, isChecked), null, 24092)
                if (proxy.isSupported) {
                    return@setOnCheckedChangeListener
                }
            }

            mRecordPresenter?.setPlayerBlock(isChecked)
            mRecordPresenter?.setRecordBlock(isChecked)
            selectBlockSpinner?.let {
                updateBlockDuration(it.selectedItemPosition)
            }
        }
        // Assigned after the checkbox listeners are set, but those listeners read this field only
        // when clicked.
        selectBlockSpinner = controlLayout.findViewById<Spinner>(R.id.selectBlockSpinner).apply {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                    val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![0].toInt() shr 2 and 0x01) > 0
                    if (swordSwitchOpen) {
                        val proxy = SwordProxy.proxyMoreArgs(arrayOf(parent, view, position, id), this, 24003)
                        if (proxy.isSupported) {
                            return
                        }
                    }

                    updateBlockDuration(position)
                }

                // Apart from the proxy gate this does nothing, so the last duration stays in
                // effect.
                override fun onNothingSelected(parent: AdapterView<*>) {

                    val swordSwitchOpen = SwordSwitches.switches11 != null && (SwordSwitches.switches11!![1].toInt() shr 6 and 0x01) > 0
                    if (swordSwitchOpen) {
                        val proxy = SwordProxy.proxyOneArg(parent, this, 24015)
                        if (proxy.isSupported) {
                            return
                        }
                    }
                }
            }
        }
    }
}
