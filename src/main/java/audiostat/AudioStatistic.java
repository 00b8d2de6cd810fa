package audiostat;

/** Shared by the play and record statistics, which close a window once this many bytes pass. */
public interface AudioStatistic {
    /** Ten seconds of 44.1 kHz 16-bit stereo PCM. */
    long REPORT_LENGTH_THRESHOLD = 44100L * 2 * 2 * 10;
}
