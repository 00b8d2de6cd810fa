/*
 * Holds the int codes for query types: 0 default, 1 light SDK.
 */
package lorroza;

import java.io.Serializable;

public final class emSDKQueryType implements Serializable
{
    public static final int _QUERY_TYPE_DEFAULT = 0;

    public static final int _QUERY_TYPE_LIGHT_SDK = 1;
}
