package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the top-up customer number of each preferences snapshot downstream. */
class UserPreferencesSpecialInlinedMap22Collector(
  @JvmField
  public val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
  public override suspend fun emit(`value`: Preferences): Unit {
    // An absent key is forwarded as null; emit suspends until downstream finishes with the value.
    collector.emit(value[UserPreferences.TOPUP_CUSTOMER_NUMBER])
  }
}
