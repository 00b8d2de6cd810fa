package app.datamatrix;

public class C40Encoder implements Encoder {
    public int getEncodingMode() {
        return 1;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            int lastCharSize = encodeChar(c, buffer);
            int unwrittenCharsSize = (buffer.length() / 3) << 1;
            int curCodewordCount = context.getCodewordCount() + unwrittenCharsSize;
            context.updateSymbolInfo(curCodewordCount);
            int available = context.getSymbolInfo().getDataCapacity() - curCodewordCount;
            if (!context.hasMoreCharacters()) {
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && (available < 2 || available > 2)) {
                    lastCharSize = backtrack(context, buffer, removed, lastCharSize);
                }
                while (buffer.length() % 3 == 1 && ((lastCharSize <= 3 && available != 1) || lastCharSize > 3)) {
                    lastCharSize = backtrack(context, buffer, removed, lastCharSize);
                }
                break;
            } else if (buffer.length() % 3 != 0 || HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getEncodingMode()) == getEncodingMode()) {
            } else {
                context.setNewEncoding(0);
                break;
            }
        }
        handleEndOfData(context, buffer);
    }

    // Drops the last encoded character from the buffer and steps back one input position.
    public final int backtrack(EncoderContext context, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int unwritten = buffer.length();
        buffer.delete(unwritten - lastCharSize, unwritten);
        context.pos--;
        int size = encodeChar(context.getCurrentChar(), removed);
        context.resetSymbolInfo();
        return size;
    }

    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c < '`' || c > 127) {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        } else {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        }
    }

    public void handleEndOfData(EncoderContext context, StringBuilder buffer) {
        int unwritten = (buffer.length() / 3) << 1;
        int rest = buffer.length() % 3;
        int curCodewordCount = context.getCodewordCount() + unwritten;
        context.updateSymbolInfo(curCodewordCount);
        int available = context.getSymbolInfo().getDataCapacity() - curCodewordCount;
        if (rest == 2) {
            buffer.append((char) 0);
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.appendChar((char) 254);
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.appendChar((char) 254);
            }
            context.pos--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeNextTriplet(context, buffer);
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.appendChar((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.setNewEncoding(0);
    }

    public static void writeNextTriplet(EncoderContext context, StringBuilder buffer) {
        context.appendString(encodePair(buffer, 0));
        buffer.delete(0, 3);
    }

    // Packs three C40 values into two codewords.
    public static String encodePair(CharSequence buffer, int startPos) {
        int v = (buffer.charAt(startPos) * '\u0640') + (buffer.charAt(startPos + 1) * '(') + buffer.charAt(startPos + 2) + 1;
        return new String(new char[]{(char) (v / 256), (char) (v % 256)});
    }
}
