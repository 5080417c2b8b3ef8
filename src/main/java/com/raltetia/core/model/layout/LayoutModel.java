package com.raltetia.core.model.layout;

import java.util.Map;

/**
 * Base for layout nodes that carry breakpoints and an order.
 */
public abstract class LayoutModel {
    public abstract Map getBreakpoints();

    public abstract int getOrder();
}
