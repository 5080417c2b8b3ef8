package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DataImage")
data class DataImage(
    val node: DataImageModel<WhenPredicate>,
) : LayoutSchemaModel()
