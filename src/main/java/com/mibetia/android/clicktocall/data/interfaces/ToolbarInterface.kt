/*
 * Toolbar callbacks; onRefresh is the only one implementers must supply.
 */
package com.mibetia.android.clicktocall.data.interfaces

interface ToolbarInterface {
    fun setToolbarTitle(title: String?) {

    }
    fun onRefresh()
    fun logOutIconClick() {

    }
    fun homeIconClick() {

    }
}
