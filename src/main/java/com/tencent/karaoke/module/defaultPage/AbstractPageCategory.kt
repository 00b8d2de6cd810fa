/*
 * Chooses which sub-page a page category shows, taking the first non-empty page from the custom
 * source, then the personal source, then the default source, and records which source won as a
 * QuaraNiaType. getShowSubPageId does both; getCurrentQuaraNiaType runs it only when no type is
 * stored yet. forceQuaraNiaTypeClick pins the type to CLICK until clearQuaraNiaType resets
 * everything, so the next read recomputes. doShowSubPage sends a page-show report and, given a
 * bundle, a sub-page report carrying the type value. Subclasses supply defaultLogic and the page
 * name.
 */
package com.tencent.karaoke.module.defaultPage

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.cynora.common_.app_init_info.Tabs
import app.pagecategory.PageCategoryManager
import quarania.QuaraNia

abstract class AbstractPageCategory {

    companion object {
        private const val TAG = "AbstractPageCategory"
    }

    enum class QuaraNiaType(val value: Int) {

        CLICK(1),
        PERSONAL(2),
        CUSTOM(3),
        DEFAULT(4);

        /** [value] as the reporters read it. */
        @JvmName("typeValue")
        fun getValue(): Int = value
    }

    /**
     * Stays null until getShowSubPageId or a force runs. CLICK, once set, survives later
     * recomputation until clearQuaraNiaType.
     */
    private var quaraNiaType: QuaraNiaType? = null
    /**
     * Set only by forceQuaraNiaTypeClick and cleared only by clearQuaraNiaType; while true,
     * getCurrentQuaraNiaType always answers CLICK.
     */
    private var hasForceQuaraNiaTypeClick: Boolean = false

    var appTabConfig: Tabs.AppTab? = null
    var personalLogic: QuaraNia? = null
    var customLogic: QuaraNia? = null
    abstract var defaultLogic: QuaraNia
    /**
     * All three getPage calls run every time, even when custom wins. A source wins only with a
     * non-null, non-empty page, but the default page is returned as is, even if null or empty.
     */
    open fun getShowSubPageId(): String? {
        LogUtil.d(TAG, "getShowSubPageId-quaraNiaType:$quaraNiaType")
        val customSubPageId = customLogic?.getPage()
        val personalSubPageId = personalLogic?.getPage()
        val defaultSubPageId = defaultLogic.getPage()
        // Example: custom gives "" and personal gives "solo", so "solo" is returned and the type
        // becomes PERSONAL, unless it is already CLICK.
        val subPageId: String? = if (customSubPageId.isNullOrEmpty().not()) {
            if (quaraNiaType != QuaraNiaType.CLICK) {
                LogUtil.d(TAG, "getShowSubPageId-setQuaraNiaType-Custom")
                quaraNiaType = QuaraNiaType.CUSTOM
            }
            customSubPageId
        } else if (personalSubPageId.isNullOrEmpty().not()) {
            if (quaraNiaType != QuaraNiaType.CLICK) {
                LogUtil.d(TAG, "getShowSubPageId-setQuaraNiaType-Personal")
                quaraNiaType = QuaraNiaType.PERSONAL
            }
            personalSubPageId
        } else {
            if (quaraNiaType != QuaraNiaType.CLICK) {
                LogUtil.d(TAG, "getShowSubPageId-setQuaraNiaType-Default")
                quaraNiaType = QuaraNiaType.DEFAULT
            }
            defaultSubPageId
        }
        LogUtil.d(TAG, "subPageId:$subPageId " +
                ",  quaraNiaType=${quaraNiaType} " +
                ", customSubPageId:$customSubPageId " +
                ", personalSubPageId:$personalSubPageId " +
                ", defaultSubPageId:$defaultSubPageId")
        return subPageId
    }
    abstract fun getPageName(): String
    /**
     * The page-show report always goes first; a null bundle skips only the sub-page report.
     */
    open fun doShowSubPage(bundle: Bundle?) {
        reportPageShow()
        bundle?.let {
            LogUtil.d(TAG, javaClass.simpleName + " - doShowSubPage")
            doSubPageShowReport(it)
        }
    }

    /**
     * Bundle.getInt gives 0 for a missing key, so with any non-null bundle reserves is non-null
     * and a report is always sent; a null bundle sends none. A missing or empty str9 or str10 is
     * sent as the text "null".
     */
    open fun doSubPageShowReport(bundle: Bundle?) {
        val reserves = bundle?.getInt("reserves")
        val int1: Int? = bundle?.getInt("int1")
        val int2: Int? = bundle?.getInt("int2")
        val str9: String? = bundle?.getString("str9")
        val str10: String? = bundle?.getString("str10")
        // May call getShowSubPageId as a side effect when no type is stored yet.
        val page = getCurrentQuaraNiaType()
        reserves?.let {
            val report = ReportItem(
                it,
                int1 = int1,
                int2 = int2,
                int10 = page?.value,
                str9 = if (str9.isNullOrEmpty()) "null" else str9,
                str10 = if (str10.isNullOrEmpty()) "null" else str10)
            ClickReportManager.getInstance().report(report)
        }
        LogUtil.d(TAG, "doSubPageShowReport-reserves:$reserves, logicType:${page?.value}")
    }

    fun clearQuaraNiaType() {
        LogUtil.d(TAG, "clearQuaraNiaType")
        hasForceQuaraNiaTypeClick = false
        quaraNiaType = null
    }

    /**
     * The force flag is checked first, so CLICK is put back even if the field was changed in the
     * meantime; a null type triggers a full recompute.
     */
    fun getCurrentQuaraNiaType(): QuaraNiaType? {
        if (hasForceQuaraNiaTypeClick) {
            quaraNiaType = QuaraNiaType.CLICK
        } else if (quaraNiaType == null) {
            getShowSubPageId()
        }
        return quaraNiaType;
    }

    fun forceQuaraNiaTypeClick() {
        LogUtil.d(TAG, "forceQuaraNiaTypeClick")
        hasForceQuaraNiaTypeClick = true
        quaraNiaType = QuaraNiaType.CLICK
    }

    /**
     * Reads the quaraNiaType field directly rather than getCurrentQuaraNiaType, so int3 is null if
     * no type was worked out yet; the tab fields are null while appTabConfig is unset.
     */
    fun reportPageShow() {
        ClickReportManager.getInstance()
            .report(
                ReportItem(
                    code = 240008510,
                    requestId = PageCategoryManager.sessionId,
                    page = getPageName(),
                    token = appTabConfig?.getToken(),
                    int1 = appTabConfig?.getMainTypeValue(),
                    int2 = appTabConfig?.getSubType(),
                    int3 = quaraNiaType?.value,
                    userId = "PageCategoryManager"
                )
            )
    }

}
