/*
 * Callback given the relation as a short value.
 */
package app.social;

import base.ErrorListener;

public interface VerifyRelationListener extends ErrorListener {
    void onVerifyRelation(short relation);
}
