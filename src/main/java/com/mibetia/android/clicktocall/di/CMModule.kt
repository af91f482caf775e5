/*
 * Hilt module in the singleton component that supplies CMApi by having CMDataSource build it with
 * the application Context.
 */
package com.mibetia.android.clicktocall.di

import android.content.Context
import com.mibetia.android.clicktocall.data.network.CMApi
import com.mibetia.android.clicktocall.data.network.CMDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CMModule {

    /**
     * Unscoped, so every CMApi injection builds a new client through buildApi.
     */
    @Provides
    fun provideApiClient(remoteDataSource: CMDataSource, @ApplicationContext context: Context): CMApi =
        remoteDataSource.buildApi(CMApi::class.java, context)
}
