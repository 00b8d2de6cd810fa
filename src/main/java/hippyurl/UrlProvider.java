package hippyurl;

import android.content.Context;

import app.url.URLUtil2;

/**
 * The key pass-through pages of URLUtil2, under the names the web fragment calls.
 */
public class UrlProvider {
    public static String getKeyPassthroughUrl(Context context) {
        return URLUtil2.getKeyPassThroughUrl(context);
    }

    public static String getAltKeyPassthroughUrl(Context context) {
        return URLUtil2.getAltKeyPassThroughUrl(context);
    }
}
