/*
 * Callback given a single GuidanceIconItem.
 */
package app.social;

import base.ErrorListener;

import selvozo.GuidanceIconItem;

public interface GuidanceIconListener extends ErrorListener {
    void onGuidanceIcon(GuidanceIconItem guidanceIconItem);
}
