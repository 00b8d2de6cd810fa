package page;

import pagecallback.PageCallbackDefaults;

/**
 * A page that names the source type its reports carry and hands over the callback its host talks
 * to; both have defaults, so a page overrides only what it gives.
 */
public interface PageCallback {
    default int getSourceType() {
        return PageCallbackDefaults.getSourceType(this);
    }

    default PageCallback getCallback() {
        return this;
    }
}
