/*
 * Int codes 0 to 2 for three kinds of personal push. _TYPE_PERSONAL_PUSH_END is 3, one past the
 * last kind, so it equals the number of kinds before it.
 */
package telvelio;

import java.io.Serializable;

public class TYPE_PERSONAL_PUSH implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _TYPE_PERSONAL_PUSH_INTEREST_UGC = 0;
    public static final int _TYPE_PERSONAL_PUSH_INTEREST_TRACK = 1;
    public static final int _TYPE_PERSONAL_PUSH_RANK_TRACK = 2;
    public static final int _TYPE_PERSONAL_PUSH_END = 3;

    public TYPE_PERSONAL_PUSH() {
    }
}
