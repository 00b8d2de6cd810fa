/*
 * Declares two int codes, 1 and 2; no constant is defined for 0.
 */
package brinotor;

import java.io.Serializable;

public class ResourceFileType implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _RESOURCE_FILE_TYPE_GIF = 1;
    public static final int _RESOURCE_FILE_TYPE_MP4 = 2;
}
