/*
 * Base for screen view models: subclasses publish state through viewStateSubject, and
 * subscriptions handed to addDisposables last until onCleared disposes them all.
 */
package app.account

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

abstract class BaseViewModel<VS> : ViewModel() {
    abstract val viewStateSubject: BehaviorSubject<VS>

    /**
     * 30000 ms and 10000 ms respectively.
     */
    protected val longTimeoutMillis = TimeUnit.SECONDS.toMillis(30L)
    protected val shortTimeoutMillis = TimeUnit.SECONDS.toMillis(10L)
    /**
     * It starts at DismissEvent, so every subscriber receives a value immediately.
     */
    open val dialogs: BehaviorSubject<ScreenEvent> = BehaviorSubject.createDefault<ScreenEvent>(DismissEvent)
    private val disposables = CompositeDisposable()

    // Overrode onCleared.
    public open override fun onCleared() {
        // dispose() rather than clear(): in RxJava, any Disposable added afterwards is disposed at
        // once.
        disposables.dispose()
    }

    protected fun addDisposables(vararg disposables: Disposable) {
        this.disposables.addAll(*disposables)
    }
}
