/*
 * Places codeword bits into a rows-by-columns module grid in the Data Matrix diagonal order. A
 * zigzag alternately sweeps up-right and down-left, and each step lays the eight bits of the next
 * codeword in a fixed "utah" shape. Four corner patterns are inserted at start points that depend
 * on the row and column counts. modules holds -1 for unset and 0 or 1 for light or dark, and
 * isFilled keeps a module from being claimed twice. place runs once after construction, and
 * isBlack then reads the result.
 */
package app.datamatrix;

import java.util.Arrays;

public class ModulePlacer {
    public final CharSequence codewords;
    public final int columns;
    /**
     * Row-major: the module at (col, row) sits at index columns*row + col.
     */
    public final byte[] modules;
    public final int rows;

    public ModulePlacer(CharSequence codewords, int columns, int rows) {
        this.codewords = codewords;
        this.columns = columns;
        this.rows = rows;
        this.modules = new byte[(columns * rows)];
        Arrays.fill(this.modules, (byte) -1);
    }

    public final void place() {
        int pos = 0;
        // The zigzag starts at row 4, column 0; pos counts codewords as they are consumed.
        int row = 4;
        int col = 0;
        while (true) {
            if (row == this.rows && col == 0) {
                placeCorner1(pos);
                pos++;
            }
            // E.g. with 10 columns (10 % 4 = 2), corner 2 is placed when the sweep reaches row
            // rows-2 at column 0.
            if (row == this.rows - 2 && col == 0 && this.columns % 4 != 0) {
                placeCorner2(pos);
                pos++;
            }
            if (row == this.rows - 2 && col == 0 && this.columns % 8 == 4) {
                placeCorner3(pos);
                pos++;
            }
            if (row == this.rows + 4 && col == 2 && this.columns % 8 == 0) {
                placeCorner4(pos);
                pos++;
            }
            // sweep upward and to the right
            do {
                // Anchors below the grid or left of it, and already filled ones, are skipped; bits
                // above or left of the edge are wrapped by placeBit.
                if (row < this.rows && col >= 0 && !isFilled(col, row)) {
                    placeUtah(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
                if (row < 0) {
                    break;
                }
            } while (col < this.columns);
            // Shifts from the end of the up-right sweep to the start of the next diagonal.
            row++;
            col += 3;
            // sweep downward and to the left
            do {
                if (row >= 0 && col < this.columns && !isFilled(col, row)) {
                    placeUtah(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
                if (row >= this.rows) {
                    break;
                }
            } while (col >= 0);
            // Moves to the start of the next up-right diagonal; the loop ends once both row and
            // column pass the grid.
            row += 3;
            col++;
            if (row >= this.rows && col >= this.columns) {
                break;
            }
        }
        // When the bottom-right module is still unset, that module and its up-left diagonal
        // neighbor are set dark.
        if (!isFilled(this.columns - 1, this.rows - 1)) {
            setModule(this.columns - 1, this.rows - 1, true);
            setModule(this.columns - 2, this.rows - 2, true);
        }
    }

    /**
     * The eight bits of codeword pos go, most significant first, into a 3x3 block ending at (row,
     * col) without its top-right cell.
     */
    public final void placeUtah(int row, int col, int pos) {
        int r = row - 2;
        int c = col - 2;
        int c2 = col - 1;
        int r2 = row - 1;
        placeBit(r, c, pos, 1);
        placeBit(r, c2, pos, 2);
        placeBit(r2, c, pos, 3);
        placeBit(r2, c2, pos, 4);
        placeBit(r2, col, pos, 5);
        placeBit(row, c, pos, 6);
        placeBit(row, c2, pos, 7);
        placeBit(row, col, pos, 8);
    }

    public final void placeCorner1(int pos) {
        placeBit(this.rows - 1, 0, pos, 1);
        placeBit(this.rows - 1, 1, pos, 2);
        placeBit(this.rows - 1, 2, pos, 3);
        placeBit(0, this.columns - 2, pos, 4);
        placeBit(0, this.columns - 1, pos, 5);
        placeBit(1, this.columns - 1, pos, 6);
        placeBit(2, this.columns - 1, pos, 7);
        placeBit(3, this.columns - 1, pos, 8);
    }

    public final void placeCorner2(int pos) {
        placeBit(this.rows - 3, 0, pos, 1);
        placeBit(this.rows - 2, 0, pos, 2);
        placeBit(this.rows - 1, 0, pos, 3);
        placeBit(0, this.columns - 4, pos, 4);
        placeBit(0, this.columns - 3, pos, 5);
        placeBit(0, this.columns - 2, pos, 6);
        placeBit(0, this.columns - 1, pos, 7);
        placeBit(1, this.columns - 1, pos, 8);
    }

    public final void placeCorner3(int pos) {
        placeBit(this.rows - 3, 0, pos, 1);
        placeBit(this.rows - 2, 0, pos, 2);
        placeBit(this.rows - 1, 0, pos, 3);
        placeBit(0, this.columns - 2, pos, 4);
        placeBit(0, this.columns - 1, pos, 5);
        placeBit(1, this.columns - 1, pos, 6);
        placeBit(2, this.columns - 1, pos, 7);
        placeBit(3, this.columns - 1, pos, 8);
    }

    public final void placeCorner4(int pos) {
        placeBit(this.rows - 1, 0, pos, 1);
        placeBit(this.rows - 1, this.columns - 1, pos, 2);
        placeBit(0, this.columns - 3, pos, 3);
        placeBit(0, this.columns - 2, pos, 4);
        placeBit(0, this.columns - 1, pos, 5);
        placeBit(1, this.columns - 3, pos, 6);
        placeBit(1, this.columns - 2, pos, 7);
        placeBit(1, this.columns - 1, pos, 8);
    }

    /**
     * Any value >= 0 means a bit was already placed; unset modules hold -1.
     */
    public final boolean isFilled(int col, int row) {
        return this.modules[(this.columns * row) + col] >= 0;
    }

    public final boolean isBlack(int col, int row) {
        return this.modules[(this.columns * row) + col] == 1;
    }

    /**
     * bitPos 1 reads mask 0x80 and bitPos 8 reads 0x01, so bits are taken from high to low.
     */
    public final void placeBit(int r, int c, int pos, int bitPos) {
        // negative coordinates wrap around to the opposite edge of the symbol
        if (r < 0) {
            r += this.rows;
            c += 4 - ((this.rows + 4) % 8);
        }
        if (c < 0) {
            c += this.columns;
            r += 4 - ((this.columns + 4) % 8);
        }
        setModule(c, r, ((1 << (8 - bitPos)) & this.codewords.charAt(pos)) != 0);
    }

    public final void setModule(int col, int row, boolean isSet) {
        this.modules[(this.columns * row) + col] = isSet ? (byte) 1 : 0;
    }
}
