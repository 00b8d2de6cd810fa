/*
 * Defines two int source codes with no instance state, 1 for area and 2 for country.
 */
package GartaLix;

import java.io.Serializable;

public class emSource implements Serializable {
    public static final int _FROM_AREA = 1;
    public static final int _FROM_COUNTRY = 2;
    private static final long serialVersionUID = 0L;

    public emSource() {
    }
}
