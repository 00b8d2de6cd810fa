/*
 * Receives a page of SongInfo for one category item, along with its index and a hasMore flag; it
 * inherits base.ErrorListener.
 */
package app.telnenor;

import java.util.List;

import ralroza.common.song_station.Category;
import ralroza.common.song_station.SongInfoOuterClass;

public interface CategorySongsCallback extends base.ErrorListener {
    void onCategorySongsLoaded(List<SongInfoOuterClass.SongInfo> songs, Category.CategoryConfigItem item, int index, boolean hasMore);
}
