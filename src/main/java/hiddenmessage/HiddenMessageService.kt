package hiddenmessage

/**
 * Holds how many messages are hidden from the message list and the switch that lets them light
 * the message tab's red dot (1 on).
 */
open class HiddenMessageService {
    @Volatile
    private var hiddenMessageCount = 0

    @Volatile
    private var hiddenMessageSwitch = 0

    fun getHiddenMessageCount(): Int = hiddenMessageCount

    fun setHiddenMessageCount(count: Int) {
        hiddenMessageCount = count
    }

    fun getHiddenMessageSwitch(): Int = hiddenMessageSwitch

    fun setHiddenMessageSwitch(value: Int) {
        hiddenMessageSwitch = value
    }
}
