/*
 * Module identifier constant for the ckvplus module.
 */
package quaneren;

import java.io.Serializable;

public class MOD_ID implements Serializable
{

    
    public static final int _E_MOD_ID_BANK_CKVPLUS  = 298000622;
            // ckvplus

    private static final long serialVersionUID = 0L;

}
