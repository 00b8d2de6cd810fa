package app.feed2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import com.tencent.karaoke.common.reporter.click.report.ReportItem

/**
 * Reports whether the app may read the location, each time a page that uses it asks: 1 when the
 * main tab page is created, 2 when the app comes to the foreground, 3 on the nearby page.
 */
object ClickReporter {

    fun isPermissionGranted(): Boolean {
        val context = GlobalRuntime.getContext()
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun reportPlayClick(scene: Int, granted: Boolean) {
        ReportItem(
            248067501,
            int1 = scene,
            int2 = if (granted) 1 else 2
        ).report()
    }
}
