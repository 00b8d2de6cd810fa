/*
 * Int constants 1 and 2, each naming one of two resource sources.
 */
package ixvavia;

import java.io.Serializable;

public final class emTempPgcResource implements Serializable {
    public static final int _EM_RESOURCE_KU_GOU = 1;
    public static final int _EM_RESOURCE_KG_INNER = 2;
}
