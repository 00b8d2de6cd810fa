/*
 * Turns raw lyric text into a LyricContent of timed sentences, in whichever of two formats the
 * caller names, since nothing here detects the format. parse rejects blank input, hands the text
 * to parseQrc or parseLrc, and returns null when that yields no sentences. Both parsers trim each
 * line and offer it to readTag first, so metadata and offset lines never become sentences. QRC
 * lines carry their own start and duration, and their word times become character ranges over the
 * text left once the time groups are cut out. LRC lines give only starts, so they are collected,
 * sorted, and each is timed up to the next start.
 */
package lyricparser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lyric2.LyricCharacter;
import lyric2.LyricContent;
import lyric2.LyricSentence;

/**
 * Parses lyric text into a LyricContent.
 * QRC: lines "[start,duration]word(start,duration)word(start,duration)…", times in ms, optionally
 * inside the LyricContent="…" attribute of the QRC XML.
 * LRC: lines "[mm:ss.xx]text", one or more time tags a line; a line lasts until the next one starts.
 * Both take tag lines "[ti:…]", "[ar:…]", …, and "[offset:ms]".
 */
public class LyricParser {
    /**
     * The key must be letters or '#', so LRC time tags such as "[00:12.34]" and QRC line heads
     * never match and fall through to the line parsers.
     */
    private static final Pattern TAG = Pattern.compile("^\\[([a-zA-Z#]+):(.*)\\]$");
    private static final Pattern QRC_LINE = Pattern.compile("^\\[(\\d+),(\\d+)\\](.*)$");
    /**
     * Each "(start,duration)" follows the word it times, so the text between two matches is one
     * word.
     */
    private static final Pattern QRC_WORD_TIME = Pattern.compile("\\((\\d+),(\\d+)\\)");
    /**
     * Minutes take any number of digits, seconds one or two, and the optional 1 to 3 digit
     * fraction may follow '.' or ':'; "[01:02.5]" and "[1:2:050]" both match.
     */
    private static final Pattern LRC_TIME = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    /**
     * The value stops at the first double quote, so quotes inside it must be escaped, and
     * unescapeXml restores them.
     */
    private static final Pattern XML_CONTENT = Pattern.compile("LyricContent=\"([^\"]*)\"");
    /**
     * An LRC line with no line after it lasts this long.
     */
    private static final long LAST_LRC_LINE_DURATION = 5000;

