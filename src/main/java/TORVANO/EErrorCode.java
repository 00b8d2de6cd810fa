/*
 * Holds one negative integer error code as a public constant.
 */
package TORVANO;

import java.io.Serializable;

public class EErrorCode
    implements Serializable
{
    private static final long serialVersionUID = 0L;
  
    public static final int _ERR_SYS = -34001;
}
