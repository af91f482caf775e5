/*
 * Generic container in which ResultSet and Result1 share type T, while ResultSet1 uses type S.
 */
package com.mibetia.android.clicktocall.data.responses

import java.util.ArrayList

class APIResponse2<T,S>{

     var ResultSet:T? = null
     var Response:ArrayList<Response2>? =null
     var ResultSet1:S? =null
     var Result1:T? =null

}
