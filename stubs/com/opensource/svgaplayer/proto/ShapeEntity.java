// Replacement for SVGAPlayer's proto ShapeEntity (not the library): only the shape enums that the
// app's svga.render tables name. Shapes themselves are not drawn by this replacement.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {

    private ShapeEntity() {
    }

    public enum ShapeType { SHAPE, RECT, ELLIPSE, KEEP }

    public static final class ShapeStyle {
        private ShapeStyle() {
        }

        public enum LineCap { LineCap_BUTT, LineCap_ROUND, LineCap_SQUARE }

        public enum LineJoin { LineJoin_MITER, LineJoin_ROUND, LineJoin_BEVEL }
    }
}
