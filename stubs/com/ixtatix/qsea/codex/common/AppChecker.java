// Stand-in for the anti-fraud SDK's app check: the context must belong to an installed app.
package com.ixtatix.qsea.codex.common;

import android.content.Context;
import android.text.TextUtils;

public final class AppChecker {
    private AppChecker() {
    }

    public static boolean check(Context context) {
        return context != null && context.getApplicationInfo() != null
                && !TextUtils.isEmpty(context.getPackageName());
    }
}
