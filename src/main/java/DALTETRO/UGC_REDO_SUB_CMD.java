package DALTETRO;

import java.io.Serializable;

/**
 * Codes are declared out of numeric order: REDO is 17, CHECK is 18.
 */
public class UGC_REDO_SUB_CMD implements Serializable {
    public static final int _ENUM_CMD_CHECK = 18;
    public static final int _ENUM_CMD_REDO = 17;
    private static final long serialVersionUID = 0;
}
