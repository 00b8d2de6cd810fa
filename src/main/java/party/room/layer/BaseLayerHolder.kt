package party.room.layer

/**
 * Base of the party room page's layer holders (mic list, leave, upgrade): each one binds the views
 * of one layer of the room's root view.
 */
abstract class BaseLayerHolder
