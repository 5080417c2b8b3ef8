package com.raltetia.core.model.layout;

import java.util.List;

/**
 * Layout node that also holds child nodes.
 */
public abstract class LayoutVariantContainerModel extends LayoutModel {
    public abstract List getChildren();
}
