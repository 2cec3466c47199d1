/*
 * Hosts an RxFeedback state machine for an activity and adds fragment navigation and toolbar
 * helpers. A subclass builds the system in onCreateSystem. onResume builds it and subscribes, and
 * onPause disposes that subscription. The saveState feedback copies each emitted state into
 * savedState, and createSystem starts from it, so a rebuilt system resumes where the last one
 * stopped. Outside events enter the loop through eventsSubject when bindEventsSubject is among the
 * feedbacks.
 */
package com.zenvatra.dcteachers.messages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.utils.FragmentListener
import com.zenvatra.dcteachers.utils.attachFeedbacks
import com.zenvatra.dcteachers.utils.crashLog
import com.jakewharton.rx.replayingShare
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.Feedback
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Observables
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.system

abstract class BaseRxActivity<State,Event>: AppCompatActivity(), FragmentListener<Feedback<State, Event>> {
    /**Use this as a bridge between rxSystem and other sources of event */
    val eventsSubject = PublishSubject.create<Event>()

    private fun inTransaction(fragmentManager: FragmentManager, func: FragmentTransaction.() -> FragmentTransaction) {
        fragmentManager.beginTransaction().func().commit()
    }

    /**
     * Replaces whatever fragment is in frameId. Only when addToBackStack is true can the back
     * button restore the previous fragment, recorded under backStackName.
     */
    fun pushFragment(fragment: Fragment, frameId: Int, fragmentTag: String,
                     addToBackStack: Boolean = true, backStackName: String = "") {
        supportFragmentManager.beginTransaction()
            .let {
                if (addToBackStack)
                    it.replace(frameId, fragment, fragmentTag).addToBackStack(backStackName)
                else
                    it.replace(frameId, fragment, fragmentTag)
            }.commit()
    }

    fun popLastFragment() {
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Reads the count once and queues that many asynchronous pops. With three entries, three pops
     * are scheduled, and they run after this method returns.
     */
    fun popAllFragment() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        for (i in 0 until backStackCount) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rx_main)

        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
    }

    /**
     * Set in onResume. onAttachFeedbacks reads it, so it must run after the first onResume or the
     * lateinit access throws.
     */
    lateinit var stateSystem : ObservableSchedulerContext<State>

    /**
     * Subscribes to every emitted state and feeds no events, so savedState holds the latest state
     * for as long as the system is subscribed.
     */
    fun saveState(): Feedback<State, Event> = bind { stateDriver: ObservableSchedulerContext<State> ->
        Bindings<Event>(
            listOf(stateDriver.source.subscribe {
                savedState = it
            }),
            emptyList()
        )
    }

    /**
     * Contributes no subscriptions and uses eventsSubject as an event source, so calling onNext on
     * eventsSubject drives the reducer.
     */
    fun bindEventsSubject(): Feedback<State, Event> = bind { _: ObservableSchedulerContext<State> ->
        Bindings<Event>(emptyList(), listOf(eventsSubject))
    }

    fun createSystem(initialState : State, init : (saveState:State?) -> Unit,
                     eventReducer : (State,Event) -> State ,
                     vararg functions: Feedback<State, Event>) : ObservableSchedulerContext<State> =

        ObservableSchedulerContext(
            Observables.system(
                    savedState.let { saved -> init(saved); saved ?: initialState },
                    eventReducer,
                    AndroidSchedulers.mainThread(),
                    *functions
                )
                    .doOnError {
                        crashLog("createSystemException", it)
                    }
                    .replayingShare(),
                scheduler = AndroidSchedulers.mainThread())

    override fun onAttachFeedbacks(vararg baseFeedbacks: Feedback<State,Event>): Disposable {
        return attachFeedbacks(stateSystem,eventsSubject,
            *baseFeedbacks)
    }

    fun setBackButtonVisible(shouldBeVisible : Boolean){
        supportActionBar?.setDisplayHomeAsUpEnabled(shouldBeVisible)
        supportActionBar?.setHomeButtonEnabled(shouldBeVisible)
        supportActionBar?.setDisplayShowHomeEnabled(shouldBeVisible)
    }

    abstract fun onCreateSystem(): ObservableSchedulerContext<State>

    private var savedState : State? = null

    //Sending null resets the saved State
    fun setSavedState(state: State?) {
        savedState = state
    }

    fun getSavedState() = savedState

    private var compositeDisposable = CompositeDisposable()

    override fun onPause() {
        super.onPause()
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // A new container is needed because the one disposed in onPause would dispose anything
        // added to it. Each resume rebuilds the system, which starts again from savedState.
        compositeDisposable = CompositeDisposable()
        stateSystem = onCreateSystem()
        stateSystem.source.subscribe().addTo(compositeDisposable)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    override fun onNavigateUp(): Boolean {
        this.finish()
        return true
    }
}
