/*
 * Pairs a relationship with a failure reason, both required and fixed once built.
 */
package com.mibetia.android.clicktocall.data.model

data class MoreDetailsModel (
    val relationship: String,
    val failureReason: String,
)
