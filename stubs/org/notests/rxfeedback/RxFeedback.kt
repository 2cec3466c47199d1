// Stand-in for the RxFeedback library (org.notests.rxfeedback), which no registry serves: the
// feedback-loop state machine the messages screens run on RxJava 2. Written from the app's callers.
package org.notests.rxfeedback

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject

/** A feedback turns the stream of states into a stream of events. */
typealias Feedback<S, E> = (ObservableSchedulerContext<S>) -> Observable<E>

/** The state stream handed to a feedback, with the scheduler the system runs on. */
class ObservableSchedulerContext<T>(val source: Observable<T>, val scheduler: Scheduler)

sealed class Optional<out T> {
    data class Some<out T>(val data: T) : Optional<T>()

    class None<out T> : Optional<T>() {
        override fun equals(other: Any?) = other is None<*>
        override fun hashCode() = 0
        override fun toString() = "None"
    }
}

/** Subscriptions that run side effects, and the event streams a feedback feeds back. */
class Bindings<E>(private val subscriptions: Iterable<Disposable>, val events: Iterable<Observable<out E>>) : Disposable {
    @Volatile private var disposed = false

    override fun dispose() {
        disposed = true
        subscriptions.forEach { it.dispose() }
    }

    override fun isDisposed() = disposed
}

object Observables

/**
 * Starts from initialState and folds every event of every feedback into a new state with reduce.
 * Each subscription runs its own loop; feedbacks see the latest state first, events are handled on
 * the scheduler.
 */
fun <S, E> Observables.system(
    initialState: S,
    reduce: (S, E) -> S,
    scheduler: Scheduler,
    vararg feedback: Feedback<S, E>
): Observable<S> = Observable.defer {
    val states = ReplaySubject.createWithSize<S>(1)
    val context = ObservableSchedulerContext<S>(states, scheduler)
    Observable.merge(feedback.map { it(context) })
        .observeOn(scheduler)
        .scan(initialState, reduce)
        .doOnNext { states.onNext(it) }
}

/** A feedback whose bindings are made when the system subscribes and disposed with it (not when its events end). */
fun <S, E> bind(bindings: (ObservableSchedulerContext<S>) -> Bindings<E>): Feedback<S, E> = { context ->
    Observable.using<E, Bindings<E>>({ bindings(context) }, { Observable.merge(it.events).concatWith(Observable.never()) }, { it.dispose() })
}

/**
 * Runs effects once for every new query: a query equal to the previous one is skipped, None (or a
 * null value) runs nothing, and a new query replaces the previous query's effect.
 */
fun <S, Q : Any, E> react(query: (S) -> Optional<Q?>, effects: (Q) -> Observable<E>): Feedback<S, E> = { context ->
    context.source.map { query(it) }.distinctUntilChanged()
        .switchMap { q -> (q as? Optional.Some<Q?>)?.data?.let { effects(it) } ?: Observable.empty() }
}
