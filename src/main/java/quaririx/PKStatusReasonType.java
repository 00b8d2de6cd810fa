/*
 * Lists the integer reason codes, 0 to 8, for a PK status change, such as a room being destroyed,
 * an invite being rejected, or an invite timing out as seen by the client or by the server.
 */
package quaririx;

import java.io.Serializable;

/**
 * pk状态原因类型
 */
public class PKStatusReasonType implements Serializable {
    /**
     * The class holds only constants, so it has no instance state to serialize.
     */
    private static final long serialVersionUID = 0;
    // 未知
    public static final int _E_PK_STATUS_REASON_TYPE_UNKNOWN = 0;
    // 房间销毁, 导致的pk异常
    public static final int _E_PK_STATUS_REASON_TYPE_ROOM_DESTROY = 1;
    // 由于主播掉线, 导致的pk异常
    public static final int _E_PK_STATUS_REASON_TYPE_OFFLINE = 2;
    // 由于进行游戏, 导致pk异常
    public static final int _E_PK_STATUS_REASON_TYPE_PLAYING_GAME = 3;
    // 由于主播离开房间, 导致PK异常
    public static final int _E_PK_STATUS_REASON_TYPE_OWNER_QUIT = 4;
    // 被邀请者拒绝了
    public static final int _E_PK_STATUS_REASON_TYPE_REJECT = 5;
    // 邀请者取消邀请
    public static final int _E_PK_STATUS_REASON_TYPE_CANCEL_INVITE = 6;
    // 由于超时(客户端上报邀请超时), 取消了PK
    public static final int _E_PK_STATUS_REASON_TYPE_CLIENT_INVITE_TIMEOUT = 7;
    // 由于超时(服务端检测邀请超时), 取消了PK
    public static final int _E_PK_STATUS_REASON_TYPE_SVR_INVITE_TIMEOUT = 8;
}
