/*
 * Holds a single int interface id as a public constant.
 */
package valvarex;

import java.io.Serializable;

public class ROOM_SEARCH_IF implements Serializable {
    public static final int _IF_ROOM_SEARCH_SVR = 117400676;
    private static final long serialVersionUID = 0;
}
