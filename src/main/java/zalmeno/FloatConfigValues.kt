package zalmeno

import android.widget.FrameLayout
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatViewBuilder
import floatwindow3.FloatConfig
import view.callback.ViewEventListener

// FloatConfig's values under the property names the float registry (ZalmeNo) and the activity
// float manager (ActivityZalmeNo) read them by; FloatConfig keeps its fields behind getters.

val FloatConfig.floatTag: String get() = getFloatTag()

val FloatConfig.importance: Int get() = getImportance()

val FloatConfig.isWidthMatch: Boolean get() = isWidthMatch()

val FloatConfig.isHeightMatch: Boolean get() = isHeightMatch()

val FloatConfig.isDebug: Boolean get() = isDebug()

val FloatConfig.locationPair: Pair<Int, Int> get() = getLocationPair()

val FloatConfig.gravity: Int get() = getGravity()

val FloatConfig.floatWindowsWidth: Int get() = getFloatWindowsWidth()

val FloatConfig.floatWindowsHeight: Int get() = getFloatWindowsHeight()

val FloatConfig.containerView: FrameLayout? get() = getContainerView()

val FloatConfig.callbacks: ViewEventListener? get() = getCallbacks()

val FloatConfig.floatCallbacks: FloatViewBuilder? get() = getFloatCallbacks()
