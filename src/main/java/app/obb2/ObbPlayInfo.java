/*
 * Holds the media paths and the duration of a playable item, with a toString that prints all three
 * for logs.
 */
package app.obb2;

public class ObbPlayInfo {
    public String obbPath = "";
    public String oriPath = "";
    public int duration = 0;

    public ObbPlayInfo() {
    }

    @Override
    public String toString() {
        return "ObbPlayInfo{" +
                "mObbPath='" + obbPath + '\'' +
                ", mOriPath='" + oriPath + '\'' +
                ", mDuration=" + duration +
                '}';
    }
}
