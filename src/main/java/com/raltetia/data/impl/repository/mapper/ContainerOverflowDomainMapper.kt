/*
 * Maps the network overflow value one-to-one onto the domain model; the when has no else, so
 * adding a new Overflow case stops compilation here until it is mapped.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.network.model.Overflow

internal fun getOverflowProperty(overflow: Overflow): ContainerOverflowModel {
    return when (overflow) {
        Overflow.Hidden -> ContainerOverflowModel.Hidden
        Overflow.Visible -> ContainerOverflowModel.Visible
    }
}
