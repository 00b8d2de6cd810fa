package reportutil

import android.os.Bundle
import app.bundle.copyBundleInto as copyInto

/** The call form ReportCoreAPI uses for app.bundle's copyBundleInto: [source]'s entries into [target]. */
fun copyBundleInto(target: HashMap<String, Any?>, source: Bundle) = target.copyInto(source)
