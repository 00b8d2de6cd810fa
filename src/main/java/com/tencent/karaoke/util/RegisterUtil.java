/*
 * Holds whether the current flow came from outside the app, plus a title and URL for returning
 * there. clearExternalBack resets only the title and URL. The flag changes only through
 * setFromExternal.
 */
package com.tencent.karaoke.util;

public class RegisterUtil {
    public String externalBackTitle;
    public String externalBackUrl;
    private boolean isFromExternal = false;

    public boolean isFromExternal() {
        return isFromExternal;
    }

    public void setFromExternal(boolean value) {
        isFromExternal = value;
    }

    public void clearExternalBack() {
        externalBackTitle = null;
        externalBackUrl = null;
    }
}
