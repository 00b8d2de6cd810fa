/*
 * Holds one interface id constant, _IF_ID_MAKER_ALLOC_ID, as a public int.
 */
package fenlevio;

import java.io.Serializable;

public class ID_MAKER_SVR_IF implements Serializable {
    private static final long serialVersionUID = 0L;
    
    public static final int _IF_ID_MAKER_ALLOC_ID = 115000845;
}
