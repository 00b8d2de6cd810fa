/*
 * Contract for a view that takes RankBoardData and then binds an item listener by index.
 */
package app.leaderboard

interface RankBoardView {
    fun setBoardData(boardData: RankBoardData)
    
    fun bindItem(listener: OnBoardItemListener, index: Int)
}
