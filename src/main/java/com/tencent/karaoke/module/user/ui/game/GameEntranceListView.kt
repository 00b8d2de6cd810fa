/*
 * Shows a titled horizontal row of game entries and hides itself when no game passes filtering.
 * The constructor sizes each cell so four fit across the screen, and connects a RecyclerView to a
 * GameEntranceAdapter. setGameList asks DowngradeService for each game app id's filter state on a
 * pool thread, then posts to the main thread to set visibility, the counted title and the adapter
 * data. The first non-empty result per view also sends one exposure report, chosen by mode.
 */
package com.tencent.karaoke.module.user.ui.game

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.entrance.GameClickListener
import app.game.entrance.GameEntranceAdapter
import app.game.entrance.SpacingItemDecoration
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import performance.DowngradeService
import renvolin.GameInfo
import service.ServiceLocator
import taskpool.TaskExecutor
import taskpool.ThreadPools

class GameEntranceListView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Default cell size of 80dp, kept only when the reported screen width is not positive.
     */
    private var itemWidth: Int = DisplayUtil.dipToPx(80f)

    private val titleView: TextView
    private val listView: RecyclerView
    private val adapter: GameEntranceAdapter
    /**
     * Set on the main thread after the first non-empty list, so later setGameList calls skip the
     * report block even when mode matched neither report.
     */
    private var hasReported = false

    init {
        val screenWidth = DisplayUtils.getScreenWidth()
        if (screenWidth > 0) {
            // Four cells share the width left after 16dp padding on each side and three 8dp gaps;
            // if 16dp is 48px and 8dp is 24px, a 1080px screen gives (1080 - 96 - 72) / 4 = 228px.
            itemWidth = (screenWidth - DisplayUtil.dipToPx(16f) * 2 - DisplayUtil.dipToPx(8f) * 3) / 4
        }
        LayoutInflater.from(context).inflate(R.layout.user_game_entrance_list_view, this)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(ViewGroup.LayoutParams(-1, -2))
        setOrientation(VERTICAL)
        titleView = findViewById(R.id.tv_title)
        listView = findViewById(R.id.rl_list)
        // The row is exactly one cell tall, so the cells are square.
        listView.layoutParams.height = itemWidth
        adapter = GameEntranceAdapter(itemWidth)
        listView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        listView.setLayoutManager(linearLayoutManager)
        listView.setAdapter(adapter)
        // This 8dp spacing matches the three gaps subtracted when computing itemWidth.
        listView.addItemDecoration(SpacingItemDecoration(DisplayUtil.dipToPx(8f)))
    }

    fun setGameList(strText: String, list: List<GameInfo>?, listener: GameClickListener, mode: Int, isSelected: Boolean) {

        // The filter lookup runs off the main thread, and views are touched only inside the block
        // posted to the main handler below.
        ThreadPools.getDefaultThreadPool().submit(object : TaskExecutor.Job<Any> {
            override fun run(jc: TaskExecutor.Token): Any? {
                val list2 = ArrayList<GameInfo>()
                if (list != null) {
                    val size = list.size
                    val strArr = Array(size) { "" }
                    val length = list.size
                    for (i in 0 until length) {
                        strArr[i] = list.get(i).uGameAppId.toString()
                    }
                    val filterStateMap =
                        (ServiceLocator.get(DowngradeService::class) as DowngradeService).getFilterStates(
                            strArr
                        )
                    // Only games whose filter state is explicitly false are shown
                    for (elem in list) {
                        // A game id missing from the map gives null, which is not false, so that
                        // game is dropped too.
                        if (filterStateMap.get(elem.uGameAppId.toString()) == false) {
                            list2.add(elem)
                        }
                    }
                }

                ThreadPools.getMainHandler().post {


                    // Nothing passed the filter or the list was null, so the whole view is hidden
                    // and nothing is reported.
                    if (list2.isEmpty()) {
                        ViewUtils.setVisibleOrGone(this@GameEntranceListView, false)
                        return@post
                    }

                    ViewUtils.setVisibleOrGone(this@GameEntranceListView, true)

                    // The title text is followed by a space and the count, so strText "Games" with
                    // three kept entries gives "Games 3".
                    val str = "$strText ${list2.size}"

                    titleView.setText(str)
                    adapter.setGames(list2, listener, mode, isSelected)
                    // Exposure is reported only once per view
                    if (!hasReported) {
                        hasReported = true
                        val builder = StringBuilder()
                        builder.append("{")
                        // Builds the ids as a slash-joined list in braces, so ids 101 and 202 give
                        // "{101/202}".
                        for (elem in list2) {
                            builder.append(elem.uGameAppId)
                            if (elem != list2.get(list2.size - 1)) {
                                builder.append("/")
                            }
                        }
                        builder.append("}")
                        val count = list2.size
                        val ids = builder.toString()
                        // Mode 8 sends the main game list exposure and mode 9 the secondary one;
                        // any other mode reports nothing.
                        if (mode != 8) {
                            if (mode == 9) {

                                KaraokeProvider.getReporter().userPageReporter.reportSecondaryGameListExposure(count, ids)
                            }
                        } else {
                            KaraokeProvider.getReporter().userPageReporter.reportGameListExposure(count, ids)
                        }
                    }
                }
                return null
            }
        });


    }

    fun setTitleStyle(size: Float, bold: Boolean) {
        titleView.setTextSize(size)
        // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL.
        titleView.setTypeface(if (bold) Typeface.defaultFromStyle(1) else Typeface.defaultFromStyle(0))
    }
}
