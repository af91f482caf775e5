/*
 * Holds a SIM's number, network and country ISO, each possibly null; equality is by identity.
 */
package com.mibetia.android.clicktocall.data.model

class SimInfoModel(
    val number:String?,
    val network:String?,
    val countryIso:String?
)
