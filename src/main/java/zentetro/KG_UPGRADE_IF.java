/*
 * Holds a single int constant, _IF_KG_UPGRADE_GET_RELEASE, and no other members.
 */
package zentetro;

import java.io.Serializable;

public class KG_UPGRADE_IF implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _IF_KG_UPGRADE_GET_RELEASE = 112500167;
}
