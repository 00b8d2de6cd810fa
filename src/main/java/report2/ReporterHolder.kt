/*
 * Creates one shared AlbumReporter and one UgcReporter when ReporterHolder is first loaded, both
 * backed by ClickReportManager.getInstance() and exposed to Java as static fields through
 * @JvmField.
 */
package report2

import com.tencent.karaoke.common.reporter.ClickReportManager
import extreporters.UgcReporter

class ReporterHolder {
    companion object {
        @JvmField
        val albumReporter: AlbumReporter = AlbumReporter(ClickReportManager.getInstance())
        @JvmField
        val ugcReporter = UgcReporter(ClickReportManager.getInstance())
    }
}
