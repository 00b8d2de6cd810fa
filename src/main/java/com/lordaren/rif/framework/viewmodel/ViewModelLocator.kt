package com.lordaren.rif.framework.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lordaren.rif.framework.core.ui.ViewModelContextProvider

/**
 * 方便获取 ViewModel 的工具
 */
object ViewModelLocator {

    /**
     * 获取 ViewModel 的方法。
     * 示例用法：
     * val viewModel = ViewModelLocator.getViewModel(
     *     MyCustomViewModel::class.java,
     *     thisFragment,
     *     hostFragment
     * )
     *
     * 建议使用 by lazyViewModel() 获取
     * @param clazz 要获取的 ViewModel 的 Class 类型。
     * @param fragment 与 ViewModel 关联的 Fragment 实例，
     *                 该 Fragment 需要实现 [com.lordaren.rif.framework.core.ui.ViewModelContextProvider] 接口以提供上下文。
     * @param hostFragment 用于创建 ViewModel 实例的宿主 Fragment。
     * @return 获取到的或新创建的 ViewModel 实例。
     * @param VM 具体的 ViewModel 类型，必须继承自 [BaseViewModel]。
     */
    fun <VM : BaseViewModel> getViewModel(
        clazz: Class<VM>,
        fragment: Fragment,
        hostFragment: Fragment
    ): VM {
        // Throws IllegalArgumentException otherwise. The check also smart-casts fragment so
        // viewModelContext can be read.
        require(fragment is ViewModelContextProvider) {
            "Fragment $fragment is not an instance of ViewModelContextProvider"
        }
        val viewModelFactory = ViewModelFactory(fragment.getViewModelContext())
        // The instance is scoped to hostFragment's store, so every fragment sharing that host gets
        // the same instance per class. Once it exists, the factory and this fragment's context are
        // not used again.
        return ViewModelProvider(hostFragment, viewModelFactory).get(clazz)
    }

    /**
     * 基于 by 懒加载的方式获取 ViewModel 的函数。
     * 示例用法：
     * class MyFragment : Fragment() {
     *     val viewModel: MyCustomViewModel by lazyViewModel(
     *     MyCustomViewModel::class.java,
     *     thisFragment,
     *     hostFragment
     *  )
     *     // ...
     * }
     *
     * @param clazz 要获取的 ViewModel 的 Class 类型。
     * @param fragment 包含此属性委托的 Fragment 实例，
     *                 该 Fragment 需要实现 [ViewModelContextProvider] 接口。
     * @return 懒加载的 ViewModel 实例。
     */
    fun <VM : BaseViewModel> lazyViewModel(
        clazz: Class<VM>,
        fragment: Fragment,
        hostFragment: Fragment
    ): Lazy<VM> = LazyViewModel(clazz, fragment, hostFragment)
}
