package device.benchmark;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Reads the screen for the fallback estimate: size in pixels, density and a "WxH@dpi" summary.
 */
public class FeedHeaderMapper {

    public static void collectInfo(Context context, BenchmarkInfo info) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        info.screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        info.screenDpi = metrics.densityDpi;
        info.screenConfig = info.screenWidth + "x" + info.screenHeight + "@" + info.screenDpi;
    }
}
