/*
 * Holds two int constants, 1 and 2, naming the get-list and make-cache sub-commands.
 */
package PELLEVIO;

import java.io.Serializable;

// 子命令ID
public class UGC_CACHE_SUB_CMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _ENUM_CMD_UGC_CACHE_GET_LIST = 1;
    public static final int _ENUM_CMD_UGC_CACHE_MAKE_CACHE = 2;
}
