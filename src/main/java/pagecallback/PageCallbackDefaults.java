package pagecallback;

import page.PageCallback;

/**
 * The default bodies of PageCallback's members, for pages that override one and still hand on to
 * the default.
 */
public final class PageCallbackDefaults {

    private PageCallbackDefaults() {
    }

    /** -1: the page gives no source type of its own. */
    public static int getSourceType(PageCallback callback) {
        return -1;
    }
}
