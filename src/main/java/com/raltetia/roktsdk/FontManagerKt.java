/*
 * Chooses the name used to identify a font: the model's PostScript name, or its plain font name
 * when the PostScript name is null.
 */
package com.raltetia.roktsdk;

import com.raltetia.core.model.init.FontItemModel;

public final class FontManagerKt {
    static final String fontPostScriptNameOrFontName(final FontItemModel model) {
        String fontPostScriptName = model.fontPostScriptName;
        if (fontPostScriptName == null) {
            fontPostScriptName = model.fontName;
        }

        return fontPostScriptName;
    }
}
