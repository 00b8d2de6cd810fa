/*
 * Maps the sub-page id that PageCategoryManager's categories currently show to a tab key or tab
 * index for the room-create, message, pre-record, search and songbook pages. The room-create path
 * runs in two steps: getCurrentTabIndex turns a page id into a tab key, then indexOfTab finds that
 * key's position in ROOM_CREATE_TABS. Two flags are kept through delegates on one
 * SharedPreferences file, and isFirstEnter reads one of them.
 */
package com.tencent.karaoke.common.business

import android.content.Context
import android.content.SharedPreferences
import app.audio.PrefsUtil
import app.pagecategory.PageCategoryManager
import com.lordaren.base.extension.spDelegate
import com.belrinor.singpal.R

object JumpPageStrategy {

    /**
     * Opened once when the object is first used, and shared by both preference delegates below.
     */
    private val prefs: SharedPreferences =
        PrefsUtil.openPrefs("JumpPageStrategy", Context.MODE_PRIVATE)
    private val enterPreviewCountPref = prefs.spDelegate()
    private val neverBeenExpoEffectTabPref = prefs.spDelegate(defaultValue = true)

    var enterPreviewCount: Int by enterPreviewCountPref
    /**
     * Defaults to true through the delegate above, until something writes false.
     */
    var neverBeenExpoEffectTab: Boolean by neverBeenExpoEffectTabPref

    private val liveAudioTab: Pair<String, Int> =
        "live_audio_tab" to R.string.room_tab_live_audio
    private val liveVideoTab: Pair<String, Int> =
        "live_video_tab" to R.string.room_tab_live_video

    /**
     * Built on first access, and the order here fixes the indices used elsewhere: live_audio_tab
     * 0, live_video_tab 1, party_tab 2, duet_tab 3, solo_tab 4.
     */
    val ROOM_CREATE_TABS: ArrayList<Pair<String, Int>> by lazy {
        arrayListOf(
            getLiveAudioTab(),
            getLiveVideoTab(),
            "party_tab" to R.string.room_tab_ktv,
            "duet_tab" to R.string.room_tab_chat,
            "solo_tab" to R.string.room_tab_solo,
        )
    }

    /** ROOM_CREATE_TABS under the name the room-create activity reads. */
    val roomCreateTabs: ArrayList<Pair<String, Int>>
        get() = ROOM_CREATE_TABS

    val subPageTabType: Int
        get() {
            // A null category and any unlisted id both give 2, the same index as "notification".
            return when (PageCategoryManager.messageCategory?.getShowSubPageId()) {
                "chats" -> 0
                "social" -> 1
                "notification" -> 2
                else -> 2
            }
        }

    val isFirstEnter: Boolean
        get() {
            // True only while the stored count is still 0.
            return enterPreviewCount == 0
        }

    fun getShowTabKey(isSupportHootDuet: Boolean): String {
        // isSupportHootDuet does not change the chosen tab
        val showSubPageId = PageCategoryManager.preRecordCategory?.getShowSubPageId()
        // A null or unlisted id gives "solo_tab"; "sing_online" is the one id that maps to a key
        // with a different name.
        return if (showSubPageId == "duet_tab") {
            "duet_tab"
        } else if (showSubPageId == "sing_online") {
            "party_tab"
        } else {
            "solo_tab"
        }
    }

    fun indexOfTab(tab: String): Int {
        // Linear scan that returns the first key match, or -1 when no key matches.
        for ((index, pair) in ROOM_CREATE_TABS.withIndex()) {
            if (tab == pair.first) return index
        }

        return -1
    }

    fun findCurrentTabIndex(currentTabList: List<String?>): Int {
        val currentJumpPageCategory = PageCategoryManager.searchCategory
        // When searchCategory is null, this is null and any null entry in currentTabList will
        // match it.
        val currentPageId = currentJumpPageCategory?.getShowSubPageId()
        for (i in currentTabList.indices) {
            if (currentTabList[i] == currentPageId) {
                return i
            }
        }
        // If no entry matches, the first tab is used.
        return 0
    }

    fun getCurrentTabIndex(): Int {
        val currentJumpPageCategory = PageCategoryManager.roomCreateCategory
        val currentPageId = currentJumpPageCategory?.getShowSubPageId()
        // For example "ktv" gives "party_tab", and indexOfTab returns 2; a null or unknown id also
        // falls back to "party_tab".
        val tab = when (currentPageId) {
            "social" -> "duet_tab"
            "solo" -> "solo_tab"
            "ktv" -> "party_tab"
            "live_audio" -> "live_audio_tab"
            "live" -> "live_video_tab"
            else -> "party_tab"
        }

        // Every key in the when above is present in ROOM_CREATE_TABS, so the result stays in 0..4
        // as long as that list is not altered.
        return indexOfTab(tab)
    }

    /** The tab the message page opens on when its caller names none: the chats. */
    fun getDefaultMessageTab(): Int = 0

    fun getLiveAudioTab(): Pair<String, Int> {
        return liveAudioTab
    }

    fun getLiveVideoTab(): Pair<String, Int> {
        return liveVideoTab
    }

    fun getDuetTabState(): Int {
        // A null category or unknown id gives 0, the same as "songbook_tab".
        return when (PageCategoryManager.songbookCategory?.getShowSubPageId()) {
            "songbook_tab" -> 0
            "duet_tab" -> 1
            else -> 0
        }
    }
}
