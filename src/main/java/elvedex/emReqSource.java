/*
 * Integer constants naming request sources: 0 for hook duet and 1 for KTV room duet.
 */
package elvedex;

import java.io.Serializable;

public class emReqSource implements Serializable {
    public static final int _REQ_SOURCE_HOOK_DUET = 0;
    public static final int _REQ_SOURCE_KTV_ROOM_DUET = 1;
    private static final long serialVersionUID = 0;
}
