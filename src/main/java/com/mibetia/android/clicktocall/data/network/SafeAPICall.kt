/*
 * Runs a suspend Retrofit call on the IO dispatcher and turns its outcome into a Resource<T>
 * rather than letting exceptions escape. The first entry of the body's Response list supplies an
 * error code and message, and the code picks Success or Failure. Some codes first change
 * ValuesSingleton and restart the authentication activity or log out through the application
 * instance. HTTP errors and caught exceptions become Failure code 2 or 10 with fixed messages.
 */
package com.mibetia.android.clicktocall.data.network

import com.mibetia.android.clicktocall.MyApplication
import com.mibetia.android.clicktocall.data.responses.BaseOutput
import com.mibetia.android.clicktocall.util.ApiException
import com.mibetia.android.clicktocall.util.ValuesSingleton
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

interface SafeAPICall {
    /**
     * Implementers inherit this default body; apiCall runs once inside the try, so whatever it
     * throws ends in the catch.
     */
    suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Response<BaseOutput<T>>): Resource<T> {
        return withContext(Dispatchers.IO) {

            try {

                val response: Response<BaseOutput<T>>
                response = apiCall.invoke()

                // Only an HTTP 2xx reply has its body inspected for the server's own code.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // A null or empty Response list throws here and ends as code 2 in the
                        // catch. A missing ERROR_CODE becomes "2", so a body with no code and
                        // ERROR_MSG "Busy" returns Failure(2, "Busy") from the else branch.
                        var errorcode =
                            if (responseBody.Response!![0].ERROR_CODE.isNullOrEmpty()) {
                                "2"
                            } else {
                                responseBody.Response!![0].ERROR_CODE!!
                            }
                        var errorMsg =
                            if (responseBody.Response!![0].ERROR_MSG.isNullOrEmpty()) {
                                ""
                            } else {
                                responseBody.Response!![0].ERROR_MSG!!
                            }

                        // Map the server's error code; some codes also reset app or session state
                        when (errorcode) {
                            "0" -> {
                                // With code 0, a non-null ResultSet gives Success; a null
                                // ResultSet still fails, as Failure(0, errorMsg).
                                if (responseBody.ResultSet != null) {
                                    return@withContext Resource.Success(responseBody.ResultSet!!)
                                } else if (responseBody.ResultSet != null && responseBody.ResultSet1 != null) {
                                    return@withContext Resource.Success1(
                                        responseBody.ResultSet!!,
                                        responseBody.ResultSet1!!
                                    )
                                } else {
                                    return@withContext Resource.Failure(
                                        errorcode.toInt(),
                                        errorMsg
                                    )
                                }
                            }
                            "300" -> {
                                // The force-update flag and message are stored before the
                                // authentication activity restarts; the caller still gets
                                // Failure(300, errorMsg).
                                ValuesSingleton.appForceUpdate = true
                                ValuesSingleton.updateMessage = errorMsg
                                MyApplication.getInstance()
                                    .restartAuthenticationActivity()

                                return@withContext Resource.Failure(
                                    errorcode.toInt(),
                                    errorMsg
                                )
                            }
                            "500", "502" -> {
                                // 500 and 502 set serverMaintenance to an empty string, while 503
                                // stores the server message, so "503" with "Down" leaves
                                // serverMaintenance "Down" and returns Failure(503, "Down").
                                ValuesSingleton.serverMaintenance = ""
                                MyApplication.getInstance()
                                    .restartAuthenticationActivity()

                                return@withContext Resource.Failure(
                                    errorcode.toInt(),
                                    errorMsg
                                )
                            }
                            "503" -> {
                                ValuesSingleton.serverMaintenance = errorMsg
                                MyApplication.getInstance()
                                    .restartAuthenticationActivity()

                                return@withContext Resource.Failure(
                                    errorcode.toInt(),
                                    errorMsg
                                )
                            }
                            "1000" -> {
                                // Here the server's code and message are dropped in favour of code
                                // 2 and the generic text.
                                return@withContext Resource.Failure(
                                    2,
                                    "Unable to contact server, Please try again later."
                                )
                            }
                            "800", "803", "804", "805" -> {
                                return@withContext Resource.Failure(
                                    2,
                                    "Unable to contact server, Please try again later."
                                )
                            }
                            "802", "Invalid Token" -> {
                                // The session is marked expired and the user is logged out before
                                // the failure is returned.
                                ValuesSingleton.sessionExpired = "clearAgentDetails"
                                MyApplication.getInstance().logout()
                                return@withContext Resource.Failure(
                                    errorcode.toInt(),
                                    errorMsg
                                )
                            }
                            "801" -> {
                                return@withContext Resource.Failure(
                                    errorcode.toInt(),
                                    errorMsg
                                )
                            }
                            else -> {
                                // Other codes pass through with their message; a non-numeric code
                                // makes toInt throw, which the catch turns into code 2.
                                return@withContext Resource.Failure(
                                    errorcode.toInt(),
                                    errorMsg
                                )
                            }

                        }
                    } else {
                        // A 2xx reply without a body gets code 2 and the generic text.
                        return@withContext Resource.Failure(
                            2,
                            "Unable to contact server, Please try again later."
                        )
                    }
                } else {
                    if (response.code() == 10) {
                        return@withContext Resource.Failure(
                            2,
                            "Check your internet connection"
                        )
                    } else {
                        return@withContext Resource.Failure(
                            2,
                            "Unable to contact server, Please try again later."
                        )
                    }

                }
            } catch (throwable: Throwable) {
                // Only ConnectException gives code 10, with the connection message; ApiException
                // and any other throwable give code 2.
                when (throwable) {
                    is ConnectException -> {
                        return@withContext Resource.Failure(
                            10, "Check your internet connection"
                        )
                    }
                    is ApiException -> {
                        return@withContext Resource.Failure(
                            2, "Unable to contact server, Please try again later."
                        )
                    }
                    else -> {
                        return@withContext Resource.Failure(
                            2, "Unable to contact server, Please try again later."
                        )
                    }
                }
            }

        }
    }
}
