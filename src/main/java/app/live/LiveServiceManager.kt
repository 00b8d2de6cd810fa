/*
 * Registers a fixed set of live-room services into a ControllerContainer when an instance is
 * created. Every service except one is added unconditionally in the init block, in a set sequence.
 * The enter/exit animation service is added only when isLiveEnded reads false at that moment.
 * Nothing is registered after construction.
 */
package app.live

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.service.enter.LiveEnterActionService
import com.tencent.karaoke.module.live.service.enter.LiveEnterRoomService
import com.tencent.karaoke.module.live.service.game.LivePollGameService
import com.tencent.karaoke.module.live.service.game.LivePollPkMatchService
import com.tencent.karaoke.module.live.service.im.MivaRiaService
import com.tencent.karaoke.module.live.service.modify.LiveModifyRoomService
import app.live.transition.LiveEnterExitAnimService
import app.live.transition.LiveFlowTipService
import app.live.transition.LiveHeartService
import app.live.transition.LiveLoginService
import app.live.transition.LiveStateService
import app.live.transition.LiveTransitionRunnableService
import app.live.transition.LiveUserService
import live.controller.ControllerContainer
import live.exit.LiveExitRoomService

class LiveServiceManager : ControllerContainer() {
    override val logTag: String get() {
        return "LiveServiceManager"
    }

    init {
        LogUtil.i(logTag, "start register LiveServiceManager")
        addController(LiveEnterRoomService())
        addController(LiveExitRoomService())
        addController(LiveModifyRoomService())
        addController(MivaRiaService())
        addController(LivePollGameService())
        addController(LivePollPkMatchService())
        addController(LiveHeartService())
        addController(LiveEnterActionService())
        addController(LiveLoginService())
        addController(LiveStateService())
        // isLiveEnded is read once, during construction, so a later change to it never adds or
        // removes this service.
        if (!isLiveEnded) {
            addController(LiveEnterExitAnimService())
        }
        addController(LiveUserService())
        addController(LiveTransitionRunnableService())
        addController(LiveFlowTipService())
    }
}
