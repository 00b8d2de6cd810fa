/*
 * Holds one int constant, 2, in a serializable class with no instance state.
 */
package selravo;

import java.io.Serializable;

public class CMD_OPEN_API_MAIN implements Serializable {
    public static final int _eCmdMainOpenApi = 2;
    private static final long serialVersionUID = 0;

    public CMD_OPEN_API_MAIN() {
    }
}
