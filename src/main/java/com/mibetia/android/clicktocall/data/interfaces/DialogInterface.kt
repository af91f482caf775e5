/*
 * Dialog button callbacks; okClick has no default, so implementers must supply it.
 */
package com.mibetia.android.clicktocall.data.interfaces

interface DialogInterface {
    fun okClick()

    fun cancelClick(){

    }

    fun click(data: String?){

    }
}
