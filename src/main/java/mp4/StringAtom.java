/*
 * Wraps one string read from an atom's body; its type code is the one that ContainerAtom.readAtom
 * routes to readString.
 */
package mp4;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class StringAtom implements Atom {

    public final String value;

    public StringAtom(String value) {
        this.value = value;
    }

    /**
     * Reads all remaining bytes as a string.
     */
    public static StringAtom readString(ParsableByteArray data) {
        return new StringAtom(data.A(data.a()));
    }

    @Override
    public int getType() {
        return 1852994675;
    }
}
