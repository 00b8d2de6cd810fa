package feeds.live.api

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import net.NetResponse
import net.ResponseCallback

interface RequestApi {
    /**
     * Returns a RequestApi, so lifecycle and dialog setup can be chained before a request.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner): RequestApi

    fun attachDialog(dialog: Dialog): RequestApi

    fun <Rsp> requestFlow(clazz: Class<Rsp>): Flow<NetResponse<Rsp>>

    fun register(callback: ResponseCallback<*, *>)
}
