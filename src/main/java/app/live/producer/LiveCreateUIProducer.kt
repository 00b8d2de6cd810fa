package app.live.producer

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class LiveCreateUIProducer {

    /** Adds the create-show page to the activity; args carry the create arguments and the container id. */
    abstract fun addFragment(activity: FragmentActivity, args: Bundle)

    /** Opens the create-show page in its own activity. */
    abstract fun startActivity(context: Context, args: Bundle)

    companion object {
        private lateinit var liveCreateUIProducer: LiveCreateUIProducer

        fun setProducer(producer: LiveCreateUIProducer) {
            liveCreateUIProducer = producer
        }

        /**
         * Throws UninitializedPropertyAccessException if setProducer has not been called yet.
         */
        fun getProducer() = liveCreateUIProducer
    }
}
