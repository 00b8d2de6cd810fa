/*
 * Holds the state of one encoding run: the message checked against ISO-8859-1, the read position
 * pos that encoders advance and rewind, the growing codeword buffer, the requested next mode and
 * the symbol chosen for the current codeword count. Encoders read through getCurrentChar and
 * hasMoreCharacters, append codewords, and call updateSymbolInfo to enlarge the symbol.
 * resetSymbolInfo lets a later lookup choose again after characters are rewound.
 */
package app.datamatrix;

import app.barcode.Dimension;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final StringBuilder codewords;
    public Dimension maxSize;
    public Dimension minSize;
    public final String msg;
    /**
     * -1 means no mode change has been requested; encoders set 0 to request the next mode.
     */
    public int newEncoding;
    /**
     * Trailing characters of msg that are left out of the character count.
     */
    public int padCount;
    public int pos = 0;
    public SymbolShapeHint shapeHint;
    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        // '?' in the encoded bytes that was not in the input marks a character outside ISO-8859-1
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        int c = 0;
        int length = msgBinary.length;
        while (c < length) {
            char ch = (char) (msgBinary[c] & 255);
            // Byte index equals char index because ISO-8859-1 uses one byte per character; e.g.
            // 'é' is kept as 0xE9, while '€' turns into '?' where the input has no '?', so it is
            // rejected.
            if (ch != '?' || msg.charAt(c) == '?') {
                sb.append(ch);
                c++;
            } else {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.msg = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    public void setSymbolShape(SymbolShapeHint shapeHint) {
        this.shapeHint = shapeHint;
    }

    public void setSizeConstraints(Dimension minSize, Dimension maxSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public String getMessage() {
        return this.msg;
    }

    public void setPadCount(int count) {
        this.padCount = count;
    }

    public char getCurrentChar() {
        return this.msg.charAt(this.pos);
    }

    public StringBuilder getCodewords() {
        return this.codewords;
    }

    public void appendChar(char c) {
        this.codewords.append(c);
    }

    public int getCodewordCount() {
        return this.codewords.length();
    }

    public int getNewEncoding() {
        return this.newEncoding;
    }

    public void resetEncodingMode() {
        this.newEncoding = -1;
    }

    public void setNewEncoding(int newEncoding) {
        this.newEncoding = newEncoding;
    }

    public boolean hasMoreCharacters() {
        return this.pos < getTotalMessageCharCount();
    }

    /**
     * E.g. a 10-character message with padCount 2 gives 8, so hasMoreCharacters is false once pos
     * reaches 8.
     */
    public final int getTotalMessageCharCount() {
        return this.msg.length() - this.padCount;
    }

    public int getRemainingCharacters() {
        return getTotalMessageCharCount() - this.pos;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    // Looks up a larger symbol only when the current one cannot hold len codewords.
    public void updateSymbolInfo(int len) {
        // The symbol only ever grows here: with capacity 8, a length of 8 keeps it and 9 looks up
        // a new one, so shrinking needs resetSymbolInfo first.
        SymbolInfo current = this.symbolInfo;
        if (current == null || len > current.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(len, this.shapeHint, this.minSize, this.maxSize, true);
        }
    }

    public SymbolInfo getSymbolInfo() {
        return this.symbolInfo;
    }

    public void resetSymbolInfo() {
        this.symbolInfo = null;
    }

    public void appendString(String s) {
        this.codewords.append(s);
    }
}
