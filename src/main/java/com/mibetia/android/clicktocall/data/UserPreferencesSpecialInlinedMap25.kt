package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the stored PNPA date, read from each preferences snapshot. */
class UserPreferencesSpecialInlinedMap25(
  @JvmField
  public val `thisUnsafeTransformInlined`: Flow<Preferences>,
) : Flow<String?> {
  public override suspend fun collect(collector: FlowCollector<String?>): Unit {
    // Every collect starts a fresh upstream collection, and every snapshot is forwarded even when
    // this key is unchanged.
    thisUnsafeTransformInlined.collect(UserPreferencesSpecialInlinedMap25Collector(collector))
  }
}
