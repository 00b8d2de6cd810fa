package component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.component.EmptyImplFactory
import app.ui.BaseComponentFactory
import app.ui.BaseDialog

/**
 * Creates the component registered for a dialog class once per owner and keeps it until the bound
 * lifecycle is destroyed. A class with no registration gets the empty implementation.
 */
open class ComponentFactory : LifecycleEventObserver {
    private val components = HashMap<Class<*>, Any>()
    private var lifecycle: Lifecycle? = null

    fun bindLifecycle(lifecycle: Lifecycle) {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) destroy()
    }

    fun <T : BaseDialog<*>> getComponent(clazz: Class<T>): T {
        components[clazz]?.let { return clazz.cast(it) }
        val registered = ComponentRegistry.getComponentClass(clazz) ?: return EmptyImplFactory.getEmptyImpl(clazz)
        val created = registered.newInstance()
        val component = (if (created is BaseComponentFactory<*>) created.build() else created)
            ?: return EmptyImplFactory.getEmptyImpl(clazz)
        components[clazz] = component
        return clazz.cast(component)
    }

    /** getComponent under the name the pages create their dialog components by. */
    fun <T : BaseDialog<*>> create(clazz: Class<T>): T = getComponent(clazz)

    /** getComponent under the name the song lists get their download dialog component by. */
    fun <T : BaseDialog<*>> getService(clazz: Class<T>): T = getComponent(clazz)

    fun destroy() {
        components.clear()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
