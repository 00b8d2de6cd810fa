/*
 * Holds a shared BeaconReport that is assigned elsewhere, and forwards qimei values to it; while
 * it is unset, setQimei only logs.
 */
package com.tencent.karaoke.common.beancon

import android.annotation.SuppressLint
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.component.utils.LogUtil

object BeaconManager {

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var beaconReport: BeaconReport? = null

    fun setQimei(qimei32: String) {
        beaconReport?.setQimei("", qimei32)
        LogUtil.i("BeaconManager", "setQimei $qimei32")
    }

}
