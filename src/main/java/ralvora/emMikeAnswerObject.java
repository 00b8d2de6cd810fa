/*
 * Two int codes for the answer object: self is 0 and host is 1.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeAnswerObject implements Serializable {
    public static final int _EM_MIKE_ANSWER_OBJECT_HOST = 1;
    public static final int _EM_MIKE_ANSWER_OBJECT_SELF = 0;
}
