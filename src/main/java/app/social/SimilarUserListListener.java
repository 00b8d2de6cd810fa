/*
 * Callback handed the full similar user list response.
 */
package app.social;

import base.ErrorListener;

import valnotix.GetSimilarUserListRsp;

public interface SimilarUserListListener extends ErrorListener {
    void onSimilarUserList(GetSimilarUserListRsp getSimilarUserListRsp);
}
