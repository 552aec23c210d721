/*
 * Reducer-style updates for RxJava 3 and RxJava 2 BehaviorSubjects: each reads the current value,
 * applies the lambda and emits the result. Unlike updateSubjectValue, which passes null to its
 * reducer, these skip an empty subject entirely.
 */
package com.valmetro.mywifi.utils.ext

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Emits the state that [reduce] makes from the subject's current value (view-state updates such as
 * `viewStateSubject.onNext { copy(loading = false) }`). Nothing is emitted while the subject holds
 * no value.
 */
fun <T : Any> BehaviorSubject<T>.onNext(reduce: T.() -> T) {
    // A lambda argument resolves to this extension because the member onNext takes a plain T;
    // inside, that member emits the reduced value.
    value?.let { onNext(it.reduce()) }
}

fun <T : Any> BehaviorSubject<T>.updateState(reduce: T.(T) -> T) = onNext { reduce(this) }

fun <T : Any> BehaviorSubject<T>.update(reduce: T.() -> T) = onNext(reduce)

/** The reducer sees the current state both as receiver and as `it`. */
@JvmName("updateStateOf")
fun <T : Any> updateState(subject: BehaviorSubject<T>, reduce: T.(T) -> T) = subject.onNext { reduce(this) }

/** The same updates for the view models that still hold RxJava 2 subjects. */
fun <T : Any> io.reactivex.subjects.BehaviorSubject<T>.onNext(reduce: T.() -> T) {
    value?.let { onNext(it.reduce()) }
}

fun <T : Any> io.reactivex.subjects.BehaviorSubject<T>.updateState(reduce: T.(T) -> T) = onNext { reduce(this) }

fun <T : Any> io.reactivex.subjects.BehaviorSubject<T>.update(reduce: T.() -> T) = onNext(reduce)

/**
 * The two updateStateOf functions differ in subject type, so sharing the JVM name is allowed.
 */
@JvmName("updateStateOf")
fun <T : Any> updateState(subject: io.reactivex.subjects.BehaviorSubject<T>, reduce: T.(T) -> T) =
    subject.onNext { reduce(this) }
