/*
 * Builds the urls of in-app web pages, each addressed by a project key, from built-in templates or
 * from values loaded out of the config store. getUrl is the lookup that nearly every builder goes
 * through: it tries cache first, then urls, then a generic url made from the key. initCache fills
 * cache from the config store, so any getUrl call made before it sees only the built-in templates.
 * Builders then fill "$name" tokens with String.replace or "%d"/"%s" specifiers with
 * String.format, and append extra query parameters. A few builders (fan club, fan list, lucky
 * gift, publish share, rule and master pages) return fixed strings that the config store cannot
 * change.
 */
package app.url

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import app.report.KaraokeConfig
import app.audio.GlobalRuntime
import statistic.StatReporter

object EvvivoUrlConfig {

    /**
     * Built-in templates keyed by project. A literal "$name" token is filled by replace or
     * replaceParam, and "%d"/"%s" by String.format. Templates ending in an empty parameter, such
     * as "hastitle=" or "roomId=", take as that parameter's value whatever is appended to them.
     */
    @JvmField
    val urls: java.util.HashMap<String, String> = hashMapOf(
        "user_asset" to "https://karaoke-site.example/userAsset?evvivo=userAsset",
        "explore" to "https://karaoke-site.example/explore?evvivo=explore&r=/ktvtab&showLoading=true&hastitle=",
        "missionsec" to "https://karaoke-site.example/missionsec?evvivo=missionsec&_wv=256&showLoading=true",
        "ranks" to "https://karaoke-site.example/ranks?evvivo=ranks&showLoading=true",
        "dasai" to "https://karaoke-site.example/contest?r=%2Fdetail&id=\$id&evvivo=dasai&showLoading=true",
        "dasai_me" to "https://karaoke-site.example/contest?evvivo=dasai&from=mine&showLoading=true",
        "pay" to "https://karaoke-site.example/pay?evvivo=pay&from=%d&aid=%s&showLoading=true",
        "pay_poplayer" to "https://karaoke-site.example/pay?evvivo=pay&r=/purchase&_wv=4097&from=%d&aid=%s",
        "cashout" to "https://karaoke-site.example/cashout?evvivo=cashout&preRequesstCgi=1&showLoading=true",
        "lottery" to "https://karaoke-site.example/lottery?evvivo=lottery&isPopLayer=true&_wv=4353&showLoading=true",
        "songhouselist" to "https://karaoke-site.example/songhouselist?strShowId=\$strShowId&strRoomId=\$strRoomId&sRoomType=\$sRoomType&uUid=\$uUid&sRefer=\$sRefer&evvivo=songhouselist&_wv=4353&keepmic=\$keepmic&showLoading=true",
        "liveroomranklist" to "https://karaoke-site.example/liveroomranklist?evvivo=liveroomranklist&_wv=4353&strRoomId=\$strRoomId&roleType=\$roleType&roomownerid=\$roomownerid&uid=\$uid&showid=\$showid&tabIndex=\$tabIndex&showLoading=true",
        "retain" to "https://karaoke-site.example/retain?evvivo=retain&type=%s&isPopLayer=true&_wv=4105&showLoading=true",
        "userRanks" to "https://karaoke-site.example/userRanks?evvivo=userRanks&showLoading=true",
        "giftbomb_op" to "https://karaoke-site.example/giftbomb_op?evvivo=giftbomb_op&_wv=4353&isPopLayer=1&id=\$id&strRoomId=\$roomId&eRoomType=\$roomType&uRoundId=\$roundId&showtype=\$showtype&showid=\$showid&roomowner=\$roomowner&showLoading=true",
        "end_of_live" to "https://karaoke-site.example/end_of_live?evvivo=end_of_live&_wv=1&showLoading=true&roomId=",
        "member" to "https://karaoke-site.example/member?evvivo=member&r=/ktvroom-level&strRoomId=\$strRoomId&isOwner=\$isOwner&roomName=\$roomName&roomDesc=\$roomDesc&isMember=\$isMember",
        "dreamspace" to "https://karaoke-site.example/dreamspace?evvivo=dreamspace&_wv=4097&isPopLayer=true&notitle=1&closeType=1&emPlacement=2&showLoading=true",
        "liveRoomTask" to "https://karaoke-site.example/liveRoomTask?evvivo=liveRoomTask&_wv=4097&showLoading=true",
        "diversion_pop" to "https://karaoke-site.example/diversion_pop?evvivo=diversion_pop&_wv=4097&isPopLayer=true&showLoading=true",
        "explore_friends" to "https://karaoke-site.example/explore_friends?evvivo=explore_friends&hastitle=1&showLoading=true",
        "recording_guide_pop" to "https://karaoke-site.example/recording_guide_pop?evvivo=recording_guide_pop&_wv=4353&isPopLayer=true&showLoading=true",
        "nearby" to "https://karaoke-site.example/nearby?evvivo=nearby",
        "ktvdailytask" to "https://karaoke-site.example/ktvdailytask?evvivo=ktvdailytask&_wv=4353&isPopLayer=1&strRoomId=\$strRoomId&isAnchor=\$isAnchor",
        "game_entry" to "https://karaoke-site.example/game_entry?evvivo=game_entry&_wv=4353&isPopLayer=true&roomType=\$roomType",
        "live_conf" to "https://karaoke-site.example/game_entry?r=/liveconfig&evvivo=game_entry&_wv=4353&isPopLayer=true&roomType=2",
        "super-show" to "https://karaoke-site.example/super-show?evvivo=super-show&isPopLayer=true&_wv=4353",
        "game-center" to "https://karaoke-site.example/game-center?evvivo=game-center",
        "join_membre_no_level" to "https://karaoke-site.example/member?evvivo=member&isPopLayer=1&_wv=4353&showLoading=true",
        "vip-center" to "https://karaoke-site.example/vip-center",
        "room-theme-sell-pop" to "https://karaoke-site.example/room-theme-sell-pop?evvivo=room-theme-sell-pop&_wv=4096",
        "family" to "https://karaoke-site.example/family?evvivo=family&_wv=1"
    )

