package app.report2;

import com.tencent.karaoke.common.reporter.CommonClickReporter;

public class ReporterHolder extends CommonClickReporter {

    /**
     * Field initializers run after the CommonClickReporter constructor, so helper gets the
     * reportManager set there.
     */
    public final LiveReporter helper = new LiveReporter(this.reportManager);

    /** The names the live controllers and views report through; each is the live reporter above. */
    public final LiveReporter reporter = helper;
    public final LiveReporter liveReporter = helper;
    public final LiveReporter remarkUtilFactory = helper;
    public final LiveReporter LIVE = helper;
    /** The public screen's and the PK's reports, as the live controllers read them. */
    public final LiveReporter panelHelper = helper;
    public final LiveReporter pkReporter = helper;
    public final LiveReporter chatHelper = helper;
    public final LiveReporter partyReportHelper = helper;

    /** The public screen, refreshed after a system message is added to it (the song-finished notice). */
    public final ScreenManager screenManager = new ScreenManager();

    public static final class ScreenManager {
        /** The public screen's controller lays its chat list out again for the new messages. */
        public void refresh() {
            com.tencent.karaoke.LiveController controller = com.tencent.karaoke.LiveContext.getLiveController();
            if (controller == null) {
                return;
            }
            com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController screen =
                    controller.getComponent(com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController.class);
            if (screen != null) {
                screen.onRefresh2();
            }
        }
    }

    public LiveReporter getRemarkUtilFactory() {
        return helper;
    }

}
