package roomservice

import com.tencent.ralroza.party.ui.page.QuariDorFragment

/** The room service of this class, through the room page's dispatcher. */
fun <T> getDispatcher(fragment: QuariDorFragment, cls: Class<T>): T? = fragment.dispatcher.getService(cls)
