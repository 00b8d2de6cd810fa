package app.report2;

import com.tencent.karaoke.common.reporter.CommonClickReporter;

public class ReporterHolder extends CommonClickReporter {

    /**
     * Field initializers run after the CommonClickReporter constructor, so helper gets the
     * reportManager set there.
     */
    public final LiveReporter helper = new LiveReporter(this.reportManager);

}
