/*
 * Sends analytics events for the room-creation flow: tab views, create and enter buttons, the
 * room-exists dialog and the password dialog. Each report method first checks one switch bit. When
 * that bit is set and SwordProxy reports the call as supported, the method returns without
 * reporting. Otherwise it picks an action id from the constants below, fills numbered long and
 * string slots on a builder from ReportCore.newReadReportBuilder tagged with TAG, and calls
 * report(). The object keeps no mutable state, so the methods can be called in any order.
 */
package com.ralroza.module_partylive_common.reporter

import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.pagecategory.PageCategoryManager

object RoomCreateReporter {

    private const val TAG = "RoomCreateReporter"

    /**
     * The stored string goes into the string slots of the create, enter and room-exists reports.
     * reportButtonClick drops UNKNOWN, and reportCreateRoomTabShown reports only KTV, SOLO and
     * SOCIAL.
     */
    enum class TabType(private val value: String) {
        AUDIO_LIVE("audiolive"),
        LIVE("live"),
        SOLO("solo"),
        KTV("ktv"),
        SOCIAL("social"),
        UNKNOWN("unknown"),
        ;

        fun getValue() = value
    }

    /**
     * Only reportOverrideDialogClicked uses these; it sends the button name as string slot 1.
     */
    enum class DialogButton(private val buttonName: String) {
        OVERRIDE("create_button"),
        ENTER_OLD("enter_button"),
        CANCEL("cancel_button"),
        ;

        fun getButtonName() = buttonName
    }

    const val CREATE_ROOM_SET_PASSWORD = 1
    const val IN_ROOM_SET_PASSWORD = 2

    /**
     * Click and show ids are declared in pairs for the same page, and the report methods choose
     * between them by tab type or flags.
     */
    private const val LIVE_TAB_ACCESS_PAGE_CLICK       = 248953104
    private const val LIVE_TAB_ACCESS_PAGE_SHOW        = 247953104

    private const val LIVE_AUDIO_TAB_CREATE_PAGE_CLICK = 248953959
    private const val LIVE_AUDIO_TAB_CREATE_PAGE_SHOW  = 247953959

    private const val LIVE_TAB_CREATE_PAGE_CLICK       = 248953969
    private const val LIVE_TAB_CREATE_PAGE_SHOW        = 247953969

    private const val SOLO_TAB_PAGE_SHOW               = 247953989
    private const val SOLO_TAB_BTN_CLICKED             = 248953989

    private const val SOCIAL_TAB_PAGE_SHOW             = 247953979
    private const val SOCIAL_TAB_BTN_CLICKED           = 248953979

    private const val KTV_TAB_PAGE_SHOW                = 247953999
    private const val KTV_TAB_BTN_CLICKED              = 248953999

    /**
     * 密码相关的上报
     */
    private const val PASSWORD_DIALOG_SHOWN = 247953103

    private const val PASSWORD_DIALOG_CLICKED = 248953103

    private const val ENTER_BTN_CLICKED = 248953009


    /**
     * 房间存在提示框 [展示]
     */
    private const val OVERRIDE_DIALOG_SHOWN = 247953105


    /**
     * 房间存在提示框 点击
     */
    private const val OVERRIDE_DIALOG_CLICKED = 248953105


    private const val CREATE_BTN_CLICKED = 248953007

