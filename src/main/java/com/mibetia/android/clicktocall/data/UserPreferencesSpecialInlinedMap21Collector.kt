package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the top-up loan clicked customer id of each preferences snapshot downstream. */
class UserPreferencesSpecialInlinedMap21Collector(
  @JvmField
  public val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
  public override suspend fun emit(`value`: Preferences): Unit {
    // A missing key emits null rather than throwing; emit suspends until downstream has handled
    // it.
    collector.emit(value[UserPreferences.TOPUP_LOAN_CLICKED__CUSTOMER_ID])
  }
}
