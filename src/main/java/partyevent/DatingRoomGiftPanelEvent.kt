package partyevent

/** Asks the party room to bring itself to the front and open the gift panel at giftId (null: the default). */
class DatingRoomGiftPanelEvent(val giftId: Long?)
