/*
 * Wraps one int code in a mutable object.
 */
package app.live.model;

public class CodeHolder {
    public int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
