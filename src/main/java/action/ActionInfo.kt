package action

/**
 * What a room action message reports: who acted (role), the kind of action (type; actionType is
 * the name the live screens give it), and whether the signed-in user is neither its actor nor its
 * target (isOther). Party screens also read the seat the action concerns and whether to show it.
 */
class ActionInfo {
    var role: Int = 0
    var type: Int = 0
    var isOther: Boolean = false
    var showAction: Boolean = false
    var seatType: Int = 0

    var actionType: Int
        get() = type
        set(value) {
            type = value
        }
}
