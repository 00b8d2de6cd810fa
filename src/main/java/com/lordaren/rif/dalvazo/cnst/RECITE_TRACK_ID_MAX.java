/*
 * Holds one long constant, 1000000000, exposed as value; interface fields are implicitly static
 * and final.
 */
package com.lordaren.rif.dalvazo.cnst;

public interface RECITE_TRACK_ID_MAX {
    public static final long value = 1000000000L;
}
