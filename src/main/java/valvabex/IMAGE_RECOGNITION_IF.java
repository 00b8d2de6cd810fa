/*
 * Holds a single int interface identifier for this service.
 */
package valvabex;

import java.io.Serializable;

public class IMAGE_RECOGNITION_IF implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _IF_IMAGE_RECOGNITION_DETECT_FACE = 114000516;        //识别图中的脸
}
