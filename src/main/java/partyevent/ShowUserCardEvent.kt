package partyevent

import android.app.Activity
import java.lang.ref.WeakReference

/** Asks the party room to open the user card of uid over the given activity. */
class ShowUserCardEvent(val uid: Long, val activityRef: WeakReference<Activity>?)
