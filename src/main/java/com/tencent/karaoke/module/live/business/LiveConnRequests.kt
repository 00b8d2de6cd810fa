/*
 * Sends the live-connection, PK and game-settings requests, one method per server command. Every
 * sender first reads one bit of a byte in SwordSwitches.switches7. When that bit is set and
 * SwordProxy.proxyMoreArgs reports the call as supported, the sender returns without sending
 * anything. Otherwise it builds a PartyRequest from a command string, the current account name,
 * the request and the listener, and calls sendRequest. Replies reach the caller only through that
 * listener, which is passed as a WeakReference, so these methods do not keep it alive. The
 * short-named methods only forward to a sender, and no call order between methods is needed.
 */
package com.tencent.karaoke.module.live.business

import app.account.AccountFacade
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import pelbebex.GetPkBeInvitedListReq
import pelbebex.GetPkBeInvitedListRsp
import pelbebex.PkAcceptReq
import pelbebex.PkAcceptRsp
import pelbebex.PkCancelReq
import pelbebex.PkCancelRsp
import pelbebex.PkIgnoreReq
import pelbebex.PkIgnoreRsp
import pelbebex.PkInviteReq
import pelbebex.PkInviteRsp
import pelbebex.PkOverReq
import pelbebex.PkOverRsp
import pelbebex.PkRejectReq
import pelbebex.PkRejectRsp
import pelbebex.ReportConnResultReq
import pelbebex.ReportConnResultRsp
import pelbebex.StopReq
import pelbebex.StopRsp
import ralvibex.GetGameSettingsReq
import ralvibex.GetGameSettingsRsp
import ralvibex.GetRoomInfoReq
import ralvibex.GetRoomInfoRsp
import ralvibex.SetGameSettingsReq
import ralvibex.SetGameSettingsRsp
import app.business.listener.BusinessNormalListener
import app.business.listener.PartyRequest

/**
 * Has no instance members, so callers reach every method as LiveConnRequests.name without creating
 * an instance.
 */
class LiveConnRequests {

