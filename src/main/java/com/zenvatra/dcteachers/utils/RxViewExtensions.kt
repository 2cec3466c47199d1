package com.zenvatra.dcteachers.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.notests.rxfeedback.Feedback
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional

// View events as Observables for the messages screens' feedback loop. Each listener is set on
// subscribe and removed on dispose.

/** Emits event() on every click. */
fun <E> View.watchClicks(event: () -> E): Observable<E> = Observable.create { emitter ->
    setOnClickListener { emitter.onNext(event()) }
    emitter.setCancellable { setOnClickListener(null) }
}

@JvmName("watchClicksOf")
fun <E> watchClicks(view: View, event: () -> E): Observable<E> = view.watchClicks(event)

/** Emits event(text) on every text change. */
fun <E> TextView.watchChanges(event: (String) -> E): Observable<E> = Observable.create { emitter ->
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            emitter.onNext(event(s?.toString() ?: ""))
        }
    }
    addTextChangedListener(watcher)
    emitter.setCancellable { removeTextChangedListener(watcher) }
}

@JvmName("watchChangesOf")
fun <E> watchChanges(view: TextView, event: (String) -> E): Observable<E> = view.watchChanges(event)

/** Emits each newly selected tab. */
fun TabLayout.tabChanged(): Observable<TabLayout.Tab> = Observable.create { emitter ->
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = emitter.onNext(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
    addOnTabSelectedListener(listener)
    emitter.setCancellable { removeOnTabSelectedListener(listener) }
}

/** The data of each Some; None is dropped. */
fun <T> Observable<Optional<T>>.collectNotNull(): Observable<T> =
    ofType(Optional.Some::class.java).map { @Suppress("UNCHECKED_CAST") (it as Optional.Some<T>).data }

/** Runs the feedbacks on the state and forwards all their events into the events subject. */
fun <S, E> attachFeedbacks(state: ObservableSchedulerContext<S>, events: PublishSubject<E>,
                           vararg feedbacks: Feedback<S, E>): Disposable =
    Observable.merge(feedbacks.map { it(state) }).subscribe { events.onNext(it) }
