/*
 * Callbacks for clicks and actions on board items, with their view.
 */
package app.leaderboard

import android.view.View

interface OnBoardItemListener {
    fun onBoardItemClick(boardType:Int,uid:Long?,view:View,position:Int)
    fun onBoardItemAction(type:Int,action:String?,view:View,depth:Int)
}
