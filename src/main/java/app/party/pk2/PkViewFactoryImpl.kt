/*
 * Gives PkViewController the party versions of its countdown, result and score views, and makes
 * each one only when it is first needed. Each provide method returns the view the controller
 * already holds. If there is none, it builds the Party widget with the controller's context,
 * stores it through the matching setter and returns it. Repeated calls therefore return the same
 * instance until a different view is stored.
 */
package app.party.pk2

import android.content.Context
import app.party.pk.PkViewController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.ralroza.common.party.process.ui.PKResultView
import com.ralroza.common.party.process.ui.PKScoreView
import com.ralroza.party.pk.widget.PartyPKCountDownTimeView
import com.ralroza.party.pk.widget.PartyPKResultView
import com.ralroza.party.pk.widget.PartyPKScoreView
import java.lang.ref.WeakReference

class PkViewFactoryImpl(fragmentRef: WeakReference<KtvBaseFragment>, context: Context) : PkViewController(fragmentRef, context) {
    override fun provideCountDownView(): PKCountDownTimeView {
        val view = getCountDownView()
        if (view != null) return view
        // also stores the new view before it is returned, so the next call finds it through
        // getCountDownView.
        return PartyPKCountDownTimeView(context).also { setCountDownView(it) }
    }

    override fun provideResultView(): PKResultView {
        val view = getResultView()
        if (view != null) return view
        return PartyPKResultView(context).also { setResultView(it) }
    }

    override fun provideScoreView(): PKScoreView {
        val view = getScoreView()
        if (view != null) return view
        return PartyPKScoreView(context).also { setScoreView(it) }
    }
}
