/*
 * Callback given one page of fan records and whether more pages exist.
 */
package app.social;

import base.ErrorListener;

import java.util.List;

import app.cache.FansRecord;

public interface FollowerListListener extends ErrorListener {
    void onFollowerList(List<FansRecord> list, boolean hasMore);
}
