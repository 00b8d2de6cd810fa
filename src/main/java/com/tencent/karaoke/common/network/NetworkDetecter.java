/*
 * Holds a process-wide flag read and written through getDetecting and setDetecting, a list of
 * error codes, and an enum that tags two modules with string types.
 */
package com.tencent.karaoke.common.network;

import com.lordaren.base.util.Arrays;

import java.util.ArrayList;

public class NetworkDetecter {
    public static boolean mIsDetecting = false;

    /**
     * A mutable ArrayList copied from the fixed array, so membership can be tested with contains
     * on boxed Integers.
     */
    public static final ArrayList<Integer> IGNORED_ERROR_CODES = new ArrayList<>(Arrays.asList(new Integer[]{
            Integer.valueOf(-620),
            Integer.valueOf(-621),
            Integer.valueOf(-622),
            Integer.valueOf(-623),
            Integer.valueOf(-624),
            Integer.valueOf(-630)
    }));


    public static boolean getDetecting() {
        return mIsDetecting;
    }

    public static void setDetecting(boolean isDetecting) {
        mIsDetecting = isDetecting;
    }

    public enum NetworkDetecterModule {
        OBB_DOWNLOAD("1"),
        OPUS_UPLOAD("2");

        private String type;

        NetworkDetecterModule(String type) {
            this.type = type;
        }
    }

}
