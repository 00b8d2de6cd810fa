/*
 * Integer identity codes: 0 none, 1 anchor, 2 audience.
 */
package melberen;

import java.io.Serializable;

public final class IdentityType implements Serializable {
    public static final int _IDENTITY_TYPE_ANCHOR = 1;
    public static final int _IDENTITY_TYPE_AUDIENCE = 2;
    public static final int _IDENTITY_TYPE_NONE = 0;
}
