/*
 * A single push-type code, LIVING, with value 1.
 */
package dorlevel;

import java.io.Serializable;

public final class emPushType implements Serializable {
    public static final int _ENUM_PUSH_TYPE_LIVING = 1;
}
