/*
 * Callback given a page of opus cache entries, with flags for more pages, first page and
 * scrolling.
 */
package app.social;

import base.ErrorListener;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;

import java.util.List;

public interface OpusListListener extends ErrorListener {
    void onOpusList(List<OpusInfoCacheData> list, boolean hasMore, boolean isFirstPage, boolean needScroll);
}
