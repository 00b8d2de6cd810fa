/*
 * Holds a text with two mutable flags, both starting false.
 */
package app.live.model;

public class TextFlagHolder {
    public String text;
    public boolean enabled = false;
    public boolean hidden = false;

    public TextFlagHolder(String text) {
        this.text = text;
    }
}
