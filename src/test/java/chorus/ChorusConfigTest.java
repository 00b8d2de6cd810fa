/*
 * Checks that ChorusConfig.repairConfig returns null for a config holding only its two section
 * markers and no entries, given four lyric time values.
 */
package chorus;

import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Repairing a chorus config against the lyric times.
 */
public class ChorusConfigTest {
    @Test
    public void configWithOnlyItsMarkersCannotBeRepairedAndGivesNull() {
        byte[] data = "<section sing cfg files>\n<section id end>\n".getBytes(StandardCharsets.UTF_8);

        assertNull(ChorusConfig.repairConfig(data, new int[]{0, 1000, 1000, 2000}));
    }
}
