/*
 * Declares four public int constants with the distinct values 1, 2, 3 and 4; the class holds no
 * instance state, so these values are its whole content.
 */
package brivilia;

import java.io.Serializable;

public class BINARY_MAP_ADAPTER_SUB_CMD implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _BINARY_MAP_ADAPTER_GET = 1;

    public static final int _BINARY_MAP_ADAPTER_UPDATE = 2;

    public static final int _BINARY_MAP_ADAPTER_MGET = 3;

    public static final int _BIANRY_MAP_ADAPTER_GET_REVERSE = 4;
}
