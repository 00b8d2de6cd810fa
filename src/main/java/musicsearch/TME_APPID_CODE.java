/*
 * Three int code constants, with 0 as the default and -1 for an unknown value.
 */
package musicsearch;

import java.io.Serializable;

public class TME_APPID_CODE implements Serializable {
    private static final long serialVersionUID = 0;
    public final static int _APPID_DEFAULT = 0;
    public final static int _APPID_UNKOWN = -1;
    public final static int _APPID_OPENAPI = 10086;
}
