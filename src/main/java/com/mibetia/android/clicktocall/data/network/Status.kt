/*
 * Lists three states a result can have: success, error or loading.
 */
package com.mibetia.android.clicktocall.data.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
