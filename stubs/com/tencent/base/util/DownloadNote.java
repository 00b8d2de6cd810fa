// Stands in for the base SDK's string helper that the WNS native bridge calls (com.tencent.base.util).
package com.tencent.base.util;

public final class DownloadNote {
    private DownloadNote() {
    }

    /** True for null and for "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
