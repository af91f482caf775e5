package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the PNP customer id of each preferences snapshot downstream. */
class UserPreferencesSpecialInlinedMap27Collector(
  @JvmField
  public val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
  public override suspend fun emit(`value`: Preferences): Unit {
    // A missing key emits null rather than throwing; emit suspends until downstream handles it.
    collector.emit(value[UserPreferences.PNP_CUSTOMER_ID])
  }
}
