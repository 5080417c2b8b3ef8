/*
 * Immutable data for a text layout element: the shared fields hold properties, a breakpoint map,
 * order, a style list, a link-behaviour code and the bound text, and the final getters answer
 * LayoutModel's queries from them. Basic fixes the link code at 0, while Rich takes any code plus
 * a separate link style list.
 */
package com.raltetia.core.model.layout;

import com.raltetia.core.model.databinding.BindData;

import java.util.List;
import java.util.Map;

public abstract class TextModel extends LayoutModel {
    /**
     * Collections are stored as passed, not copied, so later changes by whoever holds them show
     * through here.
     */
    public final List properties;
    public final Map breakpoints;
    public final int order;
    public final List style;
    public final int linkBehavior;
    public final BindData text;

    public TextModel(List properties, Map breakpoints, int order, List style, int linkBehavior, BindData text) {
        this.properties = properties;
        this.breakpoints = breakpoints;
        this.order = order;
        this.style = style;
        this.linkBehavior = linkBehavior;
        this.text = text;
    }

    @Override
    public final Map getBreakpoints() {
        return this.breakpoints;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    /**
     * Plain text with no separate link styling and no link behaviour (0).
     */
    public static final class Basic extends TextModel {
        public Basic(List properties, Map breakpoints, int order, List style, BindData text) {
            super(properties, breakpoints, order, style, 0, text);
        }
    }

    /**
     * Unlike Basic, takes the link code from the caller and keeps link styling apart from the main
     * style list.
     */
    public static final class Rich extends TextModel {
        public final List linkStyle;

        public Rich(List properties, Map breakpoints, int order, List style, int linkBehavior, List linkStyle, BindData text) {
            super(properties, breakpoints, order, style, linkBehavior, text);
            this.linkStyle = linkStyle;
        }
    }
}
