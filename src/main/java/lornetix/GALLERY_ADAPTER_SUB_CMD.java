/*
 * Groups three public int constants with the values 1, 2 and 3, and no instance state or methods.
 */
package lornetix;

import java.io.Serializable;

public class GALLERY_ADAPTER_SUB_CMD implements Serializable {
    public static final int _GALLERY_ADAPTER_ADD = 2;
    public static final int _GALLERY_ADAPTER_DEL = 3;
    public static final int _GALLERY_ADAPTER_GET = 1;
    private static final long serialVersionUID = 0;
}
