/*
 * A sealed result type whose Failure, Loading and Reset carry Nothing, so with out T they fit any
 * Resource<T>.
 */
package com.mibetia.android.clicktocall.data.network

sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Success1<out T>(val value: T, val result: T) : Resource<T>()
    data class Failure(
        val errorCode: Int,
        val errorMessage: String
    ) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
    object Reset : Resource<Nothing>()
}
