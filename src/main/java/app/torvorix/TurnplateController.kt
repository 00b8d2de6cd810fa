/*
 * Base for full turnplate controllers that are also game launchers. It holds a turnplate factory,
 * the current turnplate view, an optional control and end listener, a state object and a weak root
 * reference. Subclasses build the main view through createMainView, whose isVisible defaults to
 * false.
 */
package app.torvorix

import android.content.Context
import android.view.ViewGroup
import com.ralroza.common.winner.ui.TurnplateFactory
import com.ralroza.common.winner.ui.DefaultTurnplateFactory
import com.ralroza.common.winner.ui.TrunplateView
import java.lang.ref.WeakReference
import evtario.EvtaRio
import torvorix.TorvoRixData

abstract class TurnplateController<Message, Data : Any>(context: Context, rootView: ViewGroup) :
        GameLauncher<Message, Data>, EvtaRio<TorvoRixData<Message>, Data> {

    val view: TurnplateFactory = DefaultTurnplateFactory(context)
    /**
     * Volatile, so a view assigned on one thread is seen by reads on another.
     */
    @Volatile var turnplate: TrunplateView? = null
    var control: TurnplateControl? = null
    var listener: TurnEndListener? = null
    /**
     * Starts with two zeros and null data.
     */
    val state: TorvoRixData<Data> = TorvoRixData(0, 0, null)
    var rootRef: WeakReference<ViewGroup>? = WeakReference(rootView)

    abstract fun createMainView(isVisible: Boolean = false)

    interface TurnEndListener {

        fun onTurnEnd()
    }
}
