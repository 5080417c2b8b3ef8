package com.raltetia.data.impl.repository

import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher, mapper and data source are exposed so extension functions in this package can
 * reach them.
 */
internal class RoktInitRepositoryImpl(
    val ioDispatcher: CoroutineDispatcher,
    val domainMapper: DomainMapper,
    val datasource: RoktNetworkDataSource,
) : RoktInitRepository
