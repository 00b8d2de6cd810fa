/*
 * Mutable holder of room id, owner, type and show type, all nullable.
 */
package app.party3

data class PartyOpusData(
    var evbeRoId: String?,
    var roomOwner: Long?,
    var roomType: Int?,
    var roomShowType: Int?

)
