/*
 * Hilt module in the singleton component that supplies ServiceApi by having RemoteDataSource build
 * it with the application Context.
 */
package com.mibetia.android.clicktocall.di

import android.content.Context
import com.mibetia.android.clicktocall.data.network.RemoteDataSource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * No scope is declared, so each injection of ServiceApi calls buildApi again.
     */
    @Provides
    fun provideApiClient(remoteDataSource: RemoteDataSource, @ApplicationContext context: Context): ServiceApi =
        remoteDataSource.buildApi(ServiceApi::class.java, context)
}
