/*
 * Holds one int subcommand constant, 0x1, which is 1 in decimal.
 */
package QuateVan;

import java.io.Serializable;

public class emSubCMD implements Serializable {
    private static final long serialVersionUID = 0L;
    //web feed
    public static final int _SubCMD_WebFeedRec = 0x1;
}
