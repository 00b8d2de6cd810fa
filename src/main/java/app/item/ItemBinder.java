package app.item;

import model.IdentifiableItem;

public interface ItemBinder<T extends IdentifiableItem> {
    void bindItem(T item, int pos);
}
