/*
 * Carries status-count query parameters, and all six fields are required Strings with no defaults.
 */
package com.mibetia.android.clicktocall.data.requests

data class PnpaStatusCountRequest(
	val MethodName: String,
	val AllocatedUserId: String,
	val OrgUnitId: String,
	val CampaignId: String,
	val AppVersion: String,
	val Token: String,
	)
