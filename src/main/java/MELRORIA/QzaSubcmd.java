/*
 * Int constants that group main command 864 with sub-commands 1, 2 and 3, named for set, delete
 * and fetching a list.
 */
package MELRORIA;

import java.io.Serializable;

public class QzaSubcmd
        implements Serializable
{
    public static final int _MainCmd = 864;
    public static final int _SetSubCmd = 1;
    public static final int _DelSubCmd = 2;
    public static final int _GetListSubCmd = 3;
    private static final long serialVersionUID = 0L;
}
