/*
 * Binds an identifiable item of type T to a given position.
 */
package app.item;

import item.IdentifiableItem;

public interface ItemBinder<T extends IdentifiableItem> {
    void bindItem(T item, int pos);
}
