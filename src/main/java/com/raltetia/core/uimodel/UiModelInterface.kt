package com.raltetia.core.uimodel

/**
 * A node of the UI model tree that toUiModel builds from a layout model and the Compose components draw:
 * either a BlockStateUiModel or a StatelessUiModel.
 */
sealed interface UiModel
