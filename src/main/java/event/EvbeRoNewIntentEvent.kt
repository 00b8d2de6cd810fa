/*
 * Event that carries a newly received Intent; the intent may be null.
 */
package event

import android.content.Intent

data class EvbeRoNewIntentEvent(
   val intent : Intent?
)
