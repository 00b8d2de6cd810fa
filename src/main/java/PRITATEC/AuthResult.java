/*
 * Defines three integer result codes, 0 to 2; instances carry no state.
 */
package PRITATEC;

import java.io.Serializable;

public class AuthResult
    implements Serializable
{

    public AuthResult()
    {
    }

    public static final int _ListAuthExists = 1;
    private static final long serialVersionUID = 0L;
    public static final int _ListAuthNotExists = 2;
    public static final int _ListAuthUndefine = 0;
}