    /**
     * Config-store values per project, written only by initCache. Because getUrl skips a null or
     * empty entry here, an empty configured value falls back to the template in urls.
     */
    @JvmField
    val cache: HashMap<String, String> = HashMap()

    /**
     * "master" is not a key of urls, so unless something else puts it in cache this is the generic
     * form ".../master?evvivo=master".
     */
    val masterUrl: String
        get() = getUrl("master")

    /**
     * Fixed url that bypasses getUrl. "&isTestEnv=1" is added only when the build is debug and
     * KaraokeConfig.isNotWorkEnvironment() is true; otherwise nothing is appended.
     */
    val evvivoMasterUrl: String
        get() = "https://karaoke-site.example?evvivo=hippymaster&createView=false&engineMode=normal" + if (GlobalRuntime.isDebug() && KaraokeConfig.isNotWorkEnvironment()) "&isTestEnv=1" else ""

    val cashoutUrl: String
        get() = getUrl("cashout")

    val exploreUrl: String
        get() = getUrl("explore")

    val exploreFriendsUrl: String
        get() = getUrl("explore_friends")

    val familyUrl: String
        get() = getUrl("family")

    fun getFanClubUrl(roomId: String, role: Int, anchorId: Long, fromPage: Int, planetLevel: Int, isNewGuide: Int): String {
        return buildFanClubUrl(roomId, role, anchorId, fromPage, planetLevel, isNewGuide)
    }

    /** The fan-club page opened from a gift panel, which also passes where it was opened from. */
    fun getFanClubUrl(roomId: String, role: Int, anchorId: Long, fromPage: Int, planetLevel: Int, isNewGuide: Int, location: Int): String {
        return buildFanClubUrl(roomId, role, anchorId, fromPage, planetLevel, isNewGuide, location = location)
    }

    /**
     * anchorId and fromPage are added only when positive. For example, anchorId 0 and fromPage 5
     * give "...&location=0&frompage=5" with no anchorUid. isFollow and location are always present
     * and default to 1 and 0.
     */
    fun buildFanClubUrl(roomId: String,
                        role: Int,
                        anchorId: Long = 0,
                        fromPage: Int,
                        planetLevel: Int,
                        isNewGuide: Int,
                        isFollow: Int = 1,
                        location: Int = 0): String {
        var url = "https://www.karaoke-site.example/fan-club?evvivo=fan-club&isPopLayer=true&_wv=4353&role=$role&roomid=$roomId&planetLevel=$planetLevel&isNewGuide=$isNewGuide&isFollow=$isFollow&location=$location"
        if (anchorId > 0)
            url += "&anchorUid=$anchorId"

        if (fromPage > 0)
            url += "&frompage=$fromPage"

        return url
    }

