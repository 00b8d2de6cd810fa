/*
 * Defines two int relation codes: 0 for unfollow and 1 for follow.
 */
package ralvora;

import java.io.Serializable;

public final class emRelationType implements Serializable {
    public static final int _EM_RELATION_FOLLOW = 1;
    public static final int _EM_RELATION_UNFOLLOW = 0;
}
