/*
 * Names three scene codes, 1 to 3.
 */
package pritezo;

import java.io.Serializable;

public final class emScenesId implements Serializable {
    public static final int _EM_SCENES_LIVE = 1;
    public static final int _EM_SCENES_KTV_TOTAL = 2;
    public static final int _EM_SCENES_KTV_OWNER = 3;

    public emScenesId() {
    }
}
