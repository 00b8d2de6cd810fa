/*
 * Holds one named int constant with value 1.
 */
package vellano;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _SUB_GET_RALROZA_USER_REC = 1;
}
