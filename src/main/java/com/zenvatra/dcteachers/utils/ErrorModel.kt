/*
 * Pairs an error message with its actions; both factories attach one ActionModel with the default
 * error title and "cancel", differing only in message and id.
 */
package com.zenvatra.dcteachers.utils

import com.zenvatra.dcteachers.R

data class ErrorModel(val message: String, val actions: List<ActionModel>, var id: Int? = null) {
    companion object {
        fun getDefaultErrorModel(): ErrorModel {
            return ErrorModel(getString(R.string.default_error_message), listOf(ActionModel(
                getString(
                    R.string.default_error_title), "cancel", "")))
        }

        fun getErrorModel(message: String, id: Int? = null): ErrorModel {
            return ErrorModel(message, listOf(ActionModel(
                getString(
                    R.string.default_error_title), "cancel", "")), id)
        }
    }
}
