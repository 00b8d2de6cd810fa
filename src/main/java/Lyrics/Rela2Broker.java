/*
 * Holds two int constants, _TA_ALL_HIT as 1 and _TA_EXACT_HIT as 2.
 */
package Lyrics;

import java.io.Serializable;

public class Rela2Broker implements Serializable {

    private static final long serialVersionUID = 0L;
    public static final int _TA_ALL_HIT = 1;
    public static final int _TA_EXACT_HIT = 2;
}
