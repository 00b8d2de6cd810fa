/*
 * Holds one int constant, _CMEM_USER_ITEM_MODID, as a public static final field.
 */
package eltaria;

import java.io.Serializable;

public class emMODID implements Serializable
{
    public static final int _CMEM_USER_ITEM_MODID = 205360042;
    private static final long serialVersionUID = 0L;
}
