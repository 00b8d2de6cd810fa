/*
 * Stateless helpers that build protobuf requests for the PVP game management and game account
 * interfaces. Each method fills a request message from its arguments and wraps it in a PbRequest
 * with a fixed path string and a true flag. It then hands the PbRequest to a new RequestDispatcher
 * and calls send. None of them returns a value, so any response can reach the caller only through
 * the optional listener. That listener is held weakly, so a caller that has been garbage-collected
 * no longer receives it.
 */
package pvp.game.request

import com.velrato.interface_.game_account.GameAccountOuterClass
import com.velrato.interface_.pvp_game_manage.PvpGameManageOuterClass
import app.business.listener.RequestDispatcher
import net.alrotra.ProtobufResponseHandler
import pb.PbRequest
import java.lang.ref.WeakReference

object PvpGameRequests {

    /**
     * Requests creation of a game in the given room and show; gameId is sent in the game appid
     * field.
     */
    fun createGame(
        roomId: String,
        showId: String,
        gameId: String,
        listener: WeakReference<ProtobufResponseHandler<PvpGameManageOuterClass.CreateGameRsp>>?,
    ) {
        val req = PvpGameManageOuterClass.CreateGameReq.newBuilder()
            .setRoomId(roomId)
            .setShowId(showId)
            .setGameAppid(gameId)
            .build()

        // The path string names the remote method, and each helper pairs its own message type with
        // its own path, so a new helper copied from this one needs both changed.
        val request = PbRequest(
            "rte.interface.pvp_game_manage.PvpGameManage/CreateGame", req,
            true)

        val runnable = RequestDispatcher(request, listener)
        runnable.send()
    }

    fun destroyGame(
        roomId: String,
        showId: String,
        gameId: String,
        listener: WeakReference<ProtobufResponseHandler<PvpGameManageOuterClass.DestroyGameRsp>>?,
    ) {
        val req = PvpGameManageOuterClass.DestroyGameReq.newBuilder()
            .setRoomId(roomId)
            .setShowId(showId)
            .setGameAppid(gameId)
            .build()

        val request = PbRequest(
            "rte.interface.pvp_game_manage.PvpGameManage/DestroyGame", req,
            true)

        val runnable = RequestDispatcher(request, listener)
        runnable.send()
    }

    fun inviteJoinGame(
        roomId: String,
        showId: String,
        gameId: String,
        invitee: Long,
        listener: WeakReference<ProtobufResponseHandler<PvpGameManageOuterClass.InviteJoinGameRsp>>?,
    ) {
        val req = PvpGameManageOuterClass.InviteJoinGameReq.newBuilder()
            .setRoomId(roomId)
            .setShowId(showId)
            .setGameAppid(gameId)
            .setInvitee(invitee.toInt())
            .build()

        val request = PbRequest(
            "rte.interface.pvp_game_manage.PvpGameManage/InviteJoinGame", req,
            true)

        val runnable = RequestDispatcher(request, listener)
        runnable.send()
    }

    /**
     * Maps a list of openids to uids for one game appid; an empty list still sends a request, just
     * with no openids.
     */
    fun openid2Uid(
        gameAppid: String,
        list: List<String>,
        listener: WeakReference<ProtobufResponseHandler<GameAccountOuterClass.Openid2UidRsp>>?,
    ) {
        val req = GameAccountOuterClass.Openid2UidReq.newBuilder()
            .setGameAppid(gameAppid)
            .addAllOpenids(list)
            .build()

        val request = PbRequest(
            "rte.interface.game_account.GameAccount/Openid2Uid", req,
            true)

        val runnable = RequestDispatcher(request, listener)
        runnable.send()
    }

    /**
     * Sends the same room, show and appid fields as createGame, but to the SwitchGame path.
     */
    fun switchGame(
        roomId: String,
        showId: String,
        gameId: String,
        listener: WeakReference<ProtobufResponseHandler<PvpGameManageOuterClass.SwitchGameRsp>>?,
    ) {
        val req = PvpGameManageOuterClass.SwitchGameReq.newBuilder()
            .setRoomId(roomId)
            .setShowId(showId)
            .setGameAppid(gameId)
            .build()

        val request = PbRequest(
            "rte.interface.pvp_game_manage.PvpGameManage/SwitchGame", req,
            true)

        val runnable = RequestDispatcher(request, listener)
        runnable.send()
    }
}
