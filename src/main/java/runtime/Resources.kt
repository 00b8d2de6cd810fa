package runtime

import android.content.res.Resources
import app.audio.GlobalRuntime

/** The application's resources, for code outside a Context. */
fun getResources(): Resources = GlobalRuntime.getResources()

/** The same resources under the property name some callers read. */
val resources: Resources
    @JvmName("resourcesValue") get() = GlobalRuntime.getResources()
