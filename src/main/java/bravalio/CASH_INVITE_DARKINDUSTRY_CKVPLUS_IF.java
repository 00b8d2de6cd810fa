/*
 * Holds one interface identifier, 130800108, one above the value in
 * CASH_INVITE_BUSINESS_CKVPLUS_IF.
 */
package bravalio;

import java.io.Serializable;

public class CASH_INVITE_DARKINDUSTRY_CKVPLUS_IF implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _IF_CASH_INVITE_SVR_DARKINDUSTRY_CKVPLUS = 130800108;
}
