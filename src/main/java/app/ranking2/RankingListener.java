/*
 * Receives ranking updates as an index and value, plus ErrorListener callbacks.
 */
package app.ranking2;

import base.ErrorListener;

public interface RankingListener extends ErrorListener {
    void onRankingUpdated(int index, long value);
}
