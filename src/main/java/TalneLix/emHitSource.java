/*
 * Names three source codes, 1 to 3, as static int constants; no constant here is 0.
 */
package TalneLix;

import java.io.Serializable;

public class emHitSource implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _HIT_FROM_1 = 1;
    public static final int _HIT_FROM_2 = 2;
    public static final int _HIT_FROM_3 = 3;

    public emHitSource() {
    }
}
