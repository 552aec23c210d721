package app.threading

import android.os.Looper
import io.reactivex.rxjava3.disposables.Disposable as a_2
import io.reactivex.rxjava3.core.Observer as d_2

/**
 * On a wrong thread the observer gets a subscription and then an error, and the caller should
 * stop.
 */
public fun checkMainThread(observer: d_2<*>): Boolean = if (Looper.myLooper() != Looper.getMainLooper()) {
	observer.onSubscribe(a_2.empty())
	observer.onError(IllegalStateException("Expected to be called on the main thread but was ${Thread.currentThread().name}"))
	false
} else true
