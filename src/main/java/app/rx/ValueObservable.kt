/*
 * Observable base that pushes a freshly computed value to each new subscriber after the subclass's
 * own emission is set up; asObservable skips that value.
 */
package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class ValueObservable<T : Any> : Observable<T>() {
 protected abstract fun computeValue(): T
protected abstract fun emitTo(observer: Observer<in T>): Unit

 protected override fun subscribeActual(observer: Observer<in T>) {
emitTo(observer)
// Runs after emitTo, so this current value follows whatever the subclass wires to the observer.
observer.onNext(computeValue())
}
 // Same source without the computed value being delivered on subscription
 public fun asObservable(): Observable<T> = ValueObservableWrapper()
 /**
  * Inner class so it shares the enclosing instance's emitTo.
  */
 private inner class ValueObservableWrapper : Observable<T>() {
 protected override fun subscribeActual(observer: Observer<in T>) = emitTo(observer)
}
}
