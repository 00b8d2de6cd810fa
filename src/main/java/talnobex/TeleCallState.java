/*
 * Integer call-state codes 0 to 4: incoming, connected, disconnected, dialing and unknown, stored
 * by SyncTeleCallEventData in uStatus.
 */
package talnobex;

import java.io.Serializable;

public final class TeleCallState implements Serializable {
    public static final int _TeleCallStateIncoming = 0;//来电
    public static final int _TeleCallStateConnected = 1;//接通
    public static final int _TeleCallStateDisconnected = 2;//挂断
    public static final int _TeleCallStateDialing = 3;//拨号中
    public static final int _TeleCallStateNono = 4;//未知
}
