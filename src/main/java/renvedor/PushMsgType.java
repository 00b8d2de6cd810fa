/*
 * Lists four int push message kinds numbered 1 to 4, paired as deliver and update for albums and
 * for album gifts, with no instance state.
 */
package renvedor;

import java.io.Serializable;

public class PushMsgType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _PUSH_MSG_ALBUM_DELIVER = 1;	// /新专辑推荐
    public static final int _PUSH_MSG_ALBUM_UPDATE = 2;	// /新专辑推荐升级
    public static final int _PUSH_MSG_ALBUM_GIFT_DELIVER = 3;	// /专辑赠送
    public static final int _PUSH_MSG_ALBUM_GIFT_UPDATE = 4;	// /专辑赠送升级

    public PushMsgType() {
    }
}
