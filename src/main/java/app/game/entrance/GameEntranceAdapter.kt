/*
 * Shows games as square image tiles in a RecyclerView and passes tile clicks to a
 * GameClickListener. setGames replaces the list, listener, mode and flag together, then rebinds
 * every item. onBindViewHolder stores each game in its view's tag, loads the logo and sends
 * exposure reports, but only in modes 8 and 9. The click handler reads that tag back and finds the
 * position with indexOf.
 */
package app.game.entrance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.belrinor.singpal.R
import renvolin.GameInfo
import config.AppConfig

class GameEntranceAdapter(private val itemWidth: Int) :
    RecyclerView.Adapter<GameEntranceAdapter.GameViewHolder>() {
    /**
     * Keeps its own copy of the games, so later changes to the caller's list are not shown until
     * setGames is called again.
     */
    private val mGames: MutableList<GameInfo> = ArrayList()
    /**
     * Null until the first setGames call, so clicks before then are dropped.
     */
    private var mListener: GameClickListener? = null
    /**
     * Chooses which exposure reports onBindViewHolder sends; any value other than 8 or 9 sends
     * none.
     */
    private var mMode = 0
    /**
     * Only read in mode 9, where it picks the third argument of the exposure report.
     */
    private var mIsFromMSOActivity = false

    /**
     * Sets games
     */
    fun setGames(
        list: List<GameInfo>, listener: GameClickListener, mode: Int,
        isFromMSOActivity: Boolean
    ) {
        mListener = listener
        mMode = mode
        mIsFromMSOActivity = isFromMSOActivity
        mGames.clear()
        mGames.addAll(list)
        // Rebinds every visible item, so in modes 8 and 9 their exposure reports are sent again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_view, parent, false)
        // Width and height both take itemWidth, so every tile is square.
        itemView.layoutParams.width = itemWidth
        itemView.layoutParams.height = itemWidth
        // The game is read from the tag at click time, so a recycled view reports the game it
        // shows now.
        itemView.setOnClickListener { v: View -> onItemClick(this, v) }
        return GameViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: GameViewHolder,
        position: Int
    ) {
        val game = mGames[position]
        // The click handler depends on this tag, and setting it on every bind keeps a recycled
        // view from holding an earlier game.
        holder.itemView.tag = game
        // The same drawable is used as both the default image and the failure image.
        holder.mImageView?.setAsyncDefaultImage(R.drawable.game_entrance_default)
        holder.mImageView?.setAsyncFailImage(R.drawable.game_entrance_default)
        holder.mImageView?.setAsyncImage(game.strLogoUrl)
        // Reports are sent on each bind, so an item that scrolls back into view is reported again.
        when (mMode) {
            8 -> {
                KaraokeProvider.getReporter().entertainment.reportGameEntranceExposure(position, game.uGameAppId)
                KaraokeProvider.getReporter().exposureReporter
                    .report(
                        AppConfig.getReportSource(),
                        -1L,
                        1990,
                        null,
                        null,
                        null,
                        -1,
                        -1L,
                        -1,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
            }

            9 -> {
                KaraokeProvider.getReporter().entertainment.reportGameListExposure(position, game.uGameAppId)
                KaraokeProvider.getReporter().exposureReporter
                    .report(
                        AppConfig.getReportSource(),
                        -1L,
                        if (mIsFromMSOActivity) 2080 else 2180,
                        null,
                        null,
                        null,
                        -1,
                        -1L,
                        -1,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
            }
        }
    }

    override fun getItemCount(): Int {
        return mGames.size
    }

    // Falls back to the first position when the game is not in the list
    fun indexOf(game: GameInfo?): Int {
        for ((i, g) in mGames.withIndex()) {
            // Compares with GameInfo equality, so when the list holds duplicates the first equal
            // game wins.
            if (g == game) return i
        }
        return 0
    }

    private fun onItemClick(adapter: GameEntranceAdapter, v: View) {
        val tag = v.tag
        // If the tag is not a GameInfo, game is null and the click is ignored.
        val game = if (tag is GameInfo) tag else null
        if (game != null) {
            adapter.mListener?.onGameClick(game, adapter.indexOf(game))
        }
    }

    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mImageView: CornerAsyncImageView?

        init {
            // Null if the inflated layout lacks this id, which is why every use in
            // onBindViewHolder goes through a safe call.
            mImageView = itemView.findViewById(R.id.iv_game)
        }
    }
}
