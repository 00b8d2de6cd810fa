/*
 * Callback that receives the position of the item that was clicked.
 */
package app.item;

public interface ItemClickListener {
    void onItemClick(int pos);
}
