package com.zenvatra.dcteachers.utils

import java.util.UUID

object CryptoUtils {

    /** A new unique id (random UUID), the local key of every entity. */
    fun createId(): String = UUID.randomUUID().toString()
}
