/*
 * Collects the preferences flow through RvdSpinnerValuesCollector and forwards only the non-null
 * strings it emits, so the result is non-nullable.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnsafeTransformFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(RvdSpinnerValuesCollector(object : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                // Null values are dropped here, so downstream can see fewer emissions than there
                // are upstream snapshots.
                if (value != null) collector.emit(value)
            }
        }))
    }
}
