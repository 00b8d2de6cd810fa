// Stand-in for the base SDK's string helper that its callers name only as e: b tells whether a text is empty.
package com.tencent.base.util;

public final class e {
    private e() {
    }

    public static boolean b(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
