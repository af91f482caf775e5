package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the stored PNP customer number, read from each preferences snapshot. */
class UserPreferencesSpecialInlinedMap26(
  @JvmField
  public val `thisUnsafeTransformInlined`: Flow<Preferences>,
) : Flow<String?> {
  public override suspend fun collect(collector: FlowCollector<String?>): Unit {
    // Each collector gets its own wrapper, and repeated snapshots re-emit even when this value
    // stayed the same.
    thisUnsafeTransformInlined.collect(UserPreferencesSpecialInlinedMap26Collector(collector))
  }
}
