/*
 * Buffers incoming chat messages and feeds them to the public-screen adapter in timed batches, and
 * separately plays out room-entry messages one at a time. Normal messages collect in mPendingList,
 * and a self-rescheduling main-thread handler tick moves them into mAdapter and decides whether to
 * scroll the view to the bottom. Entry messages go into mEnterMsgQueue, which a worker-handler
 * runnable drains every 500 ms; two minutes after the queue empties, another runnable removes
 * expired entry messages. appendData starts the tick loop, and onRelease stops both loops. Each
 * public method first checks a switch bit and returns early when SwordProxy reports the call as
 * supported.
 */
package com.tencent.ralroza.module.chat.panel

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import cache.MsgCache
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import chat.message.ChatMessageBean
import java.util.ArrayList
import java.util.LinkedList

class PublicScreenDataManager(private val mChatView: PublicScreenView, private val mAdapter: PublicScreenAdapter) {
    private var mLoaded: Boolean = false
    /**
     * When true, the two-minute removal runnable runs but leaves expired entry messages in place.
     */
    private var mEnterMsgRemoveDisabled: Boolean = false
    /**
     * Lets a tick flush and scroll even when mPendingList is empty; every tick that flushes resets
     * it to false.
     */
    private var mHasEnterMsg: Boolean = false
    private var mLoadingMore: Boolean = false
    /**
     * Guards against posting mConsumeEnterMsgRunnable twice, so only one drain loop runs on the
     * worker handler.
     */
    private var mEnterRunnablePosted: Boolean = false
    private var mSupportEnterInView: Boolean = true
    /**
     * While true, the next appendData with data restarts the tick loop with an immediate scroll;
     * appendData then clears it.
     */
    private var mFirstAppendData: Boolean = true
    /**
     * Messages waiting for the next tick; they are moved into mAdapter in arrival order and then
     * cleared.
     */
    private var mPendingList: MutableList<ChatMessageBean> = ArrayList()

