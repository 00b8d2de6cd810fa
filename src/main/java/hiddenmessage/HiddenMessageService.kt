package hiddenmessage

/**
 * How many messages are hidden from the message list, and the switch that lets them light the
 * message tab's red dot (1 on). Nothing hides messages, so both stay 0.
 */
open class HiddenMessageService {
    open fun getHiddenMessageCount(): Int = 0

    open fun getHiddenMessageSwitch(): Int = 0
}
