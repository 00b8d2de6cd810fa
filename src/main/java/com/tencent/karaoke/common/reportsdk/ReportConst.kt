/*
 * Holds the string constants used to report tracking events: a readable Chinese name for each
 * page, the event type strings, and a machine id for each page. PageName and PageId declare
 * exactly the same member names, so one key such as vod_main gives both the display name and the
 * id of a page. A page added to one interface needs a member of the same name in the other to keep
 * that pairing. The constants live in companion objects of nested interfaces, so callers reach
 * them as ReportConst.PageId.vod_main without an instance.
 */
package com.tencent.karaoke.common.reportsdk

interface ReportConst {

    /**
     * Values are human-readable labels, not ids; each pairs with the PageId member of the same
     * name.
     */
    interface PageName {
        companion object {
            const val main_page = "首页"
            const val feed_main = "动态主页"
            const val explore_main = "发现主页"
            const val search_page = "搜索页"
            const val presearch_page = "搜索前置页"
            const val searchresult_page = "搜索结果页"
            const val searchresult_user_page = "用户搜索结果tab页"
            const val searchresult_all_page = "全部搜索结果tab页"
            const val searchresult_duet_page = "合唱搜索结果tab页"
            const val serchresult_accompany_page = "伴奏搜索结果tab页"
            const val serchresult_party_page = "歌房搜索结果tab页"
            const val vod_main = "点歌台主页"
            const val vod_duet_tabPage = "合唱tab页面"
            const val vod_songbook_tabPage = "点歌台tab页"
            const val neabyppl_page = "附近交友tab页"
            const val nearbyprd_page = "附近作品tab页"
            const val hotsearch_page = "热门搜索tab页"
            const val personalcenter_page = "用户个人中心页"
            const val personalhome_page = "用户个人主页"
            const val popwindow_page = "更多功能弹窗页"
            const val hotpartyrooms_page = "热门歌房tab页"
            const val follow_page = "关注tab页"

            const val game_center_page = "游戏中心tab页"

            const val msg_main = "消息主页"
            const val msg_chats_tabpage = "聊天tab页面"
            const val msg_notification_tabpage = "通知tab页面"
            const val popular_page = "热门tab页"
        }
    }

    /*
    *   埋点上报事件类型
    * */
    interface ReportType {
        /**
         * Each type string is the constant's name with its first letter lowered; for example,
         * PageExposure becomes "pageExposure".
         */
        companion object {
            const val PageExposure = "pageExposure"

            const val PageBrowse = "pageBrowse"

            const val BlockExposure = "blockExposure"

            const val BlockClick = "blockClick"

            const val ButtonClick = "buttonClick"

            const val PanelExposure = "panelExposure"

            const val PanelClick = "panelClick"

            const val PageSwipeChange = "pageSwipeChange"


            /**
             * The two swipe-change types differ only in target, a whole page or a panel. This
             * matches the Page and Panel split of the exposure and click types above.
             */
            const val PanelSwipeChange = "panelSwipeChange"

        }
    }

    /*
        * 全局页面id
        * */
    interface PageId {
        /**
         * Ids are lower camel case with a suffix naming the page kind, such as _mainPage,
         * _tabPage, _normalPage or _popWindow. A few plain pages use _page.
         */
        companion object {
            const val main_page = "home_page"

            //动态主页
            const val feed_main = "browse_mainPage"

            //发现主页
            const val explore_main = "explore_mainPage"

            //消息主页
            const val msg_main = "messages_mainPage"

            //聊天tab页
            const val msg_chats_tabpage = "chats_tabPage"

            //通知tab页
            const val msg_notification_tabpage = "notification_tabPage"

            const val popular_page = "popular_tabPage"

            const val search_page = "search_page"
            const val presearch_page = "preSearch_page"
            const val searchresult_page = "searchResult_page"
            const val searchresult_user_page = "searchUser_tabPage"
            const val searchresult_all_page = "searchAll_tabPage"
            const val searchresult_duet_page = "searchDuet_tabPage"
            const val serchresult_accompany_page = "searchAccompaniments_tabPage"
            const val serchresult_party_page = "searchParty_tabPage"
            const val vod_main = "songBook_mainPage"
            const val vod_duet_tabPage = "duet_tabPage"
            const val vod_songbook_tabPage = "songBook_tabPage"
            const val neabyppl_page = "nearbyPpl_tabPage"
            const val nearbyprd_page = "nearbyPrd_tabPage"
            /**
             * Key and id differ here: hotsearch_page reports as "trending_tabPage", so search by
             * key name, not by the id text.
             */
            const val hotsearch_page = "trending_tabPage"
            const val personalcenter_page = "personalCenter_normalPage"
            const val personalhome_page = "userHomePage_normalPage"
            const val popwindow_page = "more_popWindow"
            const val hotpartyrooms_page = "hotPartyRooms_tabPage"
            const val follow_page = "follow_tabPage"
            /**
             * This id keeps an underscore inside its stem, unlike the other camel-case ids.
             */
            const val game_center_page = "game_center_tabPage"
        }
    }
}
