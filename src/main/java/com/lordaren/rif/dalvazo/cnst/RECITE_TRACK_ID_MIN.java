/*
 * Holds one long constant, 900000001, exposed as value; it sits 99,999,999 below
 * RECITE_TRACK_ID_MAX.value.
 */
package com.lordaren.rif.dalvazo.cnst;

public interface RECITE_TRACK_ID_MIN {
    public static final long value = 900000001L;
}
