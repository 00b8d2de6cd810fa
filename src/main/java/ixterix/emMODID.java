/*
 * Holds three int constants whose names share NEWYRER_STAT, each a public static final field.
 */
package ixterix;

import java.io.Serializable;

public class emMODID implements Serializable
{
    public static final int _CKV_NEWYRER_STAT_MODID = 205360040;
    public static final int _IF_NEWYRER_STAT_MODID = 105101739;
    public static final int _SPP_NEWYRER_STAT_MODID = 205360036;
    private static final long serialVersionUID = 0L;
}
