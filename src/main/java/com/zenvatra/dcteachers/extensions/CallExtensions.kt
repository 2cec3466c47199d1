/*
 * Wraps Retrofit calls in two forms: a plain blocking execute, and an enqueue that turns the
 * Callback into two lambdas.
 */
package com.zenvatra.dcteachers.extensions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun <T> Call<T>.executeSync(): Response<T> {

    return execute()
}

fun <T> Call<T>.executeAsync(success: (Response<T>) -> Unit, failure: (Throwable) -> Unit) {
    enqueue(object : Callback<T> {

        override fun onFailure(call: Call<T>?, t: Throwable) {
            failure(t)
        }

        override fun onResponse(call: Call<T>?, response: Response<T>) {

            // Status 606 arrives through onResponse but is sent to failure with the response
            // message; every other code, errors included, goes to success.
            if (response.code() == 606) {
                failure(Throwable(response.message()))
            } else {
                success(response)
            }
        }
    })
}
