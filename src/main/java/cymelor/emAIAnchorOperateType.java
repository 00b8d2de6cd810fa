/*
 * Holds the int codes for operations: query is 0, start is 1, stop is 2 and modify is 3, all as
 * static constants.
 */
package cymelor;

import java.io.Serializable;

public final class emAIAnchorOperateType implements Serializable {
    public static final int _EM_AI_ANCHOR_OPERATE_MODIFY = 3;
    public static final int _EM_AI_ANCHOR_OPERATE_QUERY = 0;
    public static final int _EM_AI_ANCHOR_OPERATE_START = 1;
    public static final int _EM_AI_ANCHOR_OPERATE_STOP = 2;
}
