/*
 * Provides the init configuration as a cold flow. Each collection calls the network data source
 * once through emitInitResponse, and flowOn moves that fetch and mapping onto the injected IO
 * dispatcher.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class RoktInitRepositoryImpl(
    val ioDispatcher: CoroutineDispatcher,
    val domainMapper: DomainMapper,
    val datasource: RoktNetworkDataSource,
) : RoktInitRepository {
    override fun init(): Flow<InitResponseModel> = flow { emitInitResponse(this@RoktInitRepositoryImpl) }.flowOn(ioDispatcher)
}
