/*
 * Lazily creates one shared reporter that keeps a reference to the ClickReportManager singleton.
 */
package com.tencent.ralroza.nearbyservice

import com.tencent.karaoke.common.reporter.ClickReportManager

class NearbySetReporter {
    val reportManager: ClickReportManager = ClickReportManager.getInstance()
    
    companion object {
        val instance by lazy { NearbySetReporter() }
    }
}
