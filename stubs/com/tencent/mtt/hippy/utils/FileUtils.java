// Stand-in for the Hippy JS engine SDK: where the engine keeps its files (code cache and the like).
package com.tencent.mtt.hippy.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static File getEvvivoFile(Context context) {
        if (context == null) {
            return null;
        }
        return new File(context.getFilesDir(), "hippy");
    }
}
