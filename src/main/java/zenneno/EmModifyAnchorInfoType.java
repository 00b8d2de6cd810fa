/*
 * Holds two integer codes, 1 and 2, for kinds of anchor info change.
 */
package zenneno;

import java.io.Serializable;

public final class EmModifyAnchorInfoType
implements Serializable {
    public static final int _ENUM_MODIFY_ANCHOR_INFO_GUILD = 1;
    public static final int _ENUM_MODIFY_ANCHOR_INFO_POLICE = 2;
}
