/*
 * Builds a recommend-feed card for video items by pulling the child views out of CardItemViews and
 * giving each one a Recommend*Controller. All the controllers share the inherited
 * innerEventDispatcher. After creation they are registered in the inherited controllers collection
 * in a fixed sequence. RecommendVideoController is placed in contentController.
 */
package com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.cardreport.BeaconCardShowAndPlayReport
import feed.card.CardItemViews
import feed.card.ExtraView
import feed.card.ObbView
import feed.card.SeekView
import feed.card.SingButtonView
import feed.card.UserView
import feed.card.VideoView2
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendBackgroundController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendExtraInfoController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendLikeController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendLoadingController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendObbInfoController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendSeekController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendSingButtonController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendUserInfoController
import com.tencent.karaoke.module.feeds.ui.card.controller.RecommendVideoController
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class RecommendVideoViewHolder(feed:CardItemViews, container: View, fragment: KtvBaseFragment) :
    RecommendViewHolder(feed,container,fragment){

    companion object{
        private const val TAG = "RecommendVideoViewHolder"
    }

    /**
     * These non-null vars have no initializer, so each must be assigned in init before
     * construction ends or the class does not compile.
     */
    private var recommendExtraInfo : ExtraView
    private var videoView : VideoView2
    private var recommendObbInfo : ObbView
    private var recommendUserInfo : UserView
    private var recommendSingButtonView : SingButtonView
    private var recommendSeekView : SeekView
    private var likeView : LinearLayout
    private var loadingView : ProgressBar
    /**
     * Holds the blurred cover view taken from getBlurCoverBackGround.
     */
    private var recommendBackground : ImageView
    private var recommendLike : KaraLottieAnimationView

    /**
     * These are public handles to the individual controllers; the same instances are also added to
     * controllers.
     */
    var extraController: RecommendExtraInfoController
    var obbInfoController: RecommendObbInfoController
    var userInfoController: RecommendUserInfoController
    var singButtonController: RecommendSingButtonController
    var seekController: RecommendSeekController
    var backgroundController : RecommendBackgroundController
    var likeController : RecommendLikeController

    /**
     * Superclass initialization is complete when this block runs, so innerEventDispatcher and
     * controllers are already available.
     */
    init{
        recommendExtraInfo = feed.getExtraView()
        videoView = feed.getVideoView()
        recommendObbInfo = feed.getObbView()
        recommendUserInfo = feed.getUserView()
        recommendSingButtonView = feed.getSingButtonView()
        recommendSeekView = feed.getSeekView()
        likeView = feed.getLikeView()
        loadingView = feed.getLoadView()
        recommendBackground = feed.getBlurCoverBackGround()
        recommendLike = feed.getFullLikeView()

        // The extra-info controller receives the like row as well as the extra view.
        extraController = RecommendExtraInfoController(recommendExtraInfo, likeView, 10,
            innerEventDispatcher)
        obbInfoController = RecommendObbInfoController(recommendObbInfo, 10, innerEventDispatcher)
        userInfoController = RecommendUserInfoController(recommendUserInfo, 10, innerEventDispatcher)
        singButtonController = RecommendSingButtonController(recommendSingButtonView, 10, innerEventDispatcher)
        // contentController is inherited from RecommendViewHolder; in this holder it is filled
        // with RecommendVideoController bound to the card's VideoView2.
        contentController = RecommendVideoController(videoView, 10, innerEventDispatcher)
        seekController = RecommendSeekController(recommendSeekView, 10, innerEventDispatcher)
        // The background controller is given the whole card root, feed.view, rather than the
        // blurred cover view fetched above.
        backgroundController = RecommendBackgroundController(feed.view, 10, innerEventDispatcher)
        likeController = RecommendLikeController(recommendLike, 10, innerEventDispatcher)
        // loadingController is also an inherited property, assigned here rather than declared in
        // this class.
        loadingController = RecommendLoadingController(loadingView, 10, innerEventDispatcher)

        // The registration sequence differs from the creation sequence above: seek, background,
        // content, like and loading are appended in that sequence after the first four.
        controllers.add(extraController)
        controllers.add(obbInfoController)
        controllers.add(userInfoController)
        controllers.add(singButtonController)
        controllers.add(seekController)
        controllers.add(backgroundController)
        controllers.add(contentController)
        controllers.add(likeController)
        controllers.add(loadingController)

        // Fires once each time a holder is constructed.
        BeaconCardShowAndPlayReport.report("")
    }
}
