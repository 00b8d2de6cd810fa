package com.tencent.karaoke.common.reporter;

/**
 * Builds the url of a page opened from another: the url told where it came from.
 */
public final class FromPageUrlBuilder {

    private FromPageUrlBuilder() {
    }

    /** url with from_page added, unless url is null or names one already (IntrinsicsUtil). */
    public static String appendFromPage(String url, int fromPage) {
        return IntrinsicsUtil.appendFromPage(url, fromPage);
    }
}
