package report;

/**
 * The live room's report ids that the add-song page sends through the live reporter, laid out as
 * LiveReporter's code tables are: {type, subtype, reserve}.
 */
public final class LiveReportKeys {

    private LiveReportKeys() {
    }

    /** The add-song page: its tab click (the tab's position plus 1) and its exposure to the host and to a fan. */
    public static final class AddSong {
        public static final int[] TAB_CLICK = {248, 248963, 248963034};
        public static final int[] HOST_EXPOSURE = {247, 247963, 247963018};
        public static final int[] AUDIENCE_EXPOSURE = {247, 247963, 247963019};

        private AddSong() {
        }
    }
}
