package feedback

import com.tencent.karaoke.common.routingcenter.FeedbackService
import app.audio.GlobalRuntime
import router.Router

/**
 * Opens the feedback page that an aisee feedback schema asks for, through the feedback module's service.
 */
object FeedbackHelper {
    /** The page takes the schema as its destination; the caller's time span [logSpanMs] (an hour) is not passed on, as the feedback service takes none. */
    fun openFeedback(logSpanMs: Long, schemaUrl: String?) {
        Router.getInstance().navigation(FeedbackService::class.java)
            ?.startAiseeFeedbackFragment(GlobalRuntime.getContext(), null, schemaUrl ?: "")
    }
}
