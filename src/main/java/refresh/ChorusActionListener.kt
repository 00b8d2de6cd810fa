package refresh

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * A load-more callback, under the name the message and contact pages give it; it is the refresh
 * layout's own listener, so it can be handed to setOnLoadMoreListener as it is.
 */
fun interface ChorusActionListener : OnLoadMoreListener
