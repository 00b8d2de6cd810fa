/*
 * Debug screen that puts the process under memory and CPU load on demand. Byte-array blocks and
 * per-thread run flags are kept in the companion object, so they outlive the view and every
 * instance shares them. Each busy thread polls shouldContinue with its id and exits once its flag
 * is gone, so stopping a thread means only deleting its map entry.
 */
package com.tencent.karaoke.module.config.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class PressureTestFragment : SubConfigFragment(), View.OnClickListener {
    companion object {
        private val memoryBlocks = ArrayList<ByteArray>()
        private val busyThreads = ArrayList<Thread>()
        /**
         * Maps each thread id to its run flag. It is a concurrent map because busy threads read it
         * while clicks add and remove entries.
         */
        private val threadStates = ConcurrentHashMap<Int, Boolean>()
        private var threadCounter = 1

        // Burns CPU until the thread's state is removed or set to false
        private fun runBusyLoop(fragment: PressureTestFragment, i: Int) {
            var dummy = 0L
            while (true) {
                // This check runs once per outer pass, so a released thread still finishes its
                // current million-step pass before it exits.
                if (fragment.shouldContinue(i)) break
                for (j in 1..1000000L) {
                    dummy += j
                }
                // The pause is 1 ms. Even after dummy wraps past the Long range, 1 + dummy - dummy
                // is still 1.
                Thread.sleep(1 + dummy - dummy)
            }
        }
    }



    /**
     * Blocks are picked by whole MiB. With isMb10 and blocks [10,10,10], the first and third are
     * released. With [10,100,10], both 10 MiB blocks go, because keeping the 100 MiB block resets
     * skipNext.
     */
    fun releaseBlocks(isMb10: Boolean) {
        // A matching block directly after a released one is kept
        var skipNext = false
        val releasedItems = memoryBlocks.filter {
            val count = it.size / (1024 * 1024)
            val matches = if (isMb10) count == 10 else count == 100
            skipNext = if (skipNext) false else matches
            skipNext
        }
        memoryBlocks.removeAll(releasedItems.toList())
    }


    fun releaseBusyThread() {
        // remove returns the old non-null flag, so the walk stops after one deletion. On an empty
        // map it does nothing.
        threadStates.firstNotNullOfOrNull { threadStates.remove(it.key) }
    }


    fun logMemoryUsage() {
        val size = memoryBlocks.map { it.size / (1024 * 1024) }.fold(0) { acc, i ->
            acc + i
        }
        ToastUtils.showShort("当前分配内存 ${size}Mb")
    }

    // True when the thread has been released and its busy loop should end
    fun shouldContinue(threadId: Int): Boolean {
        val running = threadStates[threadId] ?: return true
        return !running
    }

    fun initView() {
        setNavigateUpEnabled(true)
        setTitle("压力测试")
        view?.findViewById<Button>(R.id.add_java_10mb_btn)?.setOnClickListener(this)
        view?.findViewById<Button>(R.id.add_java_100mb_btn)?.setOnClickListener(this)
        view?.findViewById<Button>(R.id.release_java_10mb_btn)?.setOnClickListener(this)
        view?.findViewById<Button>(R.id.release_java_100mb_btn)?.setOnClickListener(this)
        view?.findViewById<Button>(R.id.release_java_all_btn)?.setOnClickListener(this)
        view?.findViewById<Button>(R.id.add_busy_thread)?.setOnClickListener(this)
        view?.findViewById<Button>(R.id.release_busy_thread)?.setOnClickListener(this)
        view?.findViewById<Button>(R.id.release_all_busy_thread)?.setOnClickListener(this)
    }

    /**
     * The memory add and release cases fall out of the when to show the new total. Release-all
     * logs before clearing, so its toast reports the amount being freed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_java_10mb_btn -> {
                memoryBlocks.add(ByteArray(10 * 1024 * 1024).apply {
                    fill(1)
                })
            }

            R.id.release_java_10mb_btn -> {
                releaseBlocks(true)
            }

            R.id.add_java_100mb_btn -> {
                memoryBlocks.add(ByteArray(100 * 1024 * 1024).apply {
                    fill(1)
                })
            }

            R.id.release_java_100mb_btn -> {
                releaseBlocks(false)
            }

            R.id.release_java_all_btn -> {
                logMemoryUsage()
                memoryBlocks.clear()
                return
            }

            R.id.add_busy_thread -> {
                addBusyThread()
                ToastUtils.showShort("当前压测线程 ${threadStates.size}")
                return
            }

            R.id.release_busy_thread -> {
                releaseBusyThread()
                ToastUtils.showShort("当前压测线程 ${threadStates.size}")
                return
            }

            R.id.release_all_busy_thread -> {
                // Every loop sees a missing entry at its next check and ends.
                threadStates.clear()
                return
            }

            else -> return
        }
        logMemoryUsage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.test_pressure_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun addBusyThread() {
        // The post-increment means the first call uses id 1 and leaves the counter at 2.
        val currentThreadCount = threadCounter++
        threadStates[currentThreadCount] = true
        // The flag is set before start, so the first shouldContinue check finds true rather than a
        // missing entry, which would stop the thread at once.
        busyThreads.add(Thread(null, { runBusyLoop(this, currentThreadCount) }, "pressure-thread-$threadCounter").apply {
            start()
        })
    }
}
