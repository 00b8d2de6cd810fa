/*
 * Receives a list of Category.CategoryConfigItem and inherits base.ErrorListener.
 */
package app.telnenor;

import java.util.List;

import ralroza.common.song_station.Category;

public interface CategoryCallback extends base.ErrorListener {
    void onCategoriesLoaded(List<Category.CategoryConfigItem> items);
}
