/*
 * Answer codes 1 to 5, listed by name rather than by value; no constant is 0.
 */
package ralvora;

import java.io.Serializable;

public final class emMikeAnswer implements Serializable {
    public static final int _EM_MIKE_ANSWER_CANCEL = 4;
    public static final int _EM_MIKE_ANSWER_IGNORE_ALL = 5;
    public static final int _EM_MIKE_ANSWER_NO = 2;
    public static final int _EM_MIKE_ANSWER_UPDATE = 3;
    public static final int _EM_MIKE_ANSWER_YES = 1;
}
