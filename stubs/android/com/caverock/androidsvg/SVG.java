// Stand-in for AndroidSVG. The 1.4 jar on Maven Central keeps the root element and its sizes
// (getRootElement, Svg, Length, Box) package-private, which the app's SVG transcoder reads, so the jar
// cannot serve it. A parsed document: the root element's width, height and view box; rendering draws
// nothing (a renderer).
package com.caverock.androidsvg;

import android.graphics.Picture;

public class SVG {
    private final Svg rootElement;

    public SVG(Svg rootElement) {
        this.rootElement = rootElement;
    }

    public Svg getRootElement() {
        return rootElement;
    }

    public Picture renderToPicture(int widthInPixels, int heightInPixels) {
        Picture picture = new Picture();
        picture.beginRecording(widthInPixels, heightInPixels);
        picture.endRecording();
        return picture;
    }

    public enum Unit {
        px, em, ex, in, cm, mm, pt, pc, percent
    }

    public static class Length {
        public final float value;
        public final Unit unit;

        public Length(float value, Unit unit) {
            this.value = value;
            this.unit = unit;
        }

        public float floatValue() {
            return value;
        }
    }

    public static class Box {
        public final float width;
        public final float height;

        public Box(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class Svg {
        public Length width;
        public Length height;
        public Box viewBox;
    }
}
