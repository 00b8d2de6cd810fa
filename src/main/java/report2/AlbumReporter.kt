/*
 * Builds ReadOperationReport events for the my-center album list and album pages and passes each
 * one to the injected ClickReportManager, always with str5 set to "my-center". The standalone
 * report methods share one guard: each tests one bit of a byte in SwordSwitches.switches16. When
 * that bit is set and SwordProxy.proxyOneArg returns an isSupported result, the method returns
 * without reporting. The album page methods skip that guard and go through reportAlbumPage, which
 * puts the albumId last passed to setAlbumId into str1, so setAlbumId should be called with the
 * current album before them.
 */
package report2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * reportManager receives every report built here; this class keeps no copy of a report once it has
 * been handed over.
 */
class AlbumReporter(private val reportManager: ClickReportManager) {
    /**
     * The guard reads bit 0 of switches16[163]. A byte value of 3 gives (3 shr 0) and 1 = 1, so
     * the proxy is asked with the position. A value of 2 gives 0, and the report goes straight
     * out. A null switches16 also skips the proxy.
     */
    fun reportMyCenterItem248034202(position: Int) {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[163].toInt() shr 0 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![163].toInt() shr 0 and 1
            if (swordProxy > 0) {
                // A handled call returns before any report is built, so a set bit plus an
                // isSupported result suppresses the event entirely.
                val protector = SwordProxy.proxyOneArg(position, this, 37305)
                if (protector.isSupported) {
                    return
                }
            }
        }
        // The three ids nest digit by digit here: 248, then 248034, then 248034202.
        val report = ReadOperationReport(248, 248034, 248034202)
        // position is widened to Long for int1, so zero and negative positions are reported
        // unchanged.
        report.setFieldsInt1(position.toLong())
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Same shape as reportMyCenterItem248034202, but guarded by bit 0 of the next byte, 164, and
     * reporting the third id 248034203.
     */
    fun reportMyCenterItem248034203(position: Int) {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[164].toInt() shr 0 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![164].toInt() shr 0 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(position, this, 37313)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(248, 248034, 248034203)
        report.setFieldsInt1(position.toLong())
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * With no argument the proxy is given null. The guard is bit 4 of switches16[169]; for
     * example, a byte value of 16 (binary 10000) gives 1.
     */
    fun reportMyCenterItem248034502() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[169].toInt() shr 4 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![169].toInt() shr 4 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37357)
                if (protector.isSupported) {
                    return
                }
            }
        }
        // Sends no int1, only the ids and str5.
        val report = ReadOperationReport(248, 248034, 248034502)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Guarded by bit 3 of byte 168. This report and the other type-247 reports in the my-center
     * block carry no position.
     */
    fun reportMyCenterItem247034501() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[168].toInt() shr 3 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![168].toInt() shr 3 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37348)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 247034, 247034501)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Bit 7 of byte 167 is the guard here; the trailing and 1 keeps the result at 0 or 1 whatever
     * sits in the higher bits after the shift.
     */
    fun reportMyCenterItem248034403() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[167].toInt() shr 7 and 1
            swordProxy > 0
        } else {
            false
            
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![167].toInt() shr 7 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37344)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 248034, 248034403)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    fun reportMyCenterItem247034401() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[166].toInt() shr 4 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![166].toInt() shr 4 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37333)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 247034, 247034401)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Reads bit 0 of the same byte 167 that reportMyCenterItem248034403 reads at bit 7, so one
     * byte can gate several reports.
     */
    fun reportMyCenterItem248034402() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[167].toInt() shr 0 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![167].toInt() shr 0 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37337)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 248034, 248034402)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Takes no parameters and writes no log line; only the proxy guard can stop this report.
     */
    fun reportMyCenterItem247034301() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[165].toInt() shr 4 and 1
            swordProxy > 0
        } else {
            false
            
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![165].toInt() shr 4 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37325)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 247034, 247034301)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * The guard is bit 2 of byte 162; for example, a value of 4 (binary 100) gives (4 shr 2) and 1
     * = 1.
     */
    fun reportMyCenterItem247034201() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[162].toInt() shr 2 and 1
            swordProxy > 0
        } else {
            false
            
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![162].toInt() shr 2 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37299)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 247034, 247034201)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Logs the id under the tag AlbumAndUGCReporter, then reports it in str1. It does not store
     * the id, so the album page reports below still use whatever setAlbumId last set.
     */
    fun reportAlbumDetailShow(albumId: String) {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[160].toInt() shr 4 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![160].toInt() shr 4 and 1
            if (swordProxy > 0) {
                // Here the proxy receives the album id String, where the position reports pass an
                // Int.
                val protector = SwordProxy.proxyOneArg(albumId, this, 37285)
                if (protector.isSupported) {
                    return
                }
            }
        }
        LogUtil.d("AlbumAndUGCReporter", "reportAlbumDetailShow() called albumId $albumId")
        val report = ReadOperationReport(247, 247034, 247034999)
        report.setFieldsStr1(albumId) //唱单ID
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Reports 248972101 with the position widened into int1, guarded by bit 2 of byte 171.
     */
    fun reportItemShow(position: Int) {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[171].toInt() shr 2 and 1
            swordProxy > 0
        } else {
            false
            
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![171].toInt() shr 2 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(position, this, 37371)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(248, 248972, 248972101)
        report.setFieldsInt1(position.toLong()) //位置
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * This method and reportItem248972202 share byte 173 as their guard, at bits 6 and 3.
     */
    fun reportItem247972203() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[173].toInt() shr 6 and 1
            swordProxy > 0
        } else {
            false
            
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![173].toInt() shr 6 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37391)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 247972, 247972203)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    fun reportItem248972202() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[173].toInt() shr 3 and 1
            swordProxy > 0
        } else {
            false
            
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![173].toInt() shr 3 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37388)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(248, 248972, 248972202)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * The guard is bit 1 of byte 172; the report sends only the ids and str5.
     */
    fun reportItem247972201() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[172].toInt() shr 1 and 1
            swordProxy > 0
        } else {
            false
            
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![172].toInt() shr 1 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37378)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 247972, 247972201)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Has the 999 ending like reportAlbumDetailShow's 247034999 but, unlike it, sends no album id.
     */
    fun reportItem247972999() {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[170].toInt() shr 4 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![170].toInt() shr 4 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(null, this, 37365)
                if (protector.isSupported) {
                    return
                }
            }
        }
        val report = ReadOperationReport(247, 247972, 247972999)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /**
     * Also reached through report(albumId). The proxy check on bit 5 of byte 175 runs before the
     * log line, so a handled call leaves no log.
     */
    fun reportAlbumItemClick(albumId: String) {
        val swordProxy1 = SwordSwitches.switches16
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[175].toInt() shr 5 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![175].toInt() shr 5 and 1
            if (swordProxy > 0) {
                val protector = SwordProxy.proxyOneArg(albumId, this, 37406)
                if (protector.isSupported) {
                    return
                }
            }
        }
        LogUtil.d("AlbumAndUGCReporter", "reportAlbumItemClick albumId $albumId")
        // Uses the 248032 group, separate from both the 248034 my-center items and the 248033
        // album page reports.
        val report = ReadOperationReport(248, 248032, 248032101)
        report.setFieldsStr1(albumId)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /** The album that the detail and download pages' reports below name (str1); set when the detail page loads it. */
    private var albumId: String = ""

    /**
     * A null id becomes the empty string, so albumId stays non-null for reportAlbumPage; each call
     * replaces the previous album.
     */
    fun setAlbumId(albumId: String?) {
        this.albumId = albumId ?: ""
    }

    /** reportAlbumItemClick under the name the album list's items call. */
    fun report(albumId: String) = reportAlbumItemClick(albumId)

    /** An album page report of the album page group (248033/247033: the detail page 1xx, the download page 2xx), on the current album. */
    private fun reportAlbumPage(type: Int, second: Int, third: Int, int1: Long? = null) {
        // Unlike the methods above, no SwordProxy check runs here, so every page report reaches
        // reportManager.report.
        val report = ReadOperationReport(type, second, third)
        report.setFieldsStr1(albumId)
        // int1 is set only when the caller passes a value; the one-liners without a number leave
        // it untouched.
        if (int1 != null) report.setFieldsInt1(int1)
        report.setFieldsStr5("my-center")
        reportManager.report(report)
    }

    /** The collect button: 1 collected, 2 collection cancelled. */
    fun reportCollectAction(action: Int) = reportAlbumPage(248, 248033, 248033101, action.toLong())

    /** The download entry: 1 from the download button, 2 from the more menu. */
    fun reportDownloadClick(from: Int) = reportAlbumPage(248, 248033, 248033102, from.toLong())

    fun reportMoreClick() = reportAlbumPage(248, 248033, 248033103)

    /**
     * Among the album page reports, the exposure and dialog ones use type 247 with 247033, while
     * the clicks, actions and download start use 248 with 248033.
     */
    fun reportDownloadMenuExposure() = reportAlbumPage(247, 247033, 247033102)

    fun reportDownloadConfirmExposure() = reportAlbumPage(247, 247033, 247033103)

    fun reportDownloadLaterClick() = reportAlbumPage(248, 248033, 248033104)

    fun reportContinueDownloadClick() = reportAlbumPage(248, 248033, 248033105)

    /**
     * Carries no count; the number of works is sent only by reportBatchDownload.
     */
    fun reportDownloadStart() = reportAlbumPage(248, 248033, 248033106)

    fun reportDownloadPageExposure() = reportAlbumPage(247, 247033, 247033299)

    /** The download page's batch download, with the number of works chosen. */
    fun reportBatchDownload(count: Int) = reportAlbumPage(248, 248033, 248033201, count.toLong())

    /**
     * The download limit, not-enough and storage-full dialogs share 247033 and differ only in the
     * last digits, 201 to 203.
     */
    fun reportDownloadLimitDialog() = reportAlbumPage(247, 247033, 247033201)

    fun reportMoreInfoClick() = reportAlbumPage(248, 248033, 248033202)

    fun reportNotEnoughDialog() = reportAlbumPage(247, 247033, 247033202)

    fun reportStorageFullDialog() = reportAlbumPage(247, 247033, 247033203)

    companion object
}
