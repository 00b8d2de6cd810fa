package app.scoring;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bratarel.ScoreDetailV2;

/**
 * A chorus recording's sentence scores merged with the partner's stored ones, as the score rules
 * do through ScoreProcessor.mergeScores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScoreProcessorTest {

    @Test
    public void mergesSentenceScoresOfBothSingers() {
        ScoreDetailV2 partner = new ScoreDetailV2(new ArrayList<>(Arrays.asList(61, 70, -1, -1)));
        int[] mine = {80, -1, 50, -1, 90};
        // both sung: truncated mean; one sung: its score; none: -1; past the partner's list: 0
        assertArrayEquals(new int[]{70, 70, 50, -1, 0}, ScoreProcessor.INSTANCE.mergeScores(partner, mine));
    }

    @Test
    public void missingScoresGiveNoSentences() {
        assertArrayEquals(new int[0], ScoreProcessor.INSTANCE.mergeScores(new ScoreDetailV2(), new int[]{80}));
        assertArrayEquals(new int[0], ScoreProcessor.INSTANCE.mergeScores(
                new ScoreDetailV2(new ArrayList<>(Arrays.asList(60))), new int[0]));
    }
}
