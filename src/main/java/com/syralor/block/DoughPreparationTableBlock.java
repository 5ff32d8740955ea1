/*
 * Shapes a table that spans two blocks of the same type. The inherited partIndex says which half a
 * state is, and getExtensionDirection tells the parent where the second half lies. createShapes
 * runs once at class load: it builds both halves facing north and rotates each of them three
 * times. method_9530 then picks a shape by half and facing, and collision reuses the same shape.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class DoughPreparationTableBlock extends MultiBlockDecorationBlock {
    /**
     * Indexed SHAPES[part][turn], where part is 0 or 1 and turn is 0 to 3 clockwise from north.
     */
    private static final class_265[][] SHAPES = createShapes();
    public static final MapCodec<DoughPreparationTableBlock> CODEC = method_54094(DoughPreparationTableBlock::new);

    public DoughPreparationTableBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * The second half lies a quarter turn clockwise from the facing, so a north-facing table
     * extends to the east.
     */
    @Override
    protected class_2350 getExtensionDirection(class_2680 state) {
        return state.method_11654(class_2741.field_12481).method_10170();
    }

    private static class_265[][] createShapes() {
        class_265[][] shapes = new class_265[2][4];

        for (int part = 0; part < 2; part++) {
            // Part 0 has its legs near low x and a shelf running to x 16. Part 1 mirrors this,
            // with legs near high x and a shelf starting at x 0. Placed side by side, the two
            // shelves meet at the shared edge.
            double outerStart = part == 0 ? 1.25D : 12.75D;
            double outerEnd = part == 0 ? 3.25D : 14.75D;
            double shelfStart = part == 0 ? 1.5D : 0.0D;
            double shelfEnd = part == 0 ? 16.0D : 14.5D;

            // The top at y 11..12.5 and both side rails span the full width in each part, so two
            // adjoining halves form one continuous surface.
            class_265 shape = class_259.method_17786(
                class_2248.method_9541(0.0D, 11.0D, 0.5D, 16.0D, 12.5D, 15.5D),
                class_2248.method_9541(outerStart, 0.0D, 1.25D, outerEnd, 11.0D, 3.25D),
                class_2248.method_9541(outerStart, 0.0D, 12.75D, outerEnd, 11.0D, 14.75D),
                class_2248.method_9541(0.0D, 9.5D, 1.25D, 16.0D, 11.0D, 2.25D),
                class_2248.method_9541(0.0D, 9.5D, 13.75D, 16.0D, 11.0D, 14.75D),
                class_2248.method_9541(shelfStart, 2.5D, 2.0D, shelfEnd, 3.25D, 14.0D),
                class_2248.method_9541(outerStart, 9.5D, 3.25D, outerEnd, 11.0D, 12.75D),
                class_2248.method_9541(outerStart, 4.0D, 3.25D, outerEnd, 4.75D, 12.75D)
            );

            // The boxes on top and under the shelf differ between the halves, so each half adds
            // its own.
            if (part == 0) {
                shape = class_259.method_17786(
                    shape,
                    class_2248.method_9541(3.5D, 12.5D, 2.75D, 12.5D, 12.875D, 7.5D),
                    class_2248.method_9541(3.5D, 12.5D, 6.5D, 14.5D, 14.5D, 12.5D),
                    class_2248.method_9541(4.0D, 3.25D, 6.0D, 12.0D, 6.75D, 12.0D)
                );
            } else {
                shape = class_259.method_17786(
                    shape,
                    class_2248.method_9541(2.0D, 12.5D, 3.5D, 6.0D, 15.5D, 7.5D),
                    class_2248.method_9541(8.375D, 12.5D, 3.125D, 13.625D, 15.0D, 7.875D),
                    class_2248.method_9541(6.5D, 12.5D, 9.0D, 10.5D, 16.0D, 13.5D),
                    class_2248.method_9541(2.0D, 3.25D, 6.0D, 6.5D, 8.25D, 11.0D),
                    class_2248.method_9541(8.5D, 3.25D, 7.0D, 12.0D, 7.0D, 11.5D)
                );
            }

            // Uses the same quarter turn as the other shape tables, x' = 1 - z and z' = x. For
            // example, the top at x 0..16, z 0.5..15.5 becomes x 0.5..15.5, z 0..16.
            shapes[part][0] = shape.method_1097();
            for (int turn = 1; turn < 4; turn++) {
                class_265 rotated = class_259.method_1073();
                for (class_238 box : shapes[part][turn - 1].method_1090()) {
                    rotated = class_259.method_1084(
                        rotated,
                        class_259.method_1081(
                            1.0D - box.field_1324, box.field_1322, box.field_1323,
                            1.0D - box.field_1321, box.field_1325, box.field_1320
                        )
                    );
                }
                shapes[part][turn] = rotated.method_1097();
            }
        }

        return shapes;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Converts the facing into the turn index; north falls through to 0.
        int turn = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        // partIndex must return 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        return SHAPES[partIndex(state)][turn];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
