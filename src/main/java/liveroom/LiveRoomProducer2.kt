package liveroom

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class LiveRoomProducer2 {

    /** The live room page for these args (create or join arguments and the container id), or null. */
    abstract fun addFragment(args: Bundle): Fragment?

    /** Puts the live room page into the activity's container named by KEY_CONTAINER_VIEW_ID. */
    open fun addFragment(activity: FragmentActivity, args: Bundle) {
        addFragment(args)?.let { fragment ->
            activity.supportFragmentManager.beginTransaction()
                .replace(args.getInt("KEY_CONTAINER_VIEW_ID"), fragment)
                .commitAllowingStateLoss()
        }
    }

    /** Opens the live room page in its own activity. */
    abstract fun startActivity(context: Context, args: Bundle)

    companion object {

        /**
         * Reading producer before this is assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var liveRoomUIProducer: LiveRoomProducer2

        val producer: LiveRoomProducer2
            get() {
                return liveRoomUIProducer
            }

        fun getInstance(): LiveRoomProducer2 = producer

        fun setProducer(producer: LiveRoomProducer2) {
            liveRoomUIProducer = producer
        }

        /**
         * Only delegates to destroy.
         */
        fun release(producer: LiveRoomProducer2) {
            destroy(producer)
        }

        private fun destroy(producer: LiveRoomProducer2) {
        }
    }

}
