/*
 * A single int interface id for the track transcode call.
 */
package fendefen;

import java.io.Serializable;

public class USER_TRACK_IF implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _IF_TRACK_TRANS_CODE = 129990165;
}
