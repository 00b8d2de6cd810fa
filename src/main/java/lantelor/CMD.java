/*
 * Holds int command codes for the premium entry adapter, with 0 as unknown and 1 for fetching the
 * worn entry.
 */
package lantelor;

import java.io.Serializable;

/**
 * 命令字
 * 
 */
public class CMD implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final static int _E_CMD_PREMIUM_ENTRY_ADAPTER_UNKNOWN = 0;
    public final static int _E_CMD_PREMIUM_ENTRY_ADAPTER_GET_WEARING_PREMIUM_ENTRY = 1;
    public final static int _E_CMD_PREMIUM_ENTRY_ADAPTER = 99;
}
