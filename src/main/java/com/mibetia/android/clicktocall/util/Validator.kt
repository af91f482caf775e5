/*
 * Injectable class with no members; its constructor lets the graph supply it.
 */
package com.mibetia.android.clicktocall.util

import javax.inject.Inject

class Validator @Inject constructor()
