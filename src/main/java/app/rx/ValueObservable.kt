package app.rx

import io.reactivex.rxjava3.core.Observable as b_2
import io.reactivex.rxjava3.core.Observer as d_2

abstract class ValueObservable<T : Any> : b_2<T>() {
 protected abstract fun computeValue(): T
protected abstract fun emitTo(observer: d_2<in T>): Unit

 /**
  * The current value goes out after emitTo(observer), so that call runs before the first onNext.
  */
 protected override fun subscribeActual(observer: d_2<in T>) {
emitTo(observer)
observer.onNext(computeValue())
}
 // Same source without the computed value being delivered on subscription
 public fun asObservable(): b_2<T> = ValueObservableWrapper()
 private inner class ValueObservableWrapper : b_2<T>() {
 protected override fun subscribeActual(observer: d_2<in T>) = emitTo(observer)
}
}