    /**
     * Returns null for null or blank text and for text in which no timed line is found.
     */
    public static LyricContent parse(String text, boolean isQrc, boolean isRtl) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        // LRC text handed to parseQrc matches no QRC line and adds no sentences, so parse then
        // returns null.
        LyricContent content = isQrc ? parseQrc(text) : parseLrc(text);
        if (content.isEmpty()) {
            return null;
        }
        content.rtl = isRtl;
        return content;
    }

    private static LyricContent parseQrc(String text) {
        Matcher xml = XML_CONTENT.matcher(text);
        if (xml.find()) {
            // Only the first attribute is used, and its unescaped value replaces the whole text.
            text = unescapeXml(xml.group(1));
        }
        LyricContent content = new LyricContent(LyricContent.TYPE_QRC, 0, new ArrayList<>(), true);
        // A '\r' left over from CRLF line ends is removed by the trim below.
        for (String rawLine : text.split("\n")) {
            String line = rawLine.trim();
            if (line.isEmpty() || readTag(content, line)) {
                continue;
            }
            Matcher m = QRC_LINE.matcher(line);
            if (!m.matches()) {
                continue;
            }
            // A digit run too long for a long throws NumberFormatException out of parse.
            long start = Long.parseLong(m.group(1));
            long duration = Long.parseLong(m.group(2));
            String body = m.group(3);
            StringBuilder sentenceText = new StringBuilder();
            ArrayList<LyricCharacter> characters = new ArrayList<>();
            Matcher word = QRC_WORD_TIME.matcher(body);
            int bodyPos = 0;
            while (word.find()) {
                // Example: body "Hel(0,300)lo(300,200)" gives text "Hello" and characters [0,3) at
                // 0 ms for 300 ms and [3,5) at 300 ms for 200 ms.
                String wordText = body.substring(bodyPos, word.start());
                int from = sentenceText.length();
                sentenceText.append(wordText);
                characters.add(new LyricCharacter(Long.parseLong(word.group(1)), Long.parseLong(word.group(2)),
                        from, sentenceText.length()));
                bodyPos = word.end();
            }
            // Text after the last time group stays in the sentence text but has no character, so
            // LyricSentence makes no word of it.
            sentenceText.append(body.substring(bodyPos));
            content.sentences.add(new LyricSentence(sentenceText.toString(), start, duration,
                    characters.isEmpty() ? null : characters));
        }
        return content;
    }

    private static LyricContent parseLrc(String text) {
        LyricContent content = new LyricContent(LyricContent.TYPE_LRC, 0, new ArrayList<>(), true);
        // Start time and text of every timed line, empty lines included: they end the line before.
        ArrayList<long[]> starts = new ArrayList<>();
        // starts holds {time, index into texts}, so sorting the times keeps each one tied to its
        // text.
        ArrayList<String> texts = new ArrayList<>();
        for (String rawLine : text.split("\n")) {
            String line = rawLine.trim();
            if (line.isEmpty() || readTag(content, line)) {
                continue;
            }
            Matcher m = LRC_TIME.matcher(line);
            int end = 0;
            ArrayList<Long> times = new ArrayList<>();
            // Only tags packed together at the line's start count. "[00:01.00][00:05.00]Hi" gives
            // two times, while a line without a leading tag gives none and is dropped.
            while (m.find() && m.start() == end) {
                long minutes = Long.parseLong(m.group(1));
                long seconds = Long.parseLong(m.group(2));
                long millis = 0;
                String fraction = m.group(3);
                if (fraction != null) {
                    // ".5" is half a second, ".05" and ".050" are 50 ms.
                    millis = Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                }
                // Example: "[01:02.5]" gives 60000 + 2000 + 500 = 62500 ms.
                times.add(minutes * 60000 + seconds * 1000 + millis);
                end = m.end();
            }
            String lineText = line.substring(end).trim();
            for (Long time : times) {
                starts.add(new long[]{time, texts.size()});
                texts.add(lineText);
            }
        }
        // Collections.sort is stable, so lines with equal start times keep their file order; one
        // of them then gets a duration of 0.
        Collections.sort(starts, (a, b) -> Long.compare(a[0], b[0]));
        for (int i = 0; i < starts.size(); i++) {
            String lineText = texts.get((int) starts.get(i)[1]);
            // An empty line makes no sentence, but its start still ended the line before it. With
            // "A" at 1000, "" at 4000 and "B" at 9000, A lasts 3000 ms and B 5000 ms.
            if (lineText.isEmpty()) {
                continue;
            }
            long start = starts.get(i)[0];
            long duration = i + 1 < starts.size() ? starts.get(i + 1)[0] - start : LAST_LRC_LINE_DURATION;
            content.sentences.add(new LyricSentence(lineText, start, duration, null));
        }
        return content;
    }

    /**
     * Takes "[key:value]" into the tags, "[offset:ms]" into the offset; false for any other line.
     */
    private static boolean readTag(LyricContent content, String line) {
        Matcher tag = TAG.matcher(line);
        if (!tag.matches()) {
            return false;
        }
        // Keys are lowercased, so "[TI:x]" and "[ti:x]" both go under "ti".
        String key = tag.group(1).toLowerCase(Locale.ROOT);
        String value = tag.group(2).trim();
        if ("offset".equals(key)) {
            try {
                content.offset = Integer.parseInt(value.startsWith("+") ? value.substring(1) : value);
            } catch (NumberFormatException ignored) {
                // A malformed offset leaves 0.
            }
        } else {
            content.metadata.put(key, value);
        }
        return true;
    }

    private static String unescapeXml(String s) {
        // "&amp;" is replaced last so that "&amp;lt;" becomes "&lt;" and not "<".
        return s.replace("&#10;", "\n").replace("&#13;", "\r").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
