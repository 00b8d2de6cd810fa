/*
 * Holds two module id constants whose values differ by one.
 */
package prirovik;

import java.io.Serializable;

public class emMODID implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _SPP_LBS_QUERY_MODID = 230400324;
    public static final int _RALROZA_LBS_QUERY_STAT_MODID = 230400325;
}
