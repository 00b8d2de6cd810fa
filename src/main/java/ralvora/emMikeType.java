/*
 * Defines two int mike-type codes: 0 for anchor with anchor and 1 for anchor with audience.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeType implements Serializable {
    public static final int _EM_MIKE_TYPE_ANCHOR_WITH_ANCHOR = 0;
    public static final int _EM_MIKE_TYPE_ANCHOR_WITH_AUDIENCE = 1;
}
