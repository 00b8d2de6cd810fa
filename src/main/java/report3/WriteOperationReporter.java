package report3;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;

/**
 * The write report of a follow (follow 1) or an unfollow (0) made in the recommended users list of
 * a tab, with the recommendation's reason and algorithm, under ids chosen here: 203010 and its
 * reserves.
 */
public final class WriteOperationReporter {
    private WriteOperationReporter() {
    }

    public static void reportWriteOperation(int tabType, long toUid, int follow, int reason, String algorithmId,
                                            String traceId, String algorithmType, String abtestId) {
        WriteOperationReport report = new WriteOperationReport(203, 203010, follow == 1 ? 203010001 : 203010002, false);
        report.setToUid(toUid);
        report.setFieldsInt1(tabType);
        report.setRecType(reason);
        report.setAlgorithm(algorithmId);
        report.setTraceId(traceId);
        report.setAlgorithmType(algorithmType);
        report.setRecSource(abtestId);
        KaraokeProvider.getReporter().report(report);
    }
}
