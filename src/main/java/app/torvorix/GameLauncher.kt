/*
 * Declares starting and ending a game, with each outcome reported through a ResultCallback.
 */
package app.torvorix

interface GameLauncher<Message, Data> {

    fun createGame(
        superID: Long,
        callback: ResultCallback,
        isDemo: Boolean = false,
        isPeaceModel: Boolean = false
    )

    fun endGame(callback: ResultCallback, superID: Int = 1)
}
