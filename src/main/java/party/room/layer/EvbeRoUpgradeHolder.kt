/*
 * Controls an upgrade overlay in a party room layer: it toggles the overlay's visibility, opens
 * the share dialog when the overlay's button is clicked, and swallows touches on the overlay.
 * Every view lookup tolerates a null root.
 */
package party.room.layer

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.share.api.ShareUiService
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import service.ServiceLocator

@SuppressLint("ClickableViewAccessibility")
class EvbeRoUpgradeHolder(val rootView: View?) : BaseLayerHolder() {

    /**
     * Both lookups are null when rootView is null, and every later use is null-safe, so the holder
     * then does nothing.
     */
    private val upgradeView = rootView?.findViewById<View>(R.id.party_room_upgrade_view)
    private val upgradeButton =
        rootView?.findViewById<AppCompatButton>(R.id.party_room_upgrade_btn)

    fun setUpgradeVisible(visible: Boolean) {
        ViewUtils.setVisibleOrGone(upgradeView, visible)
    }

    init {
        upgradeButton?.setOnClickListener { view ->
            ServiceLocator.getInstance().getService(ShareUiService::class.java)?.let {
                val context = view.context
                // The cast requires the button to sit in an Activity context; the click does
                // nothing if the service lookup returns null.
                it.showShareDialog(context as Activity)
            }
        }
        // Consume all touches so they don't reach the views underneath
        upgradeView?.setOnTouchListener { v, event -> true }
    }
}