    /**
     * A null roomId becomes an empty roomid value and a null anchorUid becomes 0, so the url
     * always carries all three parameters.
     */
    fun getFanListUrl(fromPage: Int, roomId: String?, anchorUid: Long?): String {
        return "https://www.karaoke-site.example/fan-list?evvivo=fan-club&isPopLayer=true&_wv=4353&r=/fan-list&roomid=${roomId
            ?: ""}&anchorUid=${anchorUid
            ?: 0L}&frompage=$fromPage"
    }

    /** The visitor list page; hasTitle asks the page for its own title bar. */
    fun getVisitorListUrl(hasTitle: Boolean, fromPage: Int): String {
        // The report is sent before the url is built, once per call.
        reportFromPage(fromPage)
        // "visitor" is not in urls, so the base is normally ".../visitor?evvivo=visitor". hasTitle
        // true then gives "&hastitle=1&frompage=<fromPage>".
        return getUrl("visitor") + "&hastitle=" + (if (hasTitle) 1 else 0) + "&frompage=" + fromPage
    }

    val gameCenterUrl: String
        get() = getUrl("game-center")

    val joinMemberNoLevelUrl: String
        get() = getUrl("join_membre_no_level")

    /**
     * Returns null when aid is null or empty, but fromPage is still reported first.
     */
    fun getKCountPopLayerUrl(aid: String, fromPage: Int, hasTip: Boolean): String? {
        reportFromPage(fromPage)
        if (areAllNotEmpty(aid)) {
            // format fills "%d" with fromPage and "%s" with aid. For example, 3 and "abc" give
            // "from=3&aid=abc"; hasTip then adds "&hastip=1".
            val url = getUrl("pay_poplayer").format(fromPage, aid) + if (hasTip) "&hastip=1" else ""
            LogUtil.d("EvvivoUrlConfig", "getKCountInternationalPopLayerUrl= $url")
            return url
        }
        return null
    }

    /**
     * Same as getKCountPopLayerUrl but with the "pay" template and no tip flag. It reports
     * fromPage, then returns null for an empty aid.
     */
    fun getKCountUrl(aid: String, fromPage: Int): String? {
        reportFromPage(fromPage)
        if (areAllNotEmpty(aid)) {
            val url = getUrl("pay").format(fromPage, aid)
            LogUtil.d("EvvivoUrlConfig", "getKCountInternationalUrl= $url")
            return url
        }
        return null
    }

    fun getLiveRoomRankListUrl(roomId: String?, roleType: Int, roomOwnerId: Long, uid: Long, showId: String, tabIndex: Int): String {
        // A null roomId leaves the "$strRoomId" token in the url, while every other token is
        // always replaced.
        return getUrl("liveroomranklist").replaceParam("\$strRoomId", roomId).replace("\$roleType", roleType.toString()).replace("\$roomownerid", roomOwnerId.toString()).replace("\$uid", uid.toString()).replace("\$showid", showId).replace("\$tabIndex", tabIndex.toString())
    }

    fun getLiveConfUrl(): String {
        return getUrl("live_conf")
    }

    fun getLiveRoomTaskUrl(): String {
        return getUrl("liveRoomTask")
    }

    fun getLotteryUrl(lottery_ugc_id: String?): String {
        // A null lottery_ugc_id is written by the string template as the text "null".
        return getUrl("lottery") + "&ugcid=$lottery_ugc_id"
    }

    /**
     * The host depends only on GlobalRuntime.isDebug(); this url never goes through getUrl or the
     * config store.
     */
    fun getLuckyGiftUrl():String{
        if (GlobalRuntime.isDebug()) {
            return "https://test.karaoke-site.example/lucky-gift?evvivo=lucky-gift&isPopLayer=true&_wv=4353"
        } else {
            return "https://www.karaoke-site.example/lucky-gift?evvivo=lucky-gift&isPopLayer=true&_wv=4353"
        }
    }

    /**
     * isOwner and isMember are always replaced with "1" or "0". roomName, roomDesc and roomId are
     * replaced only when non-null, so a null leaves its "$" token in place.
     */
    fun getMemberUrl(isOwner: Boolean, roomName: String?, roomDesc: String?, roomId: String?, isMember: Boolean): String {
        return getUrl("member")
            .replace("\$isOwner", if (isOwner) "1" else "0")
            .replaceParam("\$roomName", roomName)
            .replaceParam("\$roomDesc", roomDesc)
            .replaceParam("\$strRoomId", roomId)
            .replaceParam("\$isMember", if (isMember) "1" else "0")
    }

    fun getDasaiMeUrl(): String {
        return getUrl("dasai_me")
    }

    /**
     * Each argument replaces its own token only when non-null. "$id" does not occur inside
     * "$roomId" or "$roundId", so the order of these replacements does not change the result.
     */
    fun getGiftBombOpUrl(roomId: String?, roomType: String?, roundId: String?, actId: String?, showType: String?, showId: String?, roomOwner: String?): String {
        return getUrl("giftbomb_op")
            .replaceParam("\$roomId", roomId)
            .replaceParam("\$id", actId)
            .replaceParam("\$roomType", roomType)
            .replaceParam("\$roundId", roundId)
            .replaceParam("\$showtype", showType)
            .replaceParam("\$showid", showId)
            .replaceParam("\$roomowner", roomOwner)
    }

    /**
     * Gives the same result as getDasaiUrl. An actId of 12 turns "id=$id" into "id=12".
     */
    fun getDasaiActUrl(actId: Int): String {
        return getUrl("dasai").replace("\$id", actId.toString())
    }

    fun getDasaiUrl(actId: Int): String {
        return getUrl("dasai").replace("\$id", actId.toString())
    }

    /**
     * Fixed url on a different host, not configurable through initCache.
     */
    fun getExternalSuperShowUrl(): String {
        return "https://www.partner-karaoke.example/super-show?evvivo=super-show&isPopLayer=true&_wv=4353"
    }

    val superShowUrl: String
        get() = getUrl("super-show")

    fun getNearbyUrl(): String {
        return getUrl("nearby")
    }

    /**
     * level is added as "reach" only when zero or more. uid 100 with level -1 gives
     * "...showLoading=true&uid=100&_wv=256". The return inside also leaves the function with the
     * built string.
     */
    fun getRanksUrl(uid: Long, level: Long): String {
        StringBuilder(getUrl("ranks")).apply {
            append("&uid=$uid")
            if (level >= 0) {
                append("&reach=$level")
            }
            append("&_wv=256")
        }.also { return it.toString() }
    }

    /**
     * Same steps as getRanksUrl, applied to the "userRanks" template.
     */
    fun getUserRanksUrl(uid: Long, level: Long): String {
        StringBuilder(getUrl("userRanks")).apply {
            append("&uid=$uid")
            if (level >= 0) {
                append("&reach=$level")
            }
            append("&_wv=256")
        }.also { return it.toString() }
    }

    /**
     * A null roomId leaves "$strRoomId" unreplaced, and isAnchor always becomes "1" or "0".
     */
    fun getKtvDailyTaskUrl(roomId: String?, isAnchor: Boolean): String {
        return getUrl("ktvdailytask").replaceParam("\$strRoomId", roomId).replace("\$isAnchor", if (isAnchor) "1" else "0")
    }

    /**
     * The roomType number goes in as-is; the "live_conf" template instead fixes roomType=2.
     */
    fun getGameEntryUrl(roomType: Int): String {
        return getUrl("game_entry").replace("\$roomType", roomType.toString())
    }

    fun getVipCenterUrl(): String {
        return buildVipCenterUrl()
    }

    val vipCenterRuleUrl: String
        get() = "https://karaoke-site.example/vip-center/rule?evvivo=vip-center&r=/rule&isPopLayer=true&_wv=4353"

    /**
     * Zero-valued blockType, fromType and fromPage are left out, and login_source is always
     * appended last. For example, isBlock false and fromPage 7 give
     * "vip-center?evvivo=vip-center...&serviceCode=SingPalVIP&from_page=7&login_source=<source>".
     */
    fun buildVipCenterUrl(isBlock: Boolean = false, blockType: Int = 0, fromType: Int = 0, fromPage: Int = 0): String {
        var url = getUrl("vip-center");
        if (isBlock)
            // "/block" goes onto the path before the query starts, which relies on the
            // "vip-center" url having no query string. With isBlock set, the result is
            // ".../vip-center/block?evvivo=vip-center...&r=/block&isPopLayer=true".
            url += "/block"
        // The "?" here starts the query, so this builder depends on getUrl("vip-center") returning
        // a url without one.
        url += "?evvivo=vip-center&_wv=4353&aid=musicstardiamond.kg.android.mine.1&serviceCode=SingPalVIP"
        if (isBlock)
            url += "&r=/block&isPopLayer=true"
        if (blockType != 0) {
            url += "&block_type=$blockType"
        }
        if (fromType != 0) {
            url += "&from_type=$fromType"
        }
        if (fromPage != 0) {
            url += "&from_page=$fromPage"
        }
        url += "&login_source=${GlobalRuntime.getSource()}"
        return url
    }

    val roomThemeSellPopUrl: String
        get() = getUrl("room-theme-sell-pop")

    /**
     * Calls getTaskMissionUrl with fromPage null, so no from_page is added.
     */
    val defaultTaskMissionUrl: String
        get() = getTaskMissionUrl()

    /**
     * from_page is appended only for a non-null fromPage, so 0 is still added as "&from_page=0".
     */
    fun getTaskMissionUrl(fromPage: Int? = null): String {
        var url = getUrl("missionsec")
        if (fromPage != null) {
            url += "&from_page=$fromPage"
        }
        LogUtil.d("EvvivoUrlConfig", "getTaskMissionUrl= $url")

        return url
    }

    val userAssetUrl: String
        get() = getUrl("user_asset")

    val fanUserAssetUrl: String
        get() = "https://www.karaoke-site.example/userAsset?evvivo=userAsset&r=/fan&formpage=4198"

    /**
     * uUId must be non-null: the "!!" throws NullPointerException before the remaining tokens are
     * filled. A null strShowId or setRoomId leaves its "$" token in the url.
     */
    fun getSongHouseListUrl(strShowId: String?, setRoomId: String?, sRoomType: Int, uUId: Long?, sRefer: Short, keepMic: Int): String {
        var url = getUrl("songhouselist")
        strShowId?.let {
            url = url.replace("\$strShowId", strShowId)
        }
        setRoomId?.let {
            url = url.replace("\$strRoomId", setRoomId)
        }
        url = url.replace("\$sRoomType", sRoomType.toString())
        url = url.replace("\$uUid", uUId!!.toString())
        url = url.replace("\$sRefer", sRefer.toString())
        url = url.replace("\$keepmic", keepMic.toString())
        return url
    }

    // Replaces the placeholder only when a value is given; otherwise the string is left as is
    fun String.replaceParam(old: String, s: String?): String {
        s?.let {
            return this.replace(old, s)
        }
        return this
    }

    fun getPublishShareUrl(ugcId: String?, shareUserId: String?, channels: String?): String {
        // Fixed url; a null argument is written as the text "null" by the string template.
        return "https://www.karaoke-site.example/?evvivo=publish-share-poplayer&shareUserId=$shareUserId&ugcId=$ugcId&shareTypeList=$channels&isPopLayer=true&_wv=4353&__instanceId__=50"
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so one such argument gives false. A call
     * with no arguments returns true.
     */
    fun areAllNotEmpty(vararg params: String?): Boolean {
        for (param in params) {
            if (TextUtils.isEmpty(param))
                return false
        }
        return true
    }

    // Configured url first, then the built-in default, then a generic url for the project
    fun getUrl(project: String): String {
        // A null or empty cached value falls through to the built-in template.
        var url: String? = cache[project]
        if (!url.isNullOrEmpty()) {
            return url!!
        }
        url = urls[project]
        if (url == null) {
            url = "https://karaoke-site.example/$project?evvivo=$project"
        }
        LogUtil.d("EvvivoUrlConfig", "Evvivo url is " + url + " BuildConfig.APP_NAME:singpal")
        return url
    }

    // Loads the configured urls, falling back to the built-in defaults
    fun initCache() {
        // Only the keys of urls are loaded, so keys without a template, such as "master" or
        // "visitor", never get a configured value here. Calling this again overwrites earlier
        // entries for the same keys.
        for (key in urls.keys) {
            // The config store is asked under the "Evvivo_Urls" section, with the built-in url as
            // the default value.
            val value = KaraokeProvider.getConfigStore().getConfig("Evvivo_Urls", key, urls[key])
            cache[key] = value
        }
    }

    fun reportFromPage(fromPage: Int) {
        // The fromPage value is sent under the "singpal.pay.frompage.report" event with a null
        // third argument.
        StatReporter.report("singpal.pay.frompage.report", fromPage, null)
    }

}
