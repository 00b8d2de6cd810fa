/*
 * Builds analytics records from the caller's arguments and sends each one with
 * ReportItem.report(). Each method except reportPinDialogShow first tests one bit of the shared
 * SwordSwitches.switches12 byte array. Only when that bit is set does it ask SwordProxy whether a
 * replacement handles the call, and a supported result ends the method before any record is built.
 * Otherwise the method fills the long positional ReportItem constructor, mostly with nulls,
 * putting its arguments into slots that vary by method and ending with two fixed integer constants
 * and a null. Many methods pass a role type through roleCode while building the record, and
 * roleCode runs its own switch and proxy check each time.
 */
package exposure2

import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.net.URLEncoder

/**
 * 活动相关的上报工具类，各方法以不同的字段组合构造 ReportItem 并上报。
 * 每个方法开头先经 SwordProxy 判断是否由热修复接管。
 */
object ActivityReporter {

    // 角色类型映射为上报编码：3→6，4→7，2→8，其余→4
    fun roleCode(roleType: Int?): Int {
        // The switch array can be null, so the bit test runs only when it exists. Bit 0 of entry
        // 218 decides whether SwordProxy is asked at all.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[218].toInt() shr 0 and 1) > 0) {
            // proxyOneArg receives the argument, this object and an index. When isSupported is
            // true, its result replaces the mapping below and is cast with as Int, so a
            // replacement result that is not an Int throws ClassCastException.
            val result: SwordProxyResult = SwordProxy.proxyOneArg(roleType, this, 28145)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // A null roleType fails every equality test and yields 4, as does any value outside 2 to
        // 4, for example 5 or -1, so callers cannot tell a missing role from an unknown one.
        return if (roleType == 3) 6 else if (roleType == 4) 7 else if (roleType == 2) 8 else 4
    }

