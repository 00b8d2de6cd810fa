/*
 * Immutable record of four ints read in a fixed sequence from a ParsableByteArray;
 * ContainerAtom.readAtom builds it when a child's type equals getType.
 */
package mp4;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class AtomHeader implements Atom {

    public final int width;
    public final int height;
    public final int rows;
    public final int columns;

    public AtomHeader(int width, int height, int rows, int columns) {
        this.width = width;
        this.height = height;
        this.rows = rows;
        this.columns = columns;
    }

    public static AtomHeader readHeader(ParsableByteArray data) {
        int width = data.q();
        data.Q(8);
        int height = data.q();
        int rows = data.q();
        data.Q(4);
        int columns = data.q();
        data.Q(12);
        return new AtomHeader(width, height, rows, columns);
    }

    public boolean isFlagged() {
        // Tests bit 0x10 of height: 0x30 gives true and 0x20 gives false.
        return (height & 0x10) == 0x10;
    }

    @Override
    public int getType() {
        // Must match the readAtom case that calls readHeader.
        return 1751742049;
    }
}
