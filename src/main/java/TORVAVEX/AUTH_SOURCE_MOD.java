/*
 * Two int constants: 0 for no source, and 1 named for an auth message source.
 */
package TORVAVEX;

import java.io.Serializable;

public class AUTH_SOURCE_MOD
        implements Serializable
{
    public static final int _NONE = 0;
    public static final int _E_AUTH_MSG = 1;
    private static final long serialVersionUID = 0L;
}
