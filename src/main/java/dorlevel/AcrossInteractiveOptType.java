/*
 * Two integer operation codes: 1 for ADD and 2 for SUB.
 */
package dorlevel;

import java.io.Serializable;

public final class AcrossInteractiveOptType implements Serializable {
    public static final int _ENUM_OPT_TYPE_ADD = 1;
    public static final int _ENUM_OPT_TYPE_SUB = 2;
}
