/*
 * Sends click reports for the user dialog through ReportCore. Each public method builds a read
 * report keyed by either a literal id or a ButtonType reserve, fills numbered string and long
 * slots, and passes a private transform callback to the builder. Each callback forwards the report
 * object it receives to the interceptor given at construction. The from string fills string slot 1
 * in the button, default, pair and single-value reports; the family reports put a family or group
 * id there instead.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.reporter.ReportCore

/**
 * Both from and the interceptor are fixed per instance, so every report from one reporter shares
 * them.
 */
class UserDialogReporter(private val from: String, private val onTransformReportInterceptor : ReportCore.OnTransformReportInterceptor) {

    /**
     * Uses type.reserve as the report id. STOP_SING carries -1, and that value is passed through
     * unchanged like any other.
     */
    fun reportButtonClick(type: ButtonType) {
        // When the switch bit is set and the proxy reports the call as supported, the report is
        // skipped entirely. Every public method below has the same guard.
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[229].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(type, this, 30633).isSupported) {
            return
        }
        ReportCore.newReadReportBuilder(TAG, type.reserve)
            .setStrValue(1, from)
            .transformReport(::transformButtonReport)
            .report()
    }

    /**
     * All seven transform callbacks do the same thing: they forward the report unchanged to the
     * interceptor unless their own proxy guard returns first. Each one differs only in its switch
     * bit and proxy id.
     */
    private fun transformButtonReport(report : AbstractClickReport){
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[234].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, report), null, 30679).isSupported) {
            return
        }
        onTransformReportInterceptor.transformReport(report)
    }

    fun reportDefaultClick() {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[228].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 30625).isSupported) {
            return
        }
        // Uses a literal id instead of a ButtonType value, and sends only from.
        ReportCore.newReadReportBuilder(TAG, 247954399)
            .setStrValue(1, from)
            .transformReport(::transformDefaultReport)
            .report()
    }

    private fun transformDefaultReport(report: AbstractClickReport){
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[233].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, report), null, 30670).isSupported) {
            return
        }
        onTransformReportInterceptor.transformReport(report)
    }

    /**
     * Fills string slot 1 with the family id as decimal text, and long slots 1 to 3 with role,
     * roleChange and position, each widened to Long. The from value is not sent.
     */
    fun reportRemoveMember(familyId: Int, role: Int, roleChange: Int, position: Int) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[231].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(familyId, role, roleChange, position), this, 30655).isSupported) {
            return
        }
        ReportCore.newReadReportBuilder(TAG, ButtonType.FAMILY_REMOVE_MEMBER.reserve)
            .setStrValue(1, familyId.toString())
            .setLongValue(1, role.toLong())
            .setLongValue(2, roleChange.toLong())
            .setLongValue(3, position.toLong())
            .transformReport(::transformRemoveMemberReport)
            .report()
    }
    private fun transformRemoveMemberReport(report: AbstractClickReport){
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[238].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, report), null, 30708).isSupported) {
            return
        }
        onTransformReportInterceptor.transformReport(report)
    }

    /**
     * Uses the same slot layout as reportRemoveMember but under the FAMILY_SET_MANAGER id.
     */
    fun reportSetManager(familyId: Int, role: Int, roleChange: Int, position: Int) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[232].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(familyId, role, roleChange, position), this, 30664).isSupported) {
            return
        }
        ReportCore.newReadReportBuilder(TAG, ButtonType.FAMILY_SET_MANAGER.reserve)
            .setStrValue(1, familyId.toString())
            .setLongValue(1, role.toLong())
            .setLongValue(2, roleChange.toLong())
            .setLongValue(3, position.toLong())
            .transformReport(::transformSetManagerReport)
            .report()
    }
    private fun transformSetManagerReport(report: AbstractClickReport){
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[239].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, report), null, 30720).isSupported) {
            return
        }
        onTransformReportInterceptor.transformReport(report)
    }

    /**
     * role goes to setFromPage rather than a long slot, and groupId becomes string 1. In this
     * chain setFromPage follows transformReport, whereas the other builders call transformReport
     * last before report.
     */
    fun reportFamily(groupId: Int, role: Int) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[231].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(groupId, role), this, 30653).isSupported) {
            return
        }
        ReportCore.newReadReportBuilder(TAG, ButtonType.FAMILY.reserve)
            .setStrValue(1, groupId.toString())
            .transformReport(::transformFamilyReport)
            .setFromPage(role)
            .report()
    }
    private fun transformFamilyReport(report: AbstractClickReport){
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[237].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, report), null, 30704).isSupported) {
            return
        }
        onTransformReportInterceptor.transformReport(report)
    }

    /**
     * Uses a literal id. from is sent in string 1, with role and roleChange in long slots 1 and 2.
     */
    fun reportValuePair(role: Int, roleChange: Int) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[230].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(role, roleChange), this, 30642).isSupported) {
            return
        }
        ReportCore.newReadReportBuilder(TAG, 247954304)
            .setStrValue(1, from)
            .setLongValue(1, role.toLong())
            .setLongValue(2, roleChange.toLong())
            .transformReport(::transformValuePairReport)
            .report()
    }

    private fun transformValuePairReport(report: AbstractClickReport){
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[235].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, report), null, 30686).isSupported) {
            return
        }
        onTransformReportInterceptor.transformReport(report)
    }

    /**
     * Sends from in string 1 and role in long 1, under a literal id.
     */
    fun reportSingleValue(role: Int) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[231].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(role, this, 30649).isSupported) {
            return
        }
        ReportCore.newReadReportBuilder(TAG, 248954304)
            .setStrValue(1, from)
            .setLongValue(1, role.toLong())
            .transformReport(::transformSingleValueReport)
            .report()
    }
    private fun transformSingleValueReport(report: AbstractClickReport){
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[236].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, report), null, 30692).isSupported) {
            return
        }
        onTransformReportInterceptor.transformReport(report)
    }

    /**
     * Maps each dialog button to the report id handed to ReportCore. Every constant's reserve
     * value is different from all the others.
     */
    enum class ButtonType(val reserve: Int) {
        FOLLOW(248954301),
        MENTION(248954314),
        GIFT(248954315),
        MESSAGE(248954302),
        AVATAR(248954303),
        MUTE(248954305),
        UN_MUTE(248954313),
        DROP_MIC(248954306),
        REMOVE_MEMBERSHIP(248954307),
        SET_AS_HOST(248954308),
        REMOVE_HOST(248954312),
        SET_MANAGER(248954309),
        BAN_COMMENT(248954310),
        REMOVE_BAN_COMMENT(248954318),
        KICK_OUT_OF_PARTY(248954311),
        UNFOLLOW(248954317),
        UNDO_KICK_OUT_OF_PARTY(248954319),
        SET_SINGER(248954321),
        REMOVE_SINGER(248954322),
        REMOVE_MANAGER(248954316),
        INVITE_MIC(248954320),
        STOP_SING(-1),
        FAMILY(247895999),
        FAMILY_SET_MANAGER(248954323),
        FAMILY_REMOVE_MEMBER(248954324),
        ;
    }

    companion object {
        /**
         * Passed as the first builder argument in every report from this class.
         */
        private const val TAG = "UserDialogReporter"
    }
}
