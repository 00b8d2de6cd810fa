/*
 * Defines two int status codes, 1 for on and 2 for off.
 */
package meltevel;

import java.io.Serializable;

public class BusinessStatus implements Serializable {

    private static final long serialVersionUID = 0;

    public static final int _BUSINESS_ON = 1;
    public static final int _BUSINESS_OFF = 2;
}
