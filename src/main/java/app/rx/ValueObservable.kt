package app.rx

import xh.b_2
import xh.d_2

abstract class ValueObservable<T> : b_2<T>() {
 protected abstract fun computeValue(): T
protected abstract fun emitTo(observer: d_2<in T>): Unit

 /**
  * The current value goes out after emitTo(observer), so that call runs before the first onNext.
  */
 protected override fun E(observer: d_2<in T>) {
emitTo(observer)
observer.c(computeValue())
}
 // Same source without the computed value being delivered on subscription
 public fun asObservable(): b_2<T> = ValueObservableWrapper()
 private inner class ValueObservableWrapper : b_2<T>() {
 protected override fun E(observer: d_2<in T>) = emitTo(observer)
}
}
