/*
 * Encodes message characters in EDIFACT mode: each character becomes a 6-bit value, and each group
 * of four values is packed into three codewords appended to the shared context. After every full
 * group, a look-ahead test decides whether to stay in this mode. When it says to leave, or the
 * input ends, the value 31 is appended as the unlatch and the leftovers go to handleEndOfEdifact.
 * That method either writes the final partial group or rewinds pos so those characters are
 * re-encoded in ASCII, and its finally block sets the next encoding to 0 on every path.
 */
package app.datamatrix;

public final class EdifactEncoder implements Encoder {
    public EdifactEncoder() {
    }

    public int getEncodingMode() {
        return 4;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            encodeEdifactChar(context.getCurrentChar(), buffer);
            context.pos++;
            if (buffer.length() >= 4) {
                context.appendString(packEdifact(buffer, 0));
                buffer.delete(0, 4);
                // The mode is only re-tested on group boundaries, so a switch never leaves a
                // half-filled group in the buffer.
                if (HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
                    context.setNewEncoding(0);
                    break;
                }
            }
        }
        buffer.append('\u001f');
        handleEndOfEdifact(context, buffer);
    }

    /**
     * Values 32..63 are kept as they are and fit in 6 bits; '@'..'^' (64..94) become 0..30, so 'A'
     * (65) gives 1; every other character goes to illegalCharacter.
     */
    public static void encodeEdifactChar(char c, StringBuilder sb) {
        if (c >= ' ' && c <= '?') {
            sb.append(c);
        } else if (c < '@' || c > '^') {
            HighLevelEncoder.illegalCharacter(c);
        } else {
            sb.append((char) (c - '@'));
        }
    }

    // Packs up to four 6-bit values into up to three codewords.
    public static String packEdifact(CharSequence edifactData, int pos) {
        // Missing values count as 0 and only as many codewords as values are emitted (1→1, 2→2, 3
        // or 4→3); e.g. values 1,2,3,4 give v=270532, so the codewords are 4, 32 and 196.
        int c4;
        int remaining = edifactData.length() - pos;
        if (remaining != 0) {
            int c1 = edifactData.charAt(pos);
            int c2 = 0;
            if (remaining >= 2) {
                c2 = edifactData.charAt(pos + 1);
            }
            int c3 = 0;
            if (remaining >= 3) {
                c3 = edifactData.charAt(pos + 2);
            }
            if (remaining >= 4) {
                c4 = edifactData.charAt(pos + 3);
            } else {
                c4 = 0;
            }
            int v = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
            char cw1 = (char) ((v >> 16) & 255);
            char cw2 = (char) ((v >> 8) & 255);
            char cw3 = (char) (v & 255);
            StringBuilder edifactBuffer = new StringBuilder(3);
            edifactBuffer.append(cw1);
            if (remaining >= 2) {
                edifactBuffer.append(cw2);
            }
            if (remaining >= 3) {
                edifactBuffer.append(cw3);
            }
            return edifactBuffer.toString();
        }
        throw new IllegalStateException("StringBuilder must not be empty");
    }

    public static void handleEndOfEdifact(EncoderContext context, CharSequence endOfEdifact) {
        try {
            // count includes the appended unlatch, so a count of 1 means the input ended exactly
            // on a group boundary.
            int count = endOfEdifact.length();
            if (count == 0) {
                return;
            }
            if (count == 1) {
                context.updateSymbolInfo();
                int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                int remaining = context.getRemainingCharacters();
                // If the remaining characters need more room than the current symbol has, the
                // symbol is grown by one codeword and the space is recomputed.
                if (remaining > available) {
                    context.updateSymbolInfo(context.getCodewordCount() + 1);
                    available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                }
                // Few enough characters fit in a space of at most 2, so nothing is written, not
                // even the unlatch.
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int restChars = count - 1;
            String encoded = packEdifact(endOfEdifact, 0);
            boolean endOfSymbolReached = !context.hasMoreCharacters();
            // At message end with at most two data values, ASCII is preferred unless the symbol
            // still has at least 3 free codewords after them.
            boolean restInAscii = endOfSymbolReached && restChars <= 2;
            if (restChars <= 2) {
                context.updateSymbolInfo(context.getCodewordCount() + restChars);
                if (context.getSymbolInfo().getDataCapacity() - context.getCodewordCount() >= 3) {
                    context.updateSymbolInfo(context.getCodewordCount() + encoded.length());
                    restInAscii = false;
                }
            }
            if (restInAscii) {
                context.resetSymbolInfo();
                // Rewinding pos and clearing the symbol lets the next encoder re-read those
                // characters and choose the symbol size again.
                context.pos -= restChars;
            } else {
                context.appendString(encoded);
            }
        } finally {
            context.setNewEncoding(0);
        }
    }
}
