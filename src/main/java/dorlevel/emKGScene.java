/*
 * Scene codes, with 0 meaning ALL.
 */
package dorlevel;

import java.io.Serializable;

public final class emKGScene implements Serializable {
    public static final int _ENUM_KG_SCENE_ALL = 0;
    public static final int _ENUM_KG_SCENE_LIVE = 1;
    public static final int _ENUM_KG_SCENE_KTV = 2;
}
