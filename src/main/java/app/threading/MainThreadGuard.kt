/*
 * Guard for Rx sources that must be subscribed on the Android main thread.
 */
package app.threading

import android.os.Looper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer

/**
 * Off the main thread, the observer gets an empty disposable, then an error.
 */
public fun checkMainThread(observer: Observer<*>): Boolean = if (Looper.myLooper() != Looper.getMainLooper()) {
	observer.onSubscribe(Disposable.empty())
	observer.onError(IllegalStateException("Expected to be called on the main thread but was ${Thread.currentThread().name}"))
	false
} else true
