/*
 * Two int constants collected under one class with no instance state. Their values are used only
 * by name.
 */
package evnotra;

import java.io.Serializable;

public class emMODID implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _IF_CMD_HCREC_QUERY = 105101806;

    public static final int _SPP_HCREC_QUERY_MODID = 205360114;
}
