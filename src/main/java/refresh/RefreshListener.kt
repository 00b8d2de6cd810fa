package refresh

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * A pull-to-refresh callback, under the name the mail and notification pages give it; it is the
 * refresh layout's own listener, so it can be handed to setOnRefreshListener as it is.
 */
fun interface RefreshListener : OnRefreshListener
