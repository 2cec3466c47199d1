package com.zenvatra.dcteachers.utils

import io.reactivex.disposables.Disposable

/** Host of the messages fragments: told when one resumes, and binds its feedbacks to the state system. */
interface FragmentListener<F> {

    fun onFragmentResumed(fragmentTag: String)

    fun onAttachFeedbacks(vararg baseFeedbacks: F): Disposable
}
