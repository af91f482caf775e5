package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the stored top-up loan clicked customer id, read from each preferences snapshot. */
class UserPreferencesSpecialInlinedMap21(
  @JvmField
  public val `thisUnsafeTransformInlined`: Flow<Preferences>,
) : Flow<String?> {
  public override suspend fun collect(collector: FlowCollector<String?>): Unit {
    // Every collect starts a fresh upstream collection, and every snapshot is forwarded even when
    // this key is unchanged.
    thisUnsafeTransformInlined.collect(UserPreferencesSpecialInlinedMap21Collector(collector))
  }
}
