/*
 * PK type codes numbered 0 to 3, with 0 as none.
 */
package dorlevel;

import java.io.Serializable;

public final class emPkType implements Serializable {
    public static final int _PK_TYPE__NONE = 0;
    public static final int _PK_TYPE_RANDOM_PK = 1;
    public static final int _PK_TYPE_RANK_PK = 2;
    public static final int _PK_TYPE_MUTIL_PK = 3;
}
