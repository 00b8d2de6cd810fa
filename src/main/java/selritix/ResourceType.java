/*
 * Names three int resource kinds as static constants, live room 1, KTV room 2 and UGC 3; instances
 * hold no state.
 */
package selritix;

import java.io.Serializable;

public class ResourceType implements Serializable {

    private static final long serialVersionUID = 0L;

    public ResourceType() {
    }

    //直播间类型
    public static final int _E_RESOURCE_TYPE_LIVE_ROOM = 1;

    //KTV房间类型
    public static final int _E_RESOURCE_TYPE_KTV_ROOM = 2;

    //UGC类型
    public static final int _E_RESOURCE_TYPE_UGC = 3;
}
