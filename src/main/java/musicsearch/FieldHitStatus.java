/*
 * Integer codes for how a field was hit; the values 0, 1, 2, 5, 10 and 15 are not consecutive, so
 * compare against the constants, not by order or range.
 */
package musicsearch;

import java.io.Serializable;

public class FieldHitStatus implements Serializable
{
    private static final long serialVersionUID = 0L;

    public static final int _FIELD_NOT_HIT = 0x0;
    public static final int _FIELD_PART_HIT = 0x1;
    public static final int _FIELD_ALL_HIT = 0x2;
    public static final int _FIELD_SEQ_HIT = 0xa;
    public static final int _FIELD_EXACT_HIT = 0xf;
    public static final int _FIELD_ALL_HIT_IN_MIN_WINDOW = 0x5;
};