    /** 活动URL上报 */
    fun reportActiveUrlPrimary(type: Int, id1: Int, id2: Int, activeUrl: String, roleType: Int) {
        // Unlike roleCode, this method only cares whether the proxy handled the call and ignores
        // its result. Because && short-circuits, proxyMoreArgs runs only when the array is
        // non-null and bit 1 of entry 215 is set. For example, an entry value of 2 gives (2 shr 1)
        // and 1 = 1.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[215].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, id1, id2, activeUrl, roleType), this, 28122).isSupported
        ) {
            // Returning here skips the record entirely, and roleCode is never reached for this
            // call.
            return
        }
        // Both ids travel as decimal strings, followed by activeUrl as given. roleCode(roleType)
        // is evaluated while the arguments are built, so its own switch check runs after this
        // method's check. For example, roleType 3 is stored as 6.
        ReportItem(
            248895498, false, false, false, type,
            null, null, null, null, null, null, null, null, null, null,
            id1.toString(), id2.toString(), activeUrl,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, roleCode(roleType), -229394, Int.MAX_VALUE, null
        ).report()
    }

    /** 活动URL上报 */
    fun reportActiveUrlSecondary(type: Int, id1: Int, id2: Int, activeUrl: String, roleType: Int) {
        // Gated by bit 6 of entry 200, and it uses a different proxy index from
        // reportActiveUrlPrimary.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[200].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, id1, id2, activeUrl, roleType), this, 28007).isSupported
        ) {
            return
        }
        // The argument slots and trailing constants match reportActiveUrlPrimary. Only the first
        // constructor argument differs, so the two methods produce records that differ in that
        // value alone.
        ReportItem(
            247895498, false, false, false, type,
            null, null, null, null, null, null, null, null, null, null,
            id1.toString(), id2.toString(), activeUrl,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, roleCode(roleType), -229394, Int.MAX_VALUE, null
        ).report()
    }

    /** 钻石数+按钮类型上报 */
    fun reportDiamondsWithButton(
        groupId: Int,
        groupNum: Int?,
        level: Int?,
        diamondsNum: Long?,
        buttonType: Int,
        roleType: Int,
        toUid: Long?
    ) {
        // All seven arguments, nulls included, go to the proxy in declaration order, gated by bit
        // 1 of entry 217.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[217].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(groupId, groupNum, level, diamondsNum, buttonType, roleType, toUid), this, 28138
            ).isSupported
        ) {
            return
        }
        // groupNum, level and buttonType fill the leading integer slots, and groupId is sent as
        // text. diamondsNum is narrowed with Long.toInt: values within Int range pass unchanged,
        // while larger ones keep only the low 32 bits (5,000,000,000 becomes 705,032,704). A null
        // count stays null.
        ReportItem(
            248895493, false, false, false, groupNum,
            level, diamondsNum?.toInt(), buttonType, null, null, null, null, null, null, null,
            groupId.toString(), null, null, null, null, null, null, null, null,
            null, null, toUid, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, roleCode(roleType), -67141874, Int.MAX_VALUE, null
        ).report()
    }

    /** 钻石数上报 */
    fun reportDiamonds(groupId: Int, groupNum: Int?, level: Int?, diamondsNum: Long?, roleType: Int, toUid: Long?) {
        // Gated by bit 5 of entry 217, and the proxy receives six arguments because there is no
        // buttonType.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[217].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(groupId, groupNum, level, diamondsNum, roleType, toUid), this, 28142
            ).isSupported
        ) {
            return
        }
        // Uses the same slots as reportDiamondsWithButton, with the buttonType slot left null. The
        // first argument and the first trailing constant also differ, so the two records differ
        // only in these places.
        ReportItem(
            247895493, false, false, false, groupNum,
            level, diamondsNum?.toInt(), null, null, null, null, null, null, null, null,
            groupId.toString(), null, null, null, null, null, null, null, null,
            null, null, toUid, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, roleCode(roleType), -67141746, Int.MAX_VALUE, null
        ).report()
    }

    /** 简单事件上报，uid 为 0 时不带 uid */
    fun reportSimpleEvent(type: Int, id1: Int, uid: Long) {
        // Gated by bit 4 of entry 215, and the proxy receives the raw uid, including 0.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[215].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, id1, uid), this, 28125).isSupported
        ) {
            return
        }
        // No role code is sent here. id1 goes in as decimal text, and type sits in a slot far down
        // the list. For example, uid 0 leaves the uid slot null, while uid 42 is stored as 42.
        ReportItem(
            248895999, false, false, false, null, null, null, null, null, null,
            null, null, null, null, null, id1.toString(), null, null, null, null,
            null, null, null, null, null, null, uid.takeIf { it != 0L }, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, type, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            -67141634, -2049, null
        ).report()
    }

    /** UGC 上报，事件 248895406 */
    fun reportUgcDetail(type: Int, subType: Int, status: Int, roleType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 2 of entry 210. The nine arguments reach the proxy in declaration order.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[210].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, uid, extra, ugcId, position, mask), this, 28083
            ).isSupported
        ) {
            return
        }
        // type, subType and status fill the first three integer slots. roleType is sent as raw
        // decimal text without roleCode, so roleType 3 is sent as "3", not 6. uid, position,
        // ugcId, extra and mask follow, and a null extra stays null.
        ReportItem(
            248895406, false, false, false, type, subType, status, null, null, null,
            null, null, null, null, null, roleType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729166, -65, null
        ).report()
    }

    /** UGC 上报，事件 248895408 */
    fun reportUgcBrief(type: Int, subType: Int, status: Int, roleType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 6 of entry 211.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[211].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, uid, extra, ugcId, position, mask), this, 28095
            ).isSupported
        ) {
            return
        }
        // Uses the same layout and trailing constants as reportUgcDetail; only the first argument
        // differs.
        ReportItem(
            248895408, false, false, false, type, subType, status, null, null, null,
            null, null, null, null, null, roleType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729166, -65, null
        ).report()
    }

    /** UGC 上报，事件 248895407 */
    fun reportUgcClick(type: Int, subType: Int, status: Int, roleType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 2 of entry 211, the same entry as reportUgcBrief but a different bit.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[211].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, uid, extra, ugcId, position, mask), this, 28091
            ).isSupported
        ) {
            return
        }
        // Uses the same layout as reportUgcDetail; only the first argument differs.
        ReportItem(
            248895407, false, false, false, type, subType, status, null, null, null,
            null, null, null, null, null, roleType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729166, -65, null
        ).report()
    }

    /** UGC 上报，事件 248895404 */
    fun reportUgcView(type: Int, subType: Int, status: Int, roleType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 6 of entry 207.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[207].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, uid, extra, ugcId, position, mask), this, 28063
            ).isSupported
        ) {
            return
        }
        // Uses the same layout as reportUgcDetail; only the first argument differs.
        ReportItem(
            248895404, false, false, false, type, subType, status, null, null, null,
            null, null, null, null, null, roleType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729166, -65, null
        ).report()
    }

    /** UGC 上报，事件 247895496 */
    fun reportUgcShare(type: Int, subType: Int, status: Int, roleType: Int, extraType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 4 of entry 206. The proxy receives ten arguments, with extraType placed
        // right after roleType.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[206].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, extraType, uid, extra, ugcId, position, mask), this, 28053
            ).isSupported
        ) {
            return
        }
        // Here roleType goes in as an Int in an earlier integer slot, still without roleCode.
        // extraType takes the text slot that the detail variants give to roleType. The first
        // trailing constant differs from every other UGC method.
        ReportItem(
            247895496, false, false, false, type, subType, status, null, null, null,
            null, roleType, null, null, null, extraType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469727118, -65, null
        ).report()
    }

    /** UGC 上报，事件 248895410 */
    fun reportUgcExpose(type: Int, subType: Int, status: Int, roleType: Int, extraType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 3 of entry 214.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[214].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, extraType, uid, extra, ugcId, position, mask), this, 28116
            ).isSupported
        ) {
            return
        }
        // roleType is the fourth integer slot, right after status, and extraType is sent as text.
        // Its trailing constants match reportUgcPlay and reportFeedMatch rather than
        // reportUgcDetail.
        ReportItem(
            248895410, false, false, false, type, subType, status, roleType, null, null,
            null, null, null, null, null, extraType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729038, -65, null
        ).report()
    }

    /** UGC 上报，事件 248895495 */
    fun reportUgcPlay(type: Int, subType: Int, status: Int, roleType: Int, extraType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 5 of entry 212.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[212].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, extraType, uid, extra, ugcId, position, mask), this, 28102
            ).isSupported
        ) {
            return
        }
        // Uses the same layout and constants as reportUgcExpose; only the first argument differs.
        ReportItem(
            248895495, false, false, false, type, subType, status, roleType, null, null,
            null, null, null, null, null, extraType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729038, -65, null
        ).report()
    }

    /** UGC 上报，事件 247895495 */
    fun reportUgcComplete(type: Int, subType: Int, status: Int, roleType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 1 of entry 212, the same entry as reportUgcPlay but a different bit.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[212].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, uid, extra, ugcId, position, mask), this, 28098
            ).isSupported
        ) {
            return
        }
        // Uses the same layout as reportUgcDetail; only the first argument differs.
        ReportItem(
            247895495, false, false, false, type, subType, status, null, null, null,
            null, null, null, null, null, roleType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729166, -65, null
        ).report()
    }

    /** 动态（feed）上报，带 type */
    fun reportFeedMatch(feedType: Int?, isMatch: Int?, position: Int?, type: Int?, groupId: Int?, toUid: Long?, songId: String?, ugcId: String?, matchId: Int?, ugcMask: Long?) {
        // Every parameter is nullable, and all ten go to the proxy unchanged, gated by bit 2 of
        // entry 213.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[213].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(feedType, isMatch, position, type, groupId, toUid, songId, ugcId, matchId, ugcMask), this, 28107
            ).isSupported
        ) {
            return
        }
        // Nullable Ints go in as null directly. groupId.toString() on a null Int yields the text
        // "null", so the group slot is never empty. matchId takes the slot the UGC methods use for
        // position, and songId takes the one they use for extra.
        ReportItem(
            248895494, false, false, false, feedType, isMatch, position, type, null, null,
            null, null, null, null, null, groupId.toString(), null, null, null, null,
            null, null, null, null, null, null, toUid, null, null, matchId,
            ugcId, songId, null, null, null, null, null, null, ugcMask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729038, -65, null
        ).report()
    }

    /** 动态（feed）上报，不带 type */
    fun reportFeedMatchBrief(feedType: Int?, isMatch: Int?, position: Int?, groupId: Int?, toUid: Long?, songId: String?, ugcId: String?, matchId: Int?, ugcMask: Long?) {
        // Gated by bit 0 of entry 213. reportPinDialogShow reaches this check too, because it only
        // forwards here.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[213].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(feedType, isMatch, position, groupId, toUid, songId, ugcId, matchId, ugcMask), this, 28105
            ).isSupported
        ) {
            return
        }
        // Same as reportFeedMatch except that the type slot stays null, and the first argument and
        // the first trailing constant differ.
        ReportItem(
            247895494, false, false, false, feedType, isMatch, position, null, null, null,
            null, null, null, null, null, groupId.toString(), null, null, null, null,
            null, null, null, null, null, null, toUid, null, null, matchId,
            ugcId, songId, null, null, null, null, null, null, ugcMask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729166, -65, null
        ).report()
    }

    /** The pin confirmation's show in the family feed: the feed match brief of the feed to pin. */
    fun reportPinDialogShow(feedType: Int?, isMatch: Int?, position: Int?, groupId: Int?, toUid: Long?, songId: String?, ugcId: String?, matchId: Int?, ugcMask: Long?) =
        reportFeedMatchBrief(feedType, isMatch, position, groupId, toUid, songId, ugcId, matchId, ugcMask)

    /** 比赛作品上报，附角色编码 */
    fun reportMatchRole(type: Int, groupId: Int?, toUid: Long?, songId: String?, ugcId: String?, matchId: Int?, ugcMask: Long?, roleType: Int) {
        // Gated by bit 5 of entry 213. roleType is the last proxy argument.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[213].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, groupId, toUid, songId, ugcId, matchId, ugcMask, roleType), this, 28110
            ).isSupported
        ) {
            return
        }
        // type is the only leading integer. groupId's text sits in a later slot than in the feed
        // methods, and a null groupId again becomes "null". roleType passes through roleCode, so 4
        // is stored as 7.
        ReportItem(
            1175005001, false, false, false, type, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, groupId.toString(), null, null, null, toUid, null, null, matchId,
            ugcId, songId, null, null, null, null, null, null, ugcMask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, roleCode(roleType),
            465567726, 2147483583, null
        ).report()
    }

    /** UGC带标志位上报，flag 为 true 记 1，否则记 2 */
    fun reportUgcWithFlag(type: Int, subType: Int, status: Int, flag: Boolean, roleType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 7 of entry 208. The proxy sees flag as a Boolean before it is turned into a
        // number.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[208].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, flag, roleType, uid, extra, ugcId, position, mask), this, 28072
            ).isSupported
        ) {
            return
        }
        // The flag code occupies the fourth integer slot, where reportUgcExpose places roleType.
        // roleType is again raw text here, not a role code.
        ReportItem(
            248895405, false, false, false, type, subType, status, if (flag) 1 else 2, null, null,
            null, null, null, null, null, roleType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729038, -65, null
        ).report()
    }

    /** UGC 上报，事件 248895409 */
    fun reportUgcResult(type: Int, subType: Int, status: Int, roleType: Int, uid: Long, extra: String?, ugcId: String, position: Int, mask: Long) {
        // Gated by bit 0 of entry 214.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[214].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, subType, status, roleType, uid, extra, ugcId, position, mask), this, 28113
            ).isSupported
        ) {
            return
        }
        // Uses the same layout as reportUgcDetail; only the first argument differs.
        ReportItem(
            248895409, false, false, false, type, subType, status, null, null, null,
            null, null, null, null, null, roleType.toString(), null, null, null, null,
            null, null, null, null, null, null, uid, null, null, position,
            ugcId, extra, null, null, null, null, null, null, mask, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            469729166, -65, null
        ).report()
    }

    /** 带角色编码的上报，事件 247895499 */
    fun reportSongRank(type: Int, groupId: Int, subType: Int, roleType: Int, uid: Long, status: Int, mask: Long) {
        // Gated by bit 6 of entry 198.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[198].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(type, groupId, subType, roleType, uid, status, mask), this, 27991
            ).isSupported
        ) {
            return
        }
        // subType, roleType and uid lead the integer slots, with uid narrowed by Long.toInt. mask
        // fills the slot other methods use for uid, and type sits far down. The final code comes
        // from roleCode(status), so a status of 2 is stored as 8 and roleType is stored raw.
        ReportItem(
            247895499, false, false, false, subType, roleType, uid.toInt(), null, null, null,
            null, null, null, null, null, groupId.toString(), null, null, null, null,
            null, null, null, null, null, null, mask, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, type, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, roleCode(status),
            -67141746, 2147481599, null
        ).report()
    }

    /** 排名称号上报 */
    fun reportRankTitle(groupId: Int, rankTitle: String?, uid: Long?, roleType: Int) {
        // Gated by bit 5 of entry 214. uid may be null here, and it reaches the proxy as null.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[214].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(groupId, rankTitle, uid, roleType), this, 28118).isSupported
        ) {
            return
        }
        // rankTitle is sent as given, null included, in the text slot right after groupId. The
        // role code is the last variable slot.
        ReportItem(
            248895497, false, false, false, null, null, null, null, null, null,
            null, null, null, null, null, groupId.toString(), rankTitle, null, null, null,
            null, null, null, null, null, null, uid, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, roleCode(roleType),
            -67207170, Int.MAX_VALUE, null
        ).report()
    }

    /** 排名称号上报，事件 247895497 */
    fun reportRankTitleBrief(groupId: Int, rankTitle: String?, uid: Long?, roleType: Int) {
        // Gated by bit 1 of entry 202.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[202].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(groupId, rankTitle, uid, roleType), this, 28018).isSupported
        ) {
            return
        }
        // Uses the same layout and constants as reportRankTitle; only the first argument differs.
        ReportItem(
            247895497, false, false, false, null, null, null, null, null, null,
            null, null, null, null, null, groupId.toString(), rankTitle, null, null, null,
            null, null, null, null, null, null, uid, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, roleCode(roleType),
            -67207170, Int.MAX_VALUE, null
        ).report()
    }

    /** 按ID角色上报 */
    fun reportIdRole(id1: Int, roleType: Int) {
        // Gated by bit 2 of entry 216.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[216].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(id1, roleType), this, 28131).isSupported
        ) {
            return
        }
        // Only id1's text and the role code are set, and every other slot is null.
        ReportItem(
            248895402, false, false, false, null, null, null, null, null, null,
            null, null, null, null, null, id1.toString(), null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, roleCode(roleType),
            -32770, Int.MAX_VALUE, null
        ).report()
    }

    /** 按ID值+角色上报 */
    fun reportIdValue(id1: Int, value: Int, roleType: Int) {
        // Gated by bit 4 of entry 216, two bits above the one used by reportIdRole.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[216].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(id1, value, roleType), this, 28133).isSupported
        ) {
            return
        }
        // value fills the first integer slot, and id1 is sent as text. Apart from that and a
        // different trailing constant, the record matches reportIdRole.
        ReportItem(
            248895403, false, false, false, value, null, null, null, null, null,
            null, null, null, null, null, id1.toString(), null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, roleCode(roleType),
            -32786, Int.MAX_VALUE, null
        ).report()
    }

    /** 文本经 URL 编码后上报 */
    fun reportEncodedSong(type: Int, songName: String?, roleType: Int) {
        // Gated by bit 7 of entry 215, and the proxy receives songName before encoding.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[215].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, songName, roleType), this, 28128).isSupported
        ) {
            return
        }
        // The first integer slot is fixed at 1, and type is sent as text. songName is encoded with
        // the one-argument URLEncoder.encode, which uses the platform default charset and turns
        // spaces into '+', so "a b" becomes "a+b". A null name is not encoded and stays null.
        ReportItem(
            248895401, false, false, false, 1, null, null, null, null, null,
            null, null, null, null, null, type.toString(), songName?.let { URLEncoder.encode(it) }, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, roleCode(roleType),
            -98322, Int.MAX_VALUE, null
        ).report()
    }

    /** 房间与场次上报 */
    fun reportRoomShow(type: Int, roomId: String, showId: String) {
        // Gated by bit 7 of entry 204. roomId and showId are non-null Strings and are passed
        // unchanged.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[204].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, roomId, showId), this, 28040).isSupported
        ) {
            return
        }
        // No argument goes through roleCode. Apart from type, roomId and showId, every value is a
        // fixed constant, including several -1 values and the literal text "null", which is a
        // string and not an absent field. Records built from the same inputs therefore have the
        // same fields.
        ReportItem(
            247954999, false, false, false, type, 1, null, null, null, null,
            -1, null, null, null, null, null, null, null, null, null,
            null, null, null, null, "null", null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, -1L, null, 7999, null, null, null, null, null, null,
            null, null, null, null, null, -1L, null, roomId, showId, 6,
            -1L, null, null, null,
            -16778290, -511707649, null
        ).report()
    }
}
