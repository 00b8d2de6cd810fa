/*
 * Holds two int constants, 1 and 2, naming props use sources.
 */
package melsaro;

import java.io.Serializable;

public class enPackagePropsUseSource implements Serializable {
    public static final int _PropsUseSourceKTV = 1;
    public static final int _PropsUseSourceLive = 2;
    private static final long serialVersionUID = 0L;
}
