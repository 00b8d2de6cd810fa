/*
 * Tracks which step of the recording flow the user is on (CLICK, BRIDGE, RECORD, PREVIEW, PUBLISH)
 * and the SystemClock.elapsedRealtime() time at which each step was entered, so the time spent on
 * the current step can be read. Each onEnter method stamps its own step's time and makes that step
 * current, and pageStayTime subtracts the current step's stamp from the present time. The object
 * is Parcelable, and writeToParcel and the Parcel constructor must keep the same field order.
 * Every non-trivial member first checks a SwordSwitches bit and may let SwordProxy take the call,
 * either returning early or returning the proxy's result.
 */
package com.tencent.ralroza.record.data

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RecordPage() :Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: the page ordinal first,
     * then the click, bridge, record, preview and publish timestamps.
     */
    constructor(parcel: Parcel) : this() {
        // The ordinal is mapped back through Page.values(), so adding, removing or reordering
        // constants changes which page a stored ordinal restores to.
        currentPageValue = Page.values()[parcel.readInt()]
        clickEnterTime = parcel.readLong()
        bridgeEnterTime = parcel.readLong()
        recordEnterTime = parcel.readLong()
        previewEnterTime = parcel.readLong()
        publishEnterTime = parcel.readLong()
    }

    /**
     * The declaration order fixes the ordinals that are written to and read from the parcel.
     */
    enum class Page {
        CLICK,
        BRIDGE,
        RECORD,
        PREVIEW,
        PUBLISH,
    }

    // 页面切换时直接写入，只有外部调用 setter 时才经过热修复代理
    private var currentPageValue: Page = Page.CLICK

    /**
     * The setter changes only the page and no timestamp, so pageStayTime afterwards measures from
     * whatever stamp that page last got, or from 0 if it was never entered.
     */
    var currentPage:Page
        get() = currentPageValue
        set(value) {
            // When bit 3 of switches9[91] is set and the proxy reports the call supported, the
            // assignment is skipped.
            if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![91].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(
                    value,
                    this,
                    19932
                ).isSupported) {
                return
            }
            currentPageValue = value
        }

    /**
     * Values are elapsedRealtime milliseconds, written only by the matching onEnter method or the
     * parcel constructor; 0 means that step has not been entered.
     */
    var clickEnterTime:Long = 0
        private set
    var bridgeEnterTime:Long = 0
        private set
    var recordEnterTime:Long = 0
        private set
    var previewEnterTime:Long = 0
        private set
    var publishEnterTime:Long = 0
        private set


    /**
     * Milliseconds spent on the current page so far: onEnterRecord at elapsedRealtime 10000 and a
     * read at 13500 give 3500.
     */
    val pageStayTime:Long
        get() {
            // When the switch is set and the proxy supports the call, its result is returned as a
            // Long instead of being computed here.
            if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![91].toInt() shr 5 and 1 > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19934)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Long
                }
            }
            val stayTimeOnPage = SystemClock.elapsedRealtime() - when (currentPageValue) {
                Page.CLICK -> clickEnterTime
                Page.BRIDGE -> bridgeEnterTime
                Page.RECORD -> recordEnterTime
                Page.PREVIEW -> previewEnterTime
                Page.PUBLISH -> publishEnterTime
            }
            return stayTimeOnPage
        }

    /**
     * Starts the flow by stamping CLICK and making it current; the other steps keep their earlier
     * stamps until they are entered again.
     */
    fun onEnter() {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![91].toInt() shr 7 and 1 > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                19936
            ).isSupported) {
            return
        }
        clickEnterTime = SystemClock.elapsedRealtime()
        currentPageValue = Page.CLICK
    }

    fun onEnterBridge() {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![92].toInt() shr 0 and 1 > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                19937
            ).isSupported) {
            return
        }
        // Entering a step again overwrites its earlier stamp, so the stay time always counts from
        // the latest entry.
        bridgeEnterTime = SystemClock.elapsedRealtime()
        currentPageValue = Page.BRIDGE
    }
    fun onEnterPreview() {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![92].toInt() shr 5 and 1 > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                19942
            ).isSupported) {
            return
        }
        previewEnterTime = SystemClock.elapsedRealtime()
        currentPageValue = Page.PREVIEW
    }

    fun onEnterPublish() {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![92].toInt() shr 7 and 1 > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                19944
            ).isSupported) {
            return
        }
        publishEnterTime = SystemClock.elapsedRealtime()
        currentPageValue = Page.PUBLISH
    }

    fun onEnterRecord() {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![92].toInt() shr 3 and 1 > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                19940
            ).isSupported) {
            return
        }
        recordEnterTime = SystemClock.elapsedRealtime()
        currentPageValue = Page.RECORD
    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the contract that the Parcel constructor reads back; change both
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![93].toInt() shr 3 and 1 > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(parcel, flags),
                this,
                19948
            ).isSupported) {
            return
        }
        parcel.writeInt(currentPageValue.ordinal)
        parcel.writeLong(clickEnterTime)
        parcel.writeLong(bridgeEnterTime)
        parcel.writeLong(recordEnterTime)
        parcel.writeLong(previewEnterTime)
        parcel.writeLong(publishEnterTime)
    }

    /**
     * createFromParcel builds the object through the Parcel constructor unless the proxy supplies
     * an instance.
     */
    companion object CREATOR : Parcelable.Creator<RecordPage> {
        override fun createFromParcel(parcel: Parcel): RecordPage {
            if (SwordSwitches.switches9 != null && SwordSwitches.switches9!![88].toInt() shr 2 and 1 > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(parcel, this, 19907)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as RecordPage
                }
            }
            return RecordPage(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<RecordPage?> {
            return arrayOfNulls(size)
        }
    }


}
