/*
 * Splits text into display lines that fit pixel widths measured with a Paint; the first line may
 * have its own width, and every later line uses restLineWidth. wrapTextLimited cuts the text at
 * "\n" and "\r\n", keeps each piece that fits, and passes wider pieces to wrapLine. wrapLine
 * appends wrapped lines to the shared result list, preferring to break at the last space. wrapText
 * is the same call with an effectively unlimited line count.
 */
package lyric2;

import android.graphics.Paint;

import java.util.ArrayList;

public class LyricTextWrapper {
    private static final int MAX_LINES = 99999;

    public static String[] wrapTextLimited(String src, Paint paint, int firstLineWidth, int restLineWidth, int maxLine) {
        if (firstLineWidth <= 0 || restLineWidth <= 0) {
            return new String[]{src};
        }
        // When the whole text fits the first width it comes back as one element, even if it
        // contains line breaks.
        if (((int) paint.measureText(src)) <= firstLineWidth) {
            return new String[]{src};
        }
        ArrayList<String> arrayList = new ArrayList<>();
        char[] charAry = src.toCharArray();
        char key = ' ';
        int lineCount = 0;
        int pLne = 0;
        for (int i = 0; i < charAry.length; i++) {
            key = charAry[i];
            // "\r\n" counts as a single line break
            boolean isBr = key == '\r' && i < charAry.length - 1 && charAry[i + 1] == '\n';
            if (key == '\n' || i == charAry.length - 1 || isBr) {
                lineCount++;
                // The final piece keeps its last character unless that character is '\n'; for
                // example, "ab\r\ncd" yields "ab", then "cd".
                String subLine = i == charAry.length - 1 && key != '\n' ? new String(charAry, pLne, i + 1 - pLne) : new String(charAry, pLne, i - pLne);
                int lineWidth = (int) paint.measureText(subLine);
                if (lineWidth <= firstLineWidth) {
                    arrayList.add(subLine);
                } else {
                    wrapLine(subLine, paint, lineWidth, firstLineWidth, restLineWidth, arrayList);
                }
                if (isBr) {
                    i++;
                }
                pLne = i + 1;
                // After the first source line, every later piece is measured against
                // restLineWidth.
                firstLineWidth = restLineWidth;
            }
        }
        // A trailing newline adds an empty last line only if there are several lines: "ab\ncd\n"
        // gives "ab", "cd", "", while "ab\n" gives only "ab".
        if (lineCount > 1 && key == '\n') {
            arrayList.add("");
        }
        // A maxLine below 1 is raised to 1, and lines beyond the limit are dropped from the end.
        if (maxLine < 1) {
            maxLine = 1;
        }
        while (arrayList.size() > maxLine) {
            arrayList.remove(arrayList.size() - 1);
        }
        return arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * chW sums per-character widths, each truncated to int, so a line can break earlier or later
     * than measuring the whole string would suggest. Example with every character 10 wide and a
     * first width of 35, "aa bb": the space brings chW to 30 and records plW 30, then 'b' brings
     * it to 40, and the line breaks after "aa".
     */
    public static void wrapLine(String srcLine, Paint pnt, int textWidth, int firstLineWidth, int restLineWidth, ArrayList<String> result) {
        char[] charAry = srcLine.toCharArray();
        int line = 0;
        int chW = 0;
        int lastSpace = -1;
        int plW = 0;
        for (int ix = 0; ix < charAry.length; ix++) {
            char c = charAry[ix];
            chW += (int) pnt.measureText(String.valueOf(c));
            if (c == '\n') {
                result.add(new String(charAry, line, ix - line));
                ix++;
                firstLineWidth = restLineWidth;
                line = ix;
                chW = 0;
                lastSpace = -1;
            } else if (chW > firstLineWidth && ix > 0) {
                if (c != ' ' && c != '\t') {
                    if (lastSpace == -1) {
                        // no space to break at: break before the current character
                        if (ix > line) {
                            result.add(new String(charAry, line, ix - line));
                            line = ix;
                            chW = (int) pnt.measureText(String.valueOf(c));
                        }
                    } else {
                        // plW is the width up to and including the last space, so subtracting it
                        // leaves the width of the characters after the space; in the example
                        // above, 40 - 30 = 10 carries over to "b".
                        chW -= plW;
                        result.add(new String(charAry, line, lastSpace - line));
                        lastSpace++;
                        line = lastSpace;
                        lastSpace = -1;
                    }
                } else {
                    // When the overflowing character is itself a space or tab, the line ends
                    // before it and the space is dropped.
                    result.add(new String(charAry, line, ix - line));
                    line = ix + 1;
                    chW = 0;
                    lastSpace = -1;
                }
                firstLineWidth = restLineWidth;
            } else if (c == ' ' || c == '\t' || Character.isSpaceChar(c)) {
                lastSpace = ix;
                plW = chW;
            }
        }
        // The remainder is always added, even when it is empty.
        result.add(new String(charAry, line, charAry.length - line));
    }

    public static String[] wrapText(String src, Paint paint, int firstLineWidth, int restLineWidth) {
        return wrapTextLimited(src, paint, firstLineWidth, restLineWidth, MAX_LINES);
    }
}
