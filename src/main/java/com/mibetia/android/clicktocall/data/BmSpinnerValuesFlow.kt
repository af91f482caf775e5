package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the stored BM spinner values.
 */
class BmSpinnerValuesFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * A fresh BmSpinnerValuesCollector wraps each downstream collector, so collections stay
     * independent.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(BmSpinnerValuesCollector(collector))
}