    /**
     * The `this` passed to each SwordProxy call is this companion object. Each sender tests its
     * own bit: bits 5 to 7 of byte 54, all eight bits of byte 55 and bit 0 of byte 56. No two
     * senders share a gate.
     */
    companion object {

        /** The accept, reject and ignore calls under the names the PK invite controller uses. */
        fun acceptPk(req: PkAcceptReq, listener: WeakReference<BusinessNormalListener<PkAcceptRsp, PkAcceptReq>>) = sendPkAccept(req, listener)

        fun rejectPk(req: PkRejectReq, listener: WeakReference<BusinessNormalListener<PkRejectRsp, PkRejectReq>>) = sendPkReject(req, listener)

        fun ignorePk(req: PkIgnoreReq, listener: WeakReference<BusinessNormalListener<PkIgnoreRsp, PkIgnoreReq>>) = sendPkIgnore(req, listener)

        /**
         * Gate is bit 2 of byte 55. For example, a byte value of 4 gives 4 shr 2 = 1, and 1 and 1
         * = 1, so the proxy is asked. A value of 3 gives 0, so the request goes out directly.
         */
        fun sendPkAccept(pkAcceptReq: PkAcceptReq, listener: WeakReference<BusinessNormalListener<PkAcceptRsp, PkAcceptReq>>) {
            // The field is copied into a local once, so the null check covers the indexed read
            // even if the shared field is reassigned in between.
            val switches7 = SwordSwitches.switches7
            // The condition short-circuits. The proxy is consulted only when the array exists and
            // the bit is set. A null array means the request is always sent.
            if (switches7 != null && (switches7[55].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(pkAcceptReq, listener), this, 14843).isSupported
            ) {
                // No request is sent on this path, so the listener gets no callback from this
                // call.
                return
            }

            // The account name is read at call time, so a request sent after an account switch
            // carries the new name.
            PartyRequest(
                "live_conn.pk_accept", AccountFacade.instance.accountName, pkAcceptReq,
                listener
            ).sendRequest()
        }

        /**
         * Gate is bit 3 of byte 55, and the command is "live_conn.pk_cancel". Unlike accept,
         * reject and ignore, it has no short-named forwarder.
         */
        fun sendPkCancel(pkCancelReq: PkCancelReq, listener: WeakReference<BusinessNormalListener<PkCancelRsp, PkCancelReq>>) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[55].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(pkCancelReq, listener), this, 14844).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.pk_cancel", AccountFacade.instance.accountName, pkCancelReq,
                listener
            ).sendRequest()
        }

        /**
         * Gate is bit 5 of byte 54. This is the only sender whose command is built by a string
         * call rather than passed as a plain literal.
         */
        fun sendGetRoomInfo(getRoomInfoReq: GetRoomInfoReq, listener: WeakReference<BusinessNormalListener<GetRoomInfoRsp, GetRoomInfoReq>>) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[54].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(getRoomInfoReq, listener), this, 14838).isSupported
            ) {
                return
            }

            PartyRequest(
                "room.info".replace("kg.", ""),
                AccountFacade.instance.accountName, getRoomInfoReq, listener
            ).sendRequest()
        }

        /**
         * Gate is bit 4 of byte 55. ignorePk forwards here.
         */
        fun sendPkIgnore(pkIgnoreReq: PkIgnoreReq, listener: WeakReference<BusinessNormalListener<PkIgnoreRsp, PkIgnoreReq>>) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[55].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(pkIgnoreReq, listener), this, 14845).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.pk_ignore", AccountFacade.instance.accountName, pkIgnoreReq,
                listener
            ).sendRequest()
        }

        /**
         * Gate is bit 0 of byte 55, where shr 0 leaves the byte as it is, so only its lowest bit
         * counts.
         */
        fun sendPkInvite(pkInviteReq: PkInviteReq, listener: WeakReference<BusinessNormalListener<PkInviteRsp, PkInviteReq>>) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[55].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(pkInviteReq, listener), this, 14841).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.pk_invite", AccountFacade.instance.accountName, pkInviteReq,
                listener
            ).sendRequest()
        }

        /**
         * Gate is bit 6 of byte 54. The command uses the "m." prefix, not "live_conn.", as does
         * sendSetGameSettings. getRoomPkSettings forwards here.
         */
        fun sendGetGameSettings(
                getGameSettingsReq: GetGameSettingsReq,
                listener: WeakReference<BusinessNormalListener<GetGameSettingsRsp, GetGameSettingsReq>>
        ) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[54].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(getGameSettingsReq, listener), this, 14839).isSupported
            ) {
                return
            }

            PartyRequest(
                "m.get_game_settings", AccountFacade.instance.accountName, getGameSettingsReq,
                listener
            ).sendRequest()
        }

        /** The names the PK settings controller calls the game settings requests by. */
        fun getRoomPkSettings(
                req: GetGameSettingsReq,
                listener: WeakReference<BusinessNormalListener<GetGameSettingsRsp, GetGameSettingsReq>>
        ) = sendGetGameSettings(req, listener)

        fun setRoomPkSettings(
                req: SetGameSettingsReq,
                listener: WeakReference<BusinessNormalListener<SetGameSettingsRsp, SetGameSettingsReq>>
        ) = sendSetGameSettings(req, listener)

        /**
         * Gate is bit 1 of byte 55. The whole request, including any paging fields it carries, is
         * passed through unchanged.
         */
        fun sendGetPkBeInvitedList(
                getPkBeInvitedListReq: GetPkBeInvitedListReq,
                listener: WeakReference<BusinessNormalListener<GetPkBeInvitedListRsp, GetPkBeInvitedListReq>>
        ) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[55].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(getPkBeInvitedListReq, listener), this, 14842).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.get_pk_beinvited_list", AccountFacade.instance.accountName, getPkBeInvitedListReq, listener
            ).sendRequest()
        }

        /** The name the PK entrance and invite controllers call [sendGetPkBeInvitedList] by. */
        fun getPkBeInvitedList(
                getPkBeInvitedListReq: GetPkBeInvitedListReq,
                listener: WeakReference<BusinessNormalListener<GetPkBeInvitedListRsp, GetPkBeInvitedListReq>>
        ) = sendGetPkBeInvitedList(getPkBeInvitedListReq, listener)

        /**
         * Gate is bit 5 of byte 55. rejectPk forwards here.
         */
        fun sendPkReject(pkRejectReq: PkRejectReq, listener: WeakReference<BusinessNormalListener<PkRejectRsp, PkRejectReq>>) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[55].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(pkRejectReq, listener), this, 14846).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.pk_reject", AccountFacade.instance.accountName, pkRejectReq,
                listener
            ).sendRequest()
        }

        /**
         * Gate is bit 0 of byte 56, the only sender that reads that byte. The command is
         * "live_conn.report_conn_mic_result".
         */
        fun sendReportConnResult(
                req: ReportConnResultReq,
                listener: WeakReference<BusinessNormalListener<ReportConnResultRsp, ReportConnResultReq>>
        ) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[56].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(req, listener), this, 14849).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.report_conn_mic_result", AccountFacade.instance.accountName, req, listener
            ).sendRequest()
        }

        /**
         * Gate is bit 7 of byte 54. setRoomPkSettings forwards here.
         */
        fun sendSetGameSettings(
                setGameSettingsReq: SetGameSettingsReq,
                listener: WeakReference<BusinessNormalListener<SetGameSettingsRsp, SetGameSettingsReq>>
        ) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[54].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(setGameSettingsReq, listener), this, 14840).isSupported
            ) {
                return
            }

            PartyRequest(
                "m.set_game_settings", AccountFacade.instance.accountName, setGameSettingsReq,
                listener
            ).sendRequest()
        }

        /**
         * Gate is bit 7 of byte 55. The command is "live_conn.stop", which is separate from the
         * PK-specific "live_conn.pk_over".
         */
        fun sendStop(req: StopReq, listener: WeakReference<BusinessNormalListener<StopRsp, StopReq>>) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[55].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(req, listener), this, 14848).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.stop", AccountFacade.instance.accountName, req,
                listener
            ).sendRequest()
        }

        /**
         * Gate is bit 6 of byte 55. Like every sender here, it returns nothing, and the outcome
         * arrives only through the listener.
         */
        fun sendPkOver(req: PkOverReq, listener: WeakReference<BusinessNormalListener<PkOverRsp, PkOverReq>>) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[55].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(req, listener), this, 14847).isSupported
            ) {
                return
            }

            PartyRequest(
                "live_conn.pk_over", AccountFacade.instance.accountName, req, listener
            ).sendRequest()
        }

    }
}
