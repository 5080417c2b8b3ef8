/*
 * The four overflow modes a container can declare; their declaration order fixes the ordinals.
 */
package com.raltetia.core.model.layout

enum class ContainerOverflowModel {
    Visible,
    Hidden,
    Scroll,
    Auto,
}
