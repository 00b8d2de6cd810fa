package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.common.database.entity.feeds.FeedData

/** A feed list's action on one row: bound to the row's feed and position, then run. */
interface FeedActionController {
    fun bindData(model: FeedData, adapterPosition: Int)

    fun excute()
}
