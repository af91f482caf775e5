/*
 * Like Resource, but Success holds two independently typed values, and the other states fit any
 * Resource2<T, S>.
 */
package com.mibetia.android.clicktocall.data.network

sealed class Resource2<out T, out S> {
    data class Success<out T, out S>(val value: T, val value2: S) : Resource2<T, S>()
    data class Failure(
        val errorCode: Int,
        val errorMessage: String
    ) : Resource2<Nothing, Nothing>()

    object Loading : Resource2<Nothing, Nothing>()
    object Reset : Resource2<Nothing, Nothing>()
}
