/*
 * Collects server result codes and messages for comparison with response fields.
 * NO_INTERNET_CONNECTION and COMMON_ERROR_CODE are Ints while the rest are strings, so each must
 * be compared with a value of matching type.
 */
package com.mibetia.android.clicktocall.util

class ErrorLog {
    companion object {
        const val NO_INTERNET_CONNECTION = 10
        const val COMMON_ERROR_CODE = 2
        const val FORCE_UPDATE_RESPONSE_CODE = "1"

        const val INVALID_PUB_KEY = "100"
        const val INVALID_SESSION_KEY = "101"
        const val APP_UPDATE_AVAILABLE = "300"
        const val INVALID_SESSION_KEY1 = "1110"
        const val INVALID_SESSION_KEY2 = "1111"
        const val INVALID_SESSION_KEY3 = "1112"
        const val INVALID_SESSION_KEY4 = "505"
        const val INVALID_SESSION_KEY5 = "506"
        /**
         * These two are message texts rather than numeric codes.
         */
        const val TOKEN_EXPIRE = "Token Expired"
        const val INVALID_TOKEN = "Invalid Token"
        const val TRANSLATION_FAILED = "99"

        const val INTERNAL_SERVER_ERROR = "500"
        const val BAD_GATEWAY = "502"
        const val SERVICE_UNAVAILABLE = "503"
        const val DATA_LAYER_EXCEPTION = "800"
        const val NO_DATA_FOUND = "801"
        const val ALTERED_TOKEN_STRING = "802"
        const val MISSING_MANDATORY_VALUES = "803"
        const val FOREIGN_KEY_VIOLATED = "804"
        const val UNABLE_TO_CONNECT_REMOTE_SERVER = "1212"
        /**
         * This constant and INVALID_DATA_IN_SECONDARY_ELEMENT_OF_JSON are both 805, so either name
         * matches the same response.
         */
        const val INVALID_DATA_IN_SECONDARY_ELEMENT_JSON = "805"
        const val UNEXPECTED_EXCEPTION = "999"
        const val FAILED_TO_UPDATE = "1000"
        const val INVALID_DATA_IN_SECONDARY_ELEMENT_OF_JSON = "805"
    }
}
