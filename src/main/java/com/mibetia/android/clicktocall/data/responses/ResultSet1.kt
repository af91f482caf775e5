/*
 * Mutable record pairing a CALLED_ON string with a CALLED_COUNT double, both nullable.
 */
package com.mibetia.android.clicktocall.data.responses

data class ResultSet1 (
	var CALLED_ON : String? = null,
	var CALLED_COUNT : Double? =null
)
