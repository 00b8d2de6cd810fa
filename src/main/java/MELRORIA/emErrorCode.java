/*
 * Holds one int error code, 11601, named for exceeding a maximum limit.
 */
package MELRORIA;

import java.io.Serializable;

public class emErrorCode
        implements Serializable
{
    public static final int _ERR_EXCEED_MAX_LIMIT = 11601;
    private static final long serialVersionUID = 0L;
}
