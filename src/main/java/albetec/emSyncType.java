/*
 * Groups three int constants, 1, 2 and 3, read statically without any instance.
 */
package albetec;

import java.io.Serializable;

public final class emSyncType implements Serializable {
    public static final int _EM_SYNC_TYPE_KG_PGC = 1;
    public static final int _EM_SYNC_TYPE_KG_UGC = 2;
    public static final int _EM_SYNC_TYPE_PUTONG = 3;
}
