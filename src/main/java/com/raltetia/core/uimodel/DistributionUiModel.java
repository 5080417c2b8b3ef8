package com.raltetia.core.uimodel;

import java.util.List;

/**
 * A container that separates all its children from the items that are currently viewable.
 */
public interface DistributionUiModel extends StatelessUiModel {
    List getChildren();

    List getViewableItems();
}
