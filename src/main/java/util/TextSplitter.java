package util;

import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Breaks a text into the lines that fit a width when drawn with a paint. The lines joined give the
 * text back: a break falls after the last space that fits, or inside a word that fits no line alone.
 */
public final class TextSplitter {
    private TextSplitter() {
    }

    public static String[] split(String text, Paint paint, int firstLineWidth, int lineWidth) {
        ArrayList<String> lines = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return new String[0];
        }
        int start = 0;
        int width = firstLineWidth;
        while (start < text.length()) {
            int count = paint.breakText(text, start, text.length(), true, Math.max(width, 1), null);
            // At least one character a line, so a width smaller than a character still ends.
            int end = start + Math.max(count, 1);
            if (end < text.length() && text.charAt(end) != ' ') {
                int space = text.lastIndexOf(' ', end - 1);
                if (space >= start && space + 1 < end) {
                    end = space + 1;
                }
            }
            // Spaces that start the next line stay on this one.
            while (end < text.length() && text.charAt(end) == ' ') {
                end++;
            }
            lines.add(text.substring(start, end));
            start = end;
            width = lineWidth;
        }
        return lines.toArray(new String[0]);
    }
}
