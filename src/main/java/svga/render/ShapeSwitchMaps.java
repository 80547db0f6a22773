/*
 * Maps SVGA shape enum constants to small case numbers, indexed by each constant's ordinal(), so a
 * switch can branch on plain ints. Each array is sized from its enum's values().length and filled
 * once in the static block.
 */
package svga.render;

import com.opensource.svgaplayer.proto.ShapeEntity;

public abstract class ShapeSwitchMaps {

    public static final int[] shapeTypeCases = new int[ShapeEntity.ShapeType.values().length];

    public static final int[] lineCapCases;

    public static final int[] lineJoinCases;

    static {
        // Case numbers start at 1, so a constant not assigned here reads 0 and matches none of
        // them.
        shapeTypeCases[ShapeEntity.ShapeType.SHAPE.ordinal()] = 1;
        shapeTypeCases[ShapeEntity.ShapeType.RECT.ordinal()] = 2;
        shapeTypeCases[ShapeEntity.ShapeType.ELLIPSE.ordinal()] = 3;
        shapeTypeCases[ShapeEntity.ShapeType.KEEP.ordinal()] = 4;
        lineCapCases = new int[ShapeEntity.ShapeStyle.LineCap.values().length];
        lineCapCases[ShapeEntity.ShapeStyle.LineCap.LineCap_BUTT.ordinal()] = 1;
        lineCapCases[ShapeEntity.ShapeStyle.LineCap.LineCap_ROUND.ordinal()] = 2;
        lineCapCases[ShapeEntity.ShapeStyle.LineCap.LineCap_SQUARE.ordinal()] = 3;
        lineJoinCases = new int[ShapeEntity.ShapeStyle.LineJoin.values().length];
        lineJoinCases[ShapeEntity.ShapeStyle.LineJoin.LineJoin_BEVEL.ordinal()] = 1;
        lineJoinCases[ShapeEntity.ShapeStyle.LineJoin.LineJoin_MITER.ordinal()] = 2;
        lineJoinCases[ShapeEntity.ShapeStyle.LineJoin.LineJoin_ROUND.ordinal()] = 3;
    }

}
