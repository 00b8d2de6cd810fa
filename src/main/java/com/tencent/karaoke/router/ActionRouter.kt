/*
 * Turns a deep-link URI's action query parameter into a route path string. routeFromUri reads the
 * parameter and, depending on the flavor check, either passes it straight to mapActionToPath or
 * runs mapDiscoveryAction, then mapActionToPath, then sanitizeRoute. The three helpers are pure
 * string functions with no shared state, so each can be called alone. Order matters only in the
 * flavor branch: "discovery" is rewritten before the table lookup, so it never becomes the
 * main-page path that sanitizeRoute would replace.
 */
package com.tencent.karaoke.router

import android.net.Uri
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub

object ActionRouter {
    /** The router itself, under the name the action path replacer reaches it by. */
    val instance: ActionRouter get() = this

    /**
     * Returns null only when the URI has no action parameter. Otherwise it returns a mapped path
     * or, for an action the table does not know, the raw action string.
     */
    fun routeFromUri(uri: Uri): String? {
        val actionStr = uri.getQueryParameter("action")
        // A missing parameter is logged and ends routing here, so neither mapping step ever sees a
        // null from this call.
        if (actionStr == null) {
            LogUtil.w("ActionRouter", "forUri action null")
            return null
        }

        // Trace of this branch: "home" maps to "/mainpage/main", and sanitizeRoute swaps that for
        // the empty placeholder route. "search" comes out as "/searchpage/search" unchanged, and
        // "discovery" becomes its own discovery path.
        return if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ROUTER)) {
            sanitizeRoute(mapActionToPath(mapDiscoveryAction(actionStr)))
        } else {
            // Without the flavor there is no discovery rewrite and no sanitizing, so "discovery"
            // here yields "/mainpage/main".
            mapActionToPath(actionStr)
        }
    }

    /**
     * Matches are exact and case-sensitive, and many actions share one path; for example
     * "comment", "detailback", "detail", "flower" and "reply" all give "/detailpage/detail". An
     * unmatched or null action is returned as it came in, which is how an already formed path such
     * as mapDiscoveryAction's output gets through.
     */
    fun mapActionToPath(action: String?): String? {
        when (action) {
            "userEdit" -> {
                return "/page_userinfo/useredit"
            }
            "setactivityreport" -> {
                return "/mainpage/set_activity_report"
            }
            "invite" -> {
                return "/mainpage/invite"
            }
            "startLiveRoom" -> {
                return "/module_live/start_live_room"
            }
            "comment" -> {
                return "/detailpage/detail"
            }
            "detailback" -> {
                return "/detailpage/detail"
            }
            "family" -> {
                return "/family_page/family"
            }
            "song" -> {
                return "/vodpage/song"
            }
            "discovery" -> {
                return "/mainpage/main"
            }
            "vod" -> {
                return "/mainpage/main"
            }
            "active" -> {
                return "/vodpage/common_list"
            }
            "ktvroom" -> {
                return "/module_party/ktv_room"
            }
            "recordvideohc" -> {
                return "/module_record/record"
            }
            "selection" -> {
                return "/mainpage/main"
            }
            "ktvusercard" -> {
                return "/module_party/ktv_user_card"
            }
            "liveusercard" -> {
                return "/module_live/live_user_card"
            }
            "fans" -> {
                return "/page_userinfo/fans"
            }
            "userFollow" -> {
                return "/page_userinfo/fans"
            }
            "home" -> {
                return "/mainpage/main"
            }
            "record" -> {
                return "/module_record/record"
            }
            "uploadAccompany" -> {
                return "/page_userinfo/upload_accompany"
            }
            "local" -> {
                return "/module_record/song_local"
            }
            "localmv" -> {
                return "/module_record/song_local"
            }
            "music" -> {
                return "/ralroza/music"
            }
            "gameCenterMatch" -> {
                return "/module_party/game_match"
            }
            "songtop" -> {
                return "/vodpage/ranking"
            }
            "startHistory" -> {
                return "/mainpage/open_party_live_history"
            }
            "helpcenter" -> {
                return "/module_feedback/help_center"
            }
            "detail" -> {
                return "/detailpage/detail"
            }
            "maildetail" -> {
                return "/page_mail/mail_detail"
            }
            "vodChorusList" -> {
                return "/vodpage/vodChorusList"
            }
            "orderRankList" -> {
                return "/vodpage/orderRankList"
            }
            "flower" -> {
                return "/detailpage/detail"
            }
            "localsonglist" -> {
                return "/module_record/local_song_list"
            }
            "albumdetail" -> {
                return "/module_album/album_detail"
            }
            "follow" -> {
                return "/page_userinfo/profile"
            }
            "feed_location" -> {
                return "/mainpage/main"
            }
            "albumlist" -> {
                return "/module_album/album_list"
            }
            "live" -> {
                return "/module_live/live_room"
            }
            "singer" -> {
                return "/mainpage/singer"
            }
            "likeRecommendList" -> {
                return "/vodpage/likeRecommendList"
            }
            "profile" -> {
                return "/page_userinfo/profile"
            }
            "upgrade" -> {
                return "/mainpage/upgrade"
            }
            "search" -> {
                return "/searchpage/search"
            }
            "recommend" -> {
                return "/vodpage/ranking"
            }
            "jump_star_diamond" -> {
                return "/mainpage/jump_star_diamond"
            }
            "feed" -> {
                return "/mainpage/main"
            }
            "startktvroom" -> {
                return "/module_party/start_ktv_room"
            }
            "maillist" -> {
                return "/page_mail/mail_list"
            }
            "theme" -> {
                return "/vodpage/common_list"
            }
            "songpublish" -> {
                return "/module_record/song_local"
            }
            "recordhc" -> {
                return "/module_record/record"
            }
            "themeSongList" -> {
                return "/vodpage/common_list"
            }
            "myprofile" -> {
                return "/mainpage/main"
            }
            "updateVersion" -> {
                return "/settingspage/about"
            }
            "ranking" -> {
                return "/vodpage/ranking"
            }
            "update" -> {
                return "/webpage/web"
            }
            "listgift" -> {
                return "/ralroza/list_gift"
            }
            "reply" -> {
                return "/detailpage/detail"
            }
            "operation" -> {
                return "/webpage/web"
            }
            "webview" -> {
                return "/webpage/web"
            }
            "feed_hot" -> {
                return "/mainpage/main"
            }
            "tuiren_detail" -> {
                return "/page_userinfo/recommend_user"
            }
            "message" -> {
                return "/mainpage/main"
            }
            "memberRooms" -> {
                return "/page_member/member_rooms"
            }
            "setting_notification" -> {
                return "/settingspage/about"
            }
        }
        // Fallthrough for every action not listed above, including null.
        return action
    }

    /**
     * Replaces exactly two paths, the main page and the profile page, with the empty placeholder
     * route; null and any other value pass through. It compares finished paths, so it must run
     * after mapActionToPath. That is why "home", "feed", "myprofile", "profile" and "follow" all
     * end up replaced.
     */
    fun sanitizeRoute(actionStr: String?): String? {
        val isUnsupported = actionStr == "/mainpage/main" ||
                actionStr == "/page_userinfo/profile"
        return if (isUnsupported) {
            "/module_sdk_joox/empty"
        } else {
            actionStr
        }
    }

    /**
     * Only the exact string "discovery" is rewritten. This must run before mapActionToPath,
     * because the table would otherwise turn it into the main-page path, and sanitizeRoute would
     * then blank that.
     */
    fun mapDiscoveryAction(actionStr: String?): String? {
        return if (actionStr == "discovery") {
            "/moduleSdkJoox/discovery"
        } else {
            actionStr
        }
    }
}
