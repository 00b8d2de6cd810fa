package app.dorrolia

import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import services.Service2

/**
 * Host side of DorroLiaPresenter; supplies the owning fragment.
 */
interface DorroLiaHost : Service2 {

    fun getFragment(): KtvBaseFragment

}
