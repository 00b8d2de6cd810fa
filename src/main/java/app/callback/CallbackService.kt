/*
 * Service contract for registering a boolean callback and querying readiness.
 */
package app.callback

import com.lordaren.micro.service.MicroLifeService

public interface CallbackService : MicroLifeService {
    public fun registerCallback(callback: BooleanCallback)

    public fun isReady(): Boolean
}
