/*
 * Runs a Retrofit call on the IO dispatcher and turns its outcome into a Resource2, reading the
 * error code from the first entry of the body's Response list. Code "0" gives success with both
 * result sets. Other codes give failures, and some of them also set flags in ValuesSingleton:
 * force update, maintenance message or session expired. HTTP errors, a null body and any exception
 * become failures carrying a fixed user-facing message.
 */
package com.mibetia.android.clicktocall.data.network

import com.mibetia.android.clicktocall.data.responses.APIResponse2
import com.mibetia.android.clicktocall.util.ValuesSingleton
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

interface SafeApiCall2 {
    suspend fun <T, S> safeApiCall2(
        apiCall: suspend () -> Response<APIResponse2<T, S>>
    ): Resource2<T, S> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // A missing or empty code counts as "2", so it falls to the else branch as
                        // Failure(2, errorMsg). A null or empty Response list throws here, and the
                        // catch turns that into code 2.
                        val errorCode = if (body.Response!!.first().ERROR_CODE.isNullOrEmpty()) "2" else body.Response!!.first().ERROR_CODE!!
                        val errorMsg = if (body.Response!!.first().ERROR_MSG.isNullOrEmpty()) "" else body.Response!!.first().ERROR_MSG!!
                        when (errorCode) {
                            "0" -> { // success
                                // Both result sets must be non-null; if either is null the call
                                // throws, and the catch returns a code 2 failure.
                                Resource2.Success(body.ResultSet!!, body.ResultSet1!!)
                            }
                            "1" -> {
                                ValuesSingleton.appForceUpdate = true
                                ValuesSingleton.updateMessage = errorMsg
                                Resource2.Failure(errorCode.toInt(), errorMsg)
                            }
                            "500", "502" -> {
                                // Codes 500 and 502 clear the maintenance message, while 503
                                // stores the server's message.
                                ValuesSingleton.serverMaintenance = ""
                                Resource2.Failure(errorCode.toInt(), errorMsg)
                            }
                            "503" -> {
                                ValuesSingleton.serverMaintenance = errorMsg
                                Resource2.Failure(errorCode.toInt(), errorMsg)
                            }
                            "505", "506", "1110", "1111", "1112" -> {
                                ValuesSingleton.sessionExpired = "clearUserDetails"
                                Resource2.Failure(errorCode.toInt(), errorMsg)
                            }
                            "99", "100", "101", "1212" -> {
                                // These codes drop the server's message and report the generic
                                // text with code 2.
                                Resource2.Failure(2, "Unable to contact server. Please try again later")
                            }
                            else -> {
                                // A non-numeric code makes toInt throw, so "ABC" ends in the catch
                                // as Failure(2, "Unable to contact server...").
                                Resource2.Failure(errorCode.toInt(), errorMsg)
                            }
                        }
                    } else {
                        Resource2.Failure(2, "Unable to contact server. Please try again later")
                    }
                } else {
                    if (response.code() == 10) {
                        Resource2.Failure(2, "Check your Internet Connection")
                    } else {
                        Resource2.Failure(2, "Unable to contact server. Please try again later")
                    }
                }
            } catch (e: Throwable) {
                // Only ConnectException maps to code 10; every other throwable gets code 2.
                if (e is ConnectException) { // no internet
                    Resource2.Failure(10, "Check your Internet Connection")
                } else {
                    Resource2.Failure(2, "Unable to contact server. Please try again later")
                }
            }
        }
    }
}
