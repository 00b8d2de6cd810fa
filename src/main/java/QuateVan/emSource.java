/*
 * Holds two int source constants, 1 and 2, in a plain Serializable class rather than an enum.
 */
package QuateVan;

import java.io.Serializable;

public class emSource implements Serializable {
    private static final long serialVersionUID = 0L;
    //同地区
    public static final int _FROM_AREA = 1;
    //同国家
    public static final int _FROM_COUNTRY = 2;
}
