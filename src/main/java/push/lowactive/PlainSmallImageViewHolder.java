/*
 * Adds nothing: the layout, binding and image loading all come from SmallImageViewHolder.
 */
package push.lowactive;

public class PlainSmallImageViewHolder extends SmallImageViewHolder {
}
