package performance

import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import services.BasePresenter

/**
 * The performance downgrade service: the downgrade level of each module on this device, and the
 * lowest-device answers for small games and auto play. PerformanceLineServiceImpl implements it.
 */
interface DowngradeService : BasePresenter<PerformanceAdapter> {

    fun updateDowngradeConfig()

    /** updateDowngradeConfig under the name that the WNS config observer calls. */
    fun refreshConfig() = updateDowngradeConfig()

    fun getDowngradeLevel(module: DowngradeModuleDefine, params: MutableMap<String, Any>? = null): DowngradeConst.Level

    fun isLowestDeviceForSmallGameIds(gameIdList: Array<String>): MutableMap<String, Boolean>

    fun isLowestDeviceForSmallGame(url: String): Boolean

    fun isLowestDeviceByGameId(gameId: String): Boolean

    fun isLowestDeviceForAutoPlay(scene: String): Boolean

    /** The web service's name for isLowestDeviceForSmallGame. */
    fun isLowestDevice(url: String): Boolean = isLowestDeviceForSmallGame(url)

    /** The Evvivo interface module's name for isLowestDeviceForAutoPlay. */
    fun isAutoPlayForbidden(scene: String): Boolean = isLowestDeviceForAutoPlay(scene)

    /** The Evvivo interface module's name for isLowestDeviceForSmallGameIds. */
    fun getGameDowngradeConfigs(gameIdList: Array<String>): MutableMap<String, Boolean> = isLowestDeviceForSmallGameIds(gameIdList)

    /** The feed's game-status line's name for isLowestDeviceForSmallGameIds. */
    fun getGameStatuses(gameIdList: Array<String>): MutableMap<String, Boolean> = isLowestDeviceForSmallGameIds(gameIdList)

    /** The user page's game row's name for isLowestDeviceForSmallGameIds: a game is shown when its state is false. */
    fun getFilterStates(gameIdList: Array<String>): MutableMap<String, Boolean> = isLowestDeviceForSmallGameIds(gameIdList)

    /** The pitch view's name for getDowngradeLevel. */
    fun getDegradeState(module: DowngradeModuleDefine): DowngradeConst.Level = getDowngradeLevel(module)

    /** The pitch effects' name for getDowngradeLevel. */
    fun getLevel(module: DowngradeModuleDefine): DowngradeConst.Level = getDowngradeLevel(module)

    /** getDowngradeLevel under the name the old preview player asks it. */
    fun getLevelSync(module: DowngradeModuleDefine): DowngradeConst.Level = getDowngradeLevel(module)

    /** isLowestDeviceForSmallGameIds under the name the web pages' bridge calls it. */
    fun getLowestDeviceMap(gameIdList: Array<String>): MutableMap<String, Boolean> = isLowestDeviceForSmallGameIds(gameIdList)
}
