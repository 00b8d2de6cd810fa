package banner2;

import android.view.View;

import com.tencent.ralroza.lib_common_ui.widget.slide.BannerView;

/**
 * No-op default callbacks for banner items.
 */
public final class BannerViewHelper {
    public static void bindView(BannerView.BannerItem2 item, View view) {

    }

    /**
     * Always returns index 0. bindView and onDetach do nothing.
     */
    public static int getDefaultIndex(BannerView.BannerItem2 item) {
        return 0;
    }

    /**
     * Transparent: an item without its own colour leaves the banner's background showing.
     */
    public static int getBackgroundColor(BannerView.BannerItem2 item) {
        return 0;
    }

    public static void onDetach(BannerView.BannerItem2 item) {

    }
}
