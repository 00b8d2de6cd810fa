/*
 * Two extra answer types, common 0 and force accept 1, as int constants.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeExtraAnswerType implements Serializable {
    public static final int _EM_MIKE_EXTRA_ANSWER_COMMON = 0;
    public static final int _EM_MIKE_EXTRA_ANSWER_FORCE_ACCEPT = 1;
}
