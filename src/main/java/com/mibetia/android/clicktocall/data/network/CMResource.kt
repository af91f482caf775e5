/*
 * Pairs a Status with optional data and message; the factories fix which fields are filled for
 * each status.
 */
package com.mibetia.android.clicktocall.data.network

data class CMResource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T): CMResource<T> {
            return CMResource(Status.SUCCESS, data, null)
        }

        /**
         * Only error carries a message; success and loading always leave it null.
         */
        fun <T> error(msg: String, data: T?): CMResource<T> {
            return CMResource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): CMResource<T> {
            return CMResource(Status.LOADING, data, null)
        }
    }
}
