/*
 * Holds two integer platform codes, 1 and 2, as constants only.
 */
package solroro;

import java.io.Serializable;

public class EPlatform implements Serializable {
    public static final int _ANDROID = 1;
    public static final int _IPHONE = 2;
    private static final long serialVersionUID = 0L;
}
