/*
 * Defines two int type codes: 0 for the UGC kind and 1 for the person kind.
 */
package dradatro;

import java.io.Serializable;

public class emRadioRecTYPE implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _RADIOREC_UGC = 0;
    public static final int _RADIOREC_PERSON = 1;

    public emRadioRecTYPE() {
    }
}
