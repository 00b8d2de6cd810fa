/*
 * Registers each subscriber's listener through subscribeListener first, and only then passes
 * initialValue to onNext. The result of skipInitialValue is an inner observable that registers the
 * listener and never sends the initial value.
 */
package app.observable

import cs0.Observable
import cs0.Observer

/**
 * 封装指定起始值（初始值）的可监听对象
 * 当发生订阅关系时，立即将初始值 [initialValue] 传递给订阅者
 * 再将此 Observbale 后续产生的数据传递给订阅者
 *
 * @param T 对象内部数据类型
 */
abstract class InitialValueObservable<T : Any> : Observable<T>() {

    abstract val initialValue: T

    fun skipInitialValue(): Observable<T> {
        return ListenerOnlyObservable()
    }

    public override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        observer.onNext(initialValue)
    }

    /**
     * 监听后续的值的变更
     */
    abstract fun subscribeListener(observer: Observer<in T>)

    inner class ListenerOnlyObservable : Observable<T>() {
        public override fun subscribeActual(observer: Observer<in T>) {
            subscribeListener(observer)
        }
    }
}
