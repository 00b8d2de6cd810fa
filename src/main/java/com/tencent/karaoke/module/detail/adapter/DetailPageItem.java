package com.tencent.karaoke.module.detail.adapter;

import BRIVERO.GetUgcDetailRsp;
import BRIVERO.UgcTopic;

import com.tencent.karaoke.module.detail.ui.DetailFragment;

/**
 * One card of the detail page's card pager: the page, its work and detail answer, and the card's
 * type (2: the gift income rank).
 */
public class DetailPageItem {
    public final DetailFragment fragment;
    public final UgcTopic ugcTopic;
    public final String fromPage;
    public final GetUgcDetailRsp detailRsp;
    public final int type;

    public DetailPageItem(DetailFragment fragment, UgcTopic ugcTopic, String fromPage, GetUgcDetailRsp detailRsp, int type) {
        this.fragment = fragment;
        this.ugcTopic = ugcTopic;
        this.fromPage = fromPage;
        this.detailRsp = detailRsp;
        this.type = type;
    }
}
