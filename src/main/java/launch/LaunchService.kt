package launch

/**
 * State of the app's launch, one instance from ServiceLocator: whether the main page was opened
 * from the splash (JumpUtil sets it before opening that page).
 */
class LaunchService {
    @Volatile
    var isLaunchedFromSplash: Boolean = false
}