    /**
     * Runs on the main looper. Each tick with id 60001 reschedules itself for as long as the view
     * stays attached, so removeCallbacksAndMessages(null) is the only way to stop the loop.
     */
    private val mHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val switches = SwordSwitches.switches17
                if (switches != null && ((switches[59].toInt() shr 5) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(msg, this, 38878)
                    if (result.isSupported) {
                        return
                    }
                }
                if (msg.what == 60001) {
                    val weakReference = mChatView
                    // A detached view ends the loop here, because no next tick is posted.
                    if (!weakReference.mAttachToView) return

                    // Ticks come every 1500 ms while data keeps arriving and back off to 3000 ms
                    // when a tick finds nothing to flush.
                    var delay = 1500L
                    if (mPendingList.isNotEmpty() || hasEnterMsg()) {
                        val listView = mChatView
                        // itemCount is read before the append, so itemCount - 1 is the last item
                        // the user could already see. oldSize is the number of new items.
                        val itemCount = mAdapter.itemCount
                        val oldSize = mPendingList.size

                        mAdapter.appendDataList(mPendingList)
                        mPendingList.clear()
                        mHasEnterMsg = false

                        if (listView.mAutoScrollToEndWhenNewMsg) {
                            // arg1 == 1 comes from appendData's first or forced append, and a zero
                            // mLastScrollTime means the scroll throttle was reset. Both jump
                            // straight to the bottom.
                            if (msg.arg1 == 1 || listView.mLastScrollTime == 0L) {
                                listView.scrollToBottom(0L)
                                listView.mLastScrollTime = 0L
                            } else if (SystemClock.elapsedRealtime() - listView.mLastScrollTime >= 5000) {
                                listView.scrollToBottom()
                                listView.mLastScrollTime = 0L
                            }
                        } else {
                            // The view follows new messages only if the previous last item is on
                            // screen. For example, with items 0..9 and 5..9 visible, position 9 is
                            // visible, so it scrolls.
                            val shouldScrollForNewItems = isPositionVisible(itemCount - 1)

                            if (listView.mAutoScrollToEndWhenNewMsg || shouldScrollForNewItems) {
                                listView.scrollToBottom(0L)
                                listView.mLastScrollTime = 0L
                            } else if (!shouldScrollForNewItems) {
                                // The user has scrolled away, so the view is told how many new
                                // items arrived instead of being moved.
                                listView.notifyViewModeChanged(oldSize)
                            }
                        }
                    } else {
                        delay = 3000L
                    }
                    sendEmptyMessageDelayed(60001, delay)
                }
            }
        }
    private val mMsgCache = MsgCache(15)

    private val mEnterMsgQueue = LinkedList<ChatMessageBean>()

    /**
     * Shows one queued entry message every 500 ms on the worker handler. Once the queue is empty,
     * it stops and schedules cleanup two minutes later.
     */
    private val mConsumeEnterMsgRunnable =
        object : Runnable {
            override fun run() {
                val switches = SwordSwitches.switches17
                if (switches != null && ((switches[59].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 38876)
                    if (result.isSupported) {
                        return
                    }
                }
                val enterMsg = pollEnterMsg()
                if (enterMsg == null) {
                    LogUtil.d("PublicScreenDataManager", "consumeEntryRoomMsg finish!!!")
                    mEnterRunnablePosted = false
                    // Drops any extra copy of this runnable before the cleanup timer starts.
                    KaraokeProvider.getWorkerHandler().removeCallbacks(this)
                    KaraokeProvider.getWorkerHandler().postDelayed(mRemoveEnterMsgRunnable, 120000)
                } else {
                    mChatView.getPublicViewAdapter().setEnterRoomMsg(enterMsg)
                    KaraokeProvider.getWorkerHandler().postDelayed(this, 500)
                }
            }
        }

    /**
     * Fires 120000 ms after the entry queue drains. addEnterMsg cancels it whenever a new drain
     * starts.
     */
    private val mRemoveEnterMsgRunnable =
        Runnable {
            val switches = SwordSwitches.switches17
            if (switches != null && ((switches[74].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(this, null, 39000)
                if (result.isSupported) {
                    return@Runnable
                }
            }
            LogUtil.d("PublicScreenDataManager", "more than two minute run mRemoveEnterMsgRunnable!!!")
            if (mEnterMsgRemoveDisabled) return@Runnable

            mChatView.getPublicViewAdapter().removeExpiredEnterMsg()
        }

    /**
     * Marks the message as an entry message and queues it. It starts the drain only if none is
     * running, and cancels any pending cleanup so the shown message is not removed.
     */
    fun addEnterMsg(message: ChatMessageBean) {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[65].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(message, this, 38928)
            if (result.isSupported) {
                return
            }
        }
        message.setEnterMsg(true)
        mEnterMsgQueue.addLast(message)

        if (!mEnterRunnablePosted) {
            mEnterRunnablePosted = true
            KaraokeProvider.getWorkerHandler().removeCallbacks(mRemoveEnterMsgRunnable)
            KaraokeProvider.getWorkerHandler().post(mConsumeEnterMsgRunnable)
        }
    }

    /**
     * Entry point for new messages. A detached view cancels all ticks, and empty or null lists on
     * both sides do nothing. Normal messages only wait in mPendingList for the running tick,
     * unless this is the first append or forceUpdate is set.
     */
    fun appendData(
        dataList: List<ChatMessageBean>?,
        enterList: List<ChatMessageBean>?,
        isCacheFromMin: Boolean,
        forceUpdate: Boolean,
    ) {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[68].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(dataList, enterList, isCacheFromMin, forceUpdate), this, 38950)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.d(
            "PublicScreenDataManager", "appendData isCacheFromMin = " + isCacheFromMin + ";" +
                " forceUpdate = " + forceUpdate + "; mSupportEnterInView = " + mSupportEnterInView,
        )
        val weakReference = mChatView
        if (!weakReference.mAttachToView) {
            mHandler.removeCallbacksAndMessages(null)
            return
        }

        if (!dataList.isNullOrEmpty() || !enterList.isNullOrEmpty()) {
            // Resetting mLastScrollTime makes the next tick scroll to the bottom even when it is
            // not the arg1 == 1 tick.
            if (forceUpdate) weakReference.mLastScrollTime = 0L
            if (!dataList.isNullOrEmpty()) mPendingList.addAll(dataList)

            if (!enterList.isNullOrEmpty() && mSupportEnterInView) {
                addEnterMsgs(enterList, mFirstAppendData, isCacheFromMin)
            }

            if (mFirstAppendData || forceUpdate) {
                mFirstAppendData = false

                // Cancels the queued tick before sending an immediate one with arg1 = 1, so only
                // one tick loop is left running.
                mHandler.removeCallbacksAndMessages(null)
                val msg = Message().also { it.what = 60001 }
                msg.arg1 = 1
                mHandler.sendMessage(msg)
            }
        }
    }

    /**
     * Stops the entry drain and cleanup without clearing mEnterMsgQueue. A later addEnterMsg
     * starts the drain again from the remaining items.
     */
    fun cancelEnterMsgTasks() {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[67].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38939)
            if (result.isSupported) {
                return
            }
        }
        mEnterRunnablePosted = false
        KaraokeProvider.getWorkerHandler().removeCallbacks(mRemoveEnterMsgRunnable)
        KaraokeProvider.getWorkerHandler().removeCallbacks(mConsumeEnterMsgRunnable)
    }

    /**
     * Removes and returns the oldest queued entry message, or returns null when the queue is
     * empty.
     */
    fun pollEnterMsg(): ChatMessageBean? {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[66].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38933)
            if (result.isSupported) {
                return result.result as ChatMessageBean?
            }
        }
        return if (mEnterMsgQueue.isEmpty()) null else mEnterMsgQueue.removeFirst()
    }

    fun getMsgCache(): MsgCache = mMsgCache

    fun getEnterMsgQueue(): LinkedList<ChatMessageBean> = mEnterMsgQueue

    fun hasEnterMsg(): Boolean = mHasEnterMsg

    fun isLoaded(): Boolean = mLoaded

    /**
     * Flushes pending messages into the adapter right away, outside the tick, so the returned list
     * includes them.
     */
    fun flushAndGetDataList(): MutableList<ChatMessageBean> {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[72].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38982)
            if (result.isSupported) return result.result as MutableList<ChatMessageBean>
        }

        if (mPendingList.size > 0) {
            mAdapter.appendDataList(mPendingList)
            mPendingList.clear()
        }
        return mAdapter.getDataList()
    }

    /**
     * With isCacheFromMin, only the newest (last) entry message of the list is queued. Otherwise
     * every message is queued in order.
     */
    fun addEnterMsgs(entryMsgList: List<ChatMessageBean>?, isFirstAppend: Boolean, isCacheFromMin: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[65].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(entryMsgList, isFirstAppend, isCacheFromMin), this, 38923)
            if (result.isSupported) {
                return
            }
        }
        if (entryMsgList == null) return
        if (entryMsgList.isNotEmpty()) {
            if (isCacheFromMin) {
                addEnterMsg(entryMsgList[entryMsgList.size - 1])
            } else {
                for (msg in entryMsgList) {
                    addEnterMsg(msg)
                }
            }
        }
    }

    /**
     * Returns true when position lies between the first and last visible positions, inclusive. It
     * also returns true when either position is -1 (no LinearLayoutManager or nothing laid out).
     * For example, with first 10 and last 20, position 25 returns false.
     */
    fun isPositionVisible(position: Int): Boolean {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[63].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 38908)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val lastVisibleItemPosition = (mChatView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        val firstVisibleItemPosition =
            (mChatView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        return !((lastVisibleItemPosition != -1 && firstVisibleItemPosition != -1) && (firstVisibleItemPosition > position || position > lastVisibleItemPosition))
    }

    /**
     * Stops the tick loop and both worker runnables, and empties the pending and entry queues.
     * mFirstAppendData and the other flags keep their values.
     */
    fun onRelease() {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[73].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38991)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i("PublicScreenDataManager", "onRelease!!!")
        mPendingList.clear()
        mEnterRunnablePosted = false
        mHandler.removeCallbacksAndMessages(null)
        KaraokeProvider.getWorkerHandler().removeCallbacks(mConsumeEnterMsgRunnable)
        KaraokeProvider.getWorkerHandler().removeCallbacks(mRemoveEnterMsgRunnable)
        mEnterMsgQueue.clear()
    }

    /**
     * Scans from the newest pending message and removes only the first match whose button bean
     * count equals type. Messages without a button bean never match.
     */
    fun removePendingByType(type: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[71].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 38972)
            if (result.isSupported) {
                return
            }
        }
        for (i in mPendingList.indices.reversed()) {
            val item: ChatMessageBean = mPendingList[i]
            val found = item.getButtonBean()?.getCount() == type
            if (found) {
                mPendingList.removeAt(i)
                break
            }
        }
    }

    /**
     * Drops the newest matching pending message, then passes type and isClear to the adapter's
     * removal.
     */
    fun removeData(
        type: Int,
        isClear: Boolean,
    ) {
        val switches = SwordSwitches.switches17
        if (switches != null && ((switches[70].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, isClear), this, 38964)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i("PublicScreenDataManager", "removeData type = $type removeAll = $isClear")
        removePendingByType(type)
        mAdapter.removeByButtonId(type, isClear)
    }

    /**
     * Sets the same field as setFirstAppendData, but also logs the new value.
     */
    fun updateFirstAppendData(isFirstAppend: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && (switches[68].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(isFirstAppend, this, 38945)
            if (result.isSupported) {
                return
            }
        }
        mFirstAppendData = isFirstAppend
        LogUtil.d("PublicScreenDataManager", "setFirstAppendData firstAppendData:$isFirstAppend")
    }

    fun setFirstAppendData(value: Boolean) {
        mFirstAppendData = value
    }

    fun setLoaded(value: Boolean) {
        mLoaded = value
    }

    fun setSupportEnterInView(value: Boolean) {
        mSupportEnterInView = value
    }

    fun setLoadingMore(value: Boolean) {
        mLoadingMore = value
    }

    fun setHasEnterMsg(value: Boolean) {
        mHasEnterMsg = value
    }

    fun setEnterMsgRemoveDisabled(value: Boolean) {
        mEnterMsgRemoveDisabled = value
    }

    companion object
}
