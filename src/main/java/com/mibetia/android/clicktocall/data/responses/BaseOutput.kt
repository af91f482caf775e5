/*
 * Wraps an APIResponse list together with two nullable payloads of type T.
 */
package com.mibetia.android.clicktocall.data.responses

class BaseOutput<T> {
    var Response: ArrayList<APIResponse>? = null
    var ResultSet: T? = null
    var ResultSet1: T? = null
}
