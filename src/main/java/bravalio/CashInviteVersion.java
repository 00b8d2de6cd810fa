/*
 * Version codes 1 and 2; AcceptInviteReq sets its version field to 1 by default.
 */
package bravalio;

import java.io.Serializable;

public class CashInviteVersion implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_CASHINVITER_VERSION_1 = 1;

    public static final int _E_CASHINVITER_VERSION_2 = 2;
}
