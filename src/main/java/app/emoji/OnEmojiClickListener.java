/*
 * Receives the clicked emoji's position and its adapter's page size.
 */
package app.emoji;

public interface OnEmojiClickListener {
    void onEmojiClick(int index, int size);
}
