/*
 * Supplies the live-room views for a PK match by overriding the factory hooks of PkViewController
 * and adding a punishment view it manages itself. Each provide method returns the view the base
 * class already holds, or else builds a live-room version and hands it to the matching setter. The
 * punishment view is created on first request and cached in a field. clearAllViews discards that
 * cached view, so the next request builds a new one.
 */
package com.tencent.karaoke.module.pk.ui

import android.content.Context
import android.view.ViewGroup
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.ralroza.common.party.process.ui.PKResultView
import com.ralroza.common.party.process.ui.PKScoreView
import java.lang.ref.WeakReference
import app.party.pk.PkViewController

class LivePKViewManager(
    weakKtvBaseFragment: WeakReference<KtvBaseFragment>?, context: Context
) : PkViewController(weakKtvBaseFragment, context) {
  /**
   * Null until getPunishmentView first runs, and null again after clearAllViews.
   */
  private var punishmentView: LivePunishmentView? = null

  override fun clearAllViews() {
    super.clearAllViews()
    // Detaches the view from its parent before dropping the reference, so a fresh punishment view
    // can later be added without leaving the old one on screen.
    punishmentView?.let {
      if (it.parent != null) {
        (it.parent as ViewGroup).removeView(it)
      }
      punishmentView = null
    }
  }

  override fun provideCountDownView(): PKCountDownTimeView {
    // The new view is passed to setCountDownView inside apply, before it is returned.
    return getCountDownView() ?: return LivePKCountDownTimeView(context).apply {
      setCountDownView(this)
    }
  }

  override fun provideResultView(): PKResultView {
    return getResultView() ?: return LivePKResultView(context).apply {
      setResultView(this)
    }
  }

  override fun provideScoreView(): PKScoreView {
    return getScoreView() ?: return LivePKScoreView(context).apply {
      setScoreView(this)
    }
  }

  fun getPunishmentView(): LivePunishmentView {
    // Lazily created and cached, so repeated calls return the same instance until clearAllViews
    // resets it.
    return punishmentView ?: return LivePunishmentView(context).apply {
      punishmentView = this
    }
  }
}
