/*
 * An IOException subtype that takes only a message, so it can be caught wherever I/O errors are
 * handled.
 */
package com.mibetia.android.clicktocall.util

import java.io.IOException

class ApiException(message: String) : IOException(message)
