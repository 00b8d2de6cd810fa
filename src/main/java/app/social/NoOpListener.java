/*
 * Marker listener that adds nothing beyond what ErrorListener declares.
 */
package app.social;

import base.ErrorListener;

public interface NoOpListener extends ErrorListener {
}
