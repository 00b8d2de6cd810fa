/*
 * Two integer codes that say whether data is keyed by uid (1) or by UGC id (2).
 */
package telvelio;

import java.io.Serializable;

public class DATA_TYPE implements Serializable {
    public static final int _UGC_ID_TYPE = 2;
    public static final int _UID_TYPE = 1;
    private static final long serialVersionUID = 0;
}