    /**
     * clickCancel only matters for AUDIO_LIVE and LIVE, where it replaces the tab's create-page id
     * with the shared access-page click id. For example, (LIVE, "x", clickCancel = true) reports
     * LIVE_TAB_ACCESS_PAGE_CLICK. For SOLO, SOCIAL and KTV the flag is ignored, and UNKNOWN
     * returns without sending anything.
     */
    fun reportButtonClick(tabType: TabType, buttonName: String, arg1: String? = null, clickCancel: Boolean = false) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[207].toInt() shr 5) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(tabType, buttonName, arg1, clickCancel), this, 30462).isSupported) {
                return
            }
        }
        val actionId = when (tabType) {
            TabType.AUDIO_LIVE -> { if (clickCancel) LIVE_TAB_ACCESS_PAGE_CLICK else LIVE_AUDIO_TAB_CREATE_PAGE_CLICK }
            TabType.LIVE -> { if (clickCancel) LIVE_TAB_ACCESS_PAGE_CLICK else LIVE_TAB_CREATE_PAGE_CLICK }
            TabType.SOLO -> SOLO_TAB_BTN_CLICKED
            TabType.SOCIAL -> SOCIAL_TAB_BTN_CLICKED
            TabType.KTV -> KTV_TAB_BTN_CLICKED
            else -> return
        }
        val report = ReportCore.newReadReportBuilder(TAG, actionId).setStrValue(1, buttonName)
        // String slot 2 is set only when arg1 is non-null; otherwise the builder is left without
        // it.
        arg1?.let { report.setStrValue(2, arg1) }
        report.report()
    }

    fun reportCreateRoomBtnClicked(tabType: TabType, lastRecommendName: String, committedRoomName: String, coverUrl: String, isPrivate: Boolean, songName: String = "") {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[214].toInt() shr 4) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(tabType, lastRecommendName, committedRoomName, coverUrl, isPrivate, songName), this, 30517).isSupported) {
                return
            }
        }
        // A cover URL containing "wsinghead" gives 0 and any other gives 1. The tab-shown reports
        // below map the same test to 1 and 2, so the two slot values must not be mixed.
        val r1 = if (coverUrl.contains("wsinghead")) 0 else 1
        // 1 when the committed name is not the recommended one, or nothing was recommended
        val r2 = if (lastRecommendName != committedRoomName || lastRecommendName.isEmpty()) 1 else 0
        // Example: recommended "Party" and committed "Party" give r2 = 0, while committed "Party
        // 2" gives 1. songName defaults to "", so string slot 5 is always written.
        ReportCore.newReadReportBuilder(TAG, CREATE_BTN_CLICKED)
            .setLongValue(1, r1.toLong())
            .setLongValue(2, r2.toLong())
            .setStrValue(1, tabType.getValue())
            .setStrValue(2, lastRecommendName)
            .setStrValue(3, committedRoomName)
            .setStrValue(4, if (isPrivate) "private" else "public")
            .setStrValue(5, songName)
            .report()
    }

    fun reportCreateRoomTabShown(tabType: TabType, coverUrl: String, isShow: Boolean, roomName: String, isRoomPrivate: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[202].toInt() shr 5) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(tabType, coverUrl, isShow, roomName, isRoomPrivate), this, 30422).isSupported) {
                return
            }
        }
        // AUDIO_LIVE, LIVE and UNKNOWN fall into else and return before any builder is created.
        val actionId = when (tabType) {
            TabType.KTV -> KTV_TAB_PAGE_SHOW
            TabType.SOLO -> SOLO_TAB_PAGE_SHOW
            TabType.SOCIAL -> SOCIAL_TAB_PAGE_SHOW
            else -> return
        }
        val categoryManager =  PageCategoryManager.getRoomCreateCategory()
        // If no room-create category manager is available, the DEFAULT type is used. Its
        // getValue() becomes long slot 1.
        val currentCategory = categoryManager?.getCurrentQuaraNiaType() ?: AbstractPageCategory.QuaraNiaType.DEFAULT
        // isShow true sends "enter now"; false sends "create party".
        val param1  = if (isShow) {
            "enter now"
        } else {
            "create party"
        }
        val r2 = if (coverUrl.contains("wsinghead")) 1 else 2
        ReportCore.newReadReportBuilder(TAG, actionId)
            .setLongValue(1, currentCategory.getValue().toLong())
            .setLongValue(2, r2.toLong())
            .setStrValue(1, param1)
            .setStrValue(2, roomName)
            .setStrValue(3, if (isRoomPrivate) "private" else "public")
            .report()
    }

    fun reportLiveCreateTabShown(tabId: Int, coverUrl: String, pushLive: Boolean, roomName: String, isPrivate: Boolean, isOnline: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[205].toInt() shr 4) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(tabId, coverUrl, pushLive, roomName, isPrivate, isOnline), this, 30445).isSupported) {
                return
            }
        }
        // isPrivate selects the access-page show id whatever tabId is. Otherwise tabId 0 selects
        // the live create page, and every other value, negatives included, selects the audio
        // create page.
        val actionId = if (isPrivate) LIVE_TAB_ACCESS_PAGE_SHOW else when (tabId) {
            0 -> LIVE_TAB_CREATE_PAGE_SHOW
            else -> LIVE_AUDIO_TAB_CREATE_PAGE_SHOW
        }
        val reportBuilder = ReportCore.newReadReportBuilder(TAG, actionId)

        // A private report carries only its action id, with no slots filled. In the public case,
        // string slot 3 is driven by isOnline: true sends "public" and false sends "privacy".
        if (!isPrivate) {
            val categoryManager =  PageCategoryManager.getRoomCreateCategory()
            val currentCategory = categoryManager?.getCurrentQuaraNiaType() ?: AbstractPageCategory.QuaraNiaType.DEFAULT
            val r2 = if (coverUrl.contains("wsinghead")) 1 else 2
            val param1  = if (pushLive) {
                "enter now"
            } else {
                "create party"
            }
            reportBuilder
                .setLongValue(1, currentCategory.getValue().toLong())
                .setLongValue(2, r2.toLong())
                .setStrValue(1, param1)
                .setStrValue(2, roomName)
                .setStrValue(3, if (isOnline) "public" else "privacy")
        }

        reportBuilder.report()
    }

    fun reportEnterExistedRoomBtn(tabType: TabType) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[217].toInt() shr 3) and 1) <= 0))) {
            if (SwordProxy.proxyOneArg(tabType, this, 30540).isSupported) {
                return
            }
        }
        ReportCore.newReadReportBuilder(TAG, ENTER_BTN_CLICKED)
            .setStrValue(1, tabType.getValue())
            .report()
    }

    fun reportOverrideDialogShown(tabType: TabType, existedTabType: TabType) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[218].toInt() shr 4) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(tabType, existedTabType), this, 30549).isSupported) {
                return
            }
        }
        // String slot 1 is the tab type that already exists and slot 2 is the current tab with
        // "Tab" appended, e.g. KTV becomes "ktvTab".
        ReportCore.newReadReportBuilder(TAG, OVERRIDE_DIALOG_SHOWN)
            .setStrValue(1, existedTabType.getValue())
            .setStrValue(2, tabType.getValue() + "Tab")
            .report()
    }

    fun reportOverrideDialogClicked(dialogButton: DialogButton) {
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[219].toInt() shr 4) and 1) <= 0))) {
            if (SwordProxy.proxyOneArg(dialogButton, this, 30557).isSupported) {
                return
            }
        }
        ReportCore.newReadReportBuilder(TAG, OVERRIDE_DIALOG_CLICKED)
            .setStrValue(1, dialogButton.getButtonName())
            .report()
    }

    /**
     * 上报一些密码展示点击相关埋点
     */
    fun reportPasswordDialogShown(tabType: TabType, arg2: String?, dataReportTransform: ReportTransform? = null, clickButtonType: Int) {
        // arg2 becomes long slot 1 through toLongOrNull, so null or non-numeric input such as
        // "12a" is sent as -1. Long slot 2 is not set here.
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[210].toInt() shr 0) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(tabType, arg2, dataReportTransform, clickButtonType), this, 30481).isSupported) {
                return
            }
        }
        ReportCore.newReadReportBuilder(TAG, PASSWORD_DIALOG_SHOWN)
            .setStrValue(1, tabType.getValue())
            .setLongValue(1, arg2?.toLongOrNull() ?: -1)
            .setLongValue(3, clickButtonType.toLong())
            .transformReport {
                // The lambda runs its own switch check, then applies the caller's transform, if
                // one was given, to the report. With a null dataReportTransform nothing changes.
                // The labelled return exits only the lambda, so report() is still called on the
                // builder.
                val switches13 = SwordSwitches.switches13
                if (!((switches13 == null || ((switches13[220].toInt() shr 0) and 1) <= 0))) {
                    if (SwordProxy.proxyMoreArgs(arrayOf(dataReportTransform, it), null, 30561).isSupported) {
                        return@transformReport
                    }
                }
                dataReportTransform?.transform(it)
            }.report()
    }

    /**
     * 上报一些密码展示点击相关埋点
     */
    fun reportPasswordDialogClicked(roomType: String, btnType: Boolean, arg2: String?, arg3: Boolean, dataReportTransform: ReportTransform? = null, clickButtonType: Int) {
        // btnType picks "set_button" or "cancel_button" for string slot 1. arg3 maps to long slot
        // 2 as 1 for true and 2 for false. arg2 is parsed as in reportPasswordDialogShown, so null
        // or non-numeric input gives -1.
        val switches13 = SwordSwitches.switches13
        if (!((switches13 == null || ((switches13[212].toInt() shr 1) and 1) <= 0))) {
            if (SwordProxy.proxyMoreArgs(arrayOf(roomType, btnType, arg2, arg3, dataReportTransform, clickButtonType), this, 30498).isSupported) {
                return
            }
        }
        ReportCore.newReadReportBuilder(TAG, PASSWORD_DIALOG_CLICKED)
            .setStrValue(1, if (btnType) "set_button" else "cancel_button")
            .setStrValue(2, roomType)
            .setLongValue(1, arg2?.toLongOrNull() ?: -1)
            .setLongValue(2, if (arg3) 1 else 2)
            .setLongValue(3, clickButtonType.toLong())
            .transformReport {
                // As in reportPasswordDialogShown, this guard returns only from the lambda, and
                // report() still runs on the builder.
                val switches13 = SwordSwitches.switches13
                if (!((switches13 == null || ((switches13[220].toInt() shr 5) and 1) <= 0))) {
                    if (SwordProxy.proxyMoreArgs(arrayOf(dataReportTransform, it), null, 30566).isSupported) {
                        return@transformReport
                    }
                }
                dataReportTransform?.transform(it)
            }.report()
    }

}
