package com.tencent.karaoke.common.notedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lyric.LyricUtils;
import lyric2.LyricContent;
import lyricparser.LyricParser;

/**
 * A lyric file parsed by LyricParser and timed through the app's LyricPack: line count, song
 * duration, the span nearest a play time and the length of a sung segment. It needs no part of the
 * app's start, so it runs in a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LyricPackTimingTest {

    private static final String QRC = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<QrcInfos><LyricInfo LyricCount=\"1\">"
            + "<Lyric_1 LyricType=\"1\" LyricContent=\"[ti:Song]&#10;[offset:200]&#10;"
            + "[1000,2000]Hel(1000,500)lo (1500,500)world(2000,1000)&#10;"
            + "[4000,1500]Sing(4000,700) on(4700,800)&#10;"
            + "[7000,1000]End(7000,1000)\"/></LyricInfo></QrcInfos>";

    @Test
    public void qrcFileIsTimedThroughThePack() {
        LyricPack pack = new LyricPack("ugc1");
        pack.primaryLyric = LyricParser.parse(QRC, true, false);

        assertEquals(3, pack.getLineCount());
        assertEquals(8000, pack.getDuration());
        assertEquals("Hello world", pack.getPrimaryLyric().sentences.get(0).text);
        assertEquals(200, pack.primaryLyric.offset);
        // Lines 1 to 2 are sung from 4000 to 8000.
        assertEquals(4000, pack.getLineValue(1, 2));
        LyricPack.TimeSpan span = pack.findNearestSpan(4300);
        assertEquals(4000, span.start);
        assertEquals(1500, span.duration);
        assertEquals(1, pack.primaryLyric.findLineNo(5000));
        // Each timed word of the QRC becomes its own sentence.
        LyricContent words = LyricUtils.copyLyric(pack.primaryLyric);
        assertEquals(6, words.getLineCount());
        assertEquals("lo ", words.sentences.get(1).text);
        assertEquals(1500, words.sentences.get(1).startTime);
    }

    @Test
    public void lrcLinesLastUntilTheNextAndFillTheFallback() {
        String lrc = "[ar:Someone]\n[00:01.50]First line\n[00:04.00][00:09.00]Chorus\n[00:06.25]Third\n[00:11.00]\n";
        LyricPack pack = new LyricPack("ugc2");
        pack.fallbackLyric = LyricParser.parse(lrc, false, false);

        assertEquals(4, pack.getLineCount());
        int[] timeline = pack.getTimeline();
        // Chorus is sung twice; the empty line at 11 s ends the last one.
        assertEquals(1500, timeline[0]);
        assertEquals(4000, timeline[1]);
        assertEquals(9000, timeline[6]);
        assertEquals(11000, timeline[7]);
        assertEquals("Chorus", pack.fallbackLyric.sentences.get(3).text);
        assertTrue(pack.getPrimaryLyric() == pack.fallbackLyric);
        assertNull(LyricParser.parse("no timed line here", false, false));
    }
}
