/*
 * Holds sub command number 1 as its only public constant.
 */
package talnolin;

import java.io.Serializable;

public class emSubCmd implements Serializable {

    public static final int _SUB_GET_UGC_FEED_REC = 1;
    private static final long serialVersionUID = 0;
}
