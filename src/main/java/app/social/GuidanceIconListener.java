package app.social;

import app.common.ErrorListener;

import selvozo.GuidanceIconItem;

/**
 * Receives one icon item from the query.
 */
public interface GuidanceIconListener extends ErrorListener {
    void onGuidanceIcon(GuidanceIconItem guidanceIconItem);
}
