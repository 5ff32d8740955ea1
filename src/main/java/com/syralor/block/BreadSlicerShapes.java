/*
 * Builds the four facing shapes of a slicer block once, at class load. The north-facing form is a
 * union of seventeen boxes in pixel units, and rotations turns it three more times, a quarter turn
 * each.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class BreadSlicerShapes {
    /**
     * Index n holds the north shape turned n quarter turns clockwise, so the valid indices are 0
     * to 3.
     */
    static final class_265[] SHAPES = rotations(
        class_259.method_17786(
            class_2248.method_9541(1.0D, 0.0D, 0.875D, 15.0D, 2.5D, 15.0D),
            class_2248.method_9541(3.0D, 2.5D, 0.75D, 10.5D, 3.25D, 15.25D),
            class_2248.method_9541(1.625D, 2.5D, 6.5D, 3.5D, 10.0D, 10.5D),
            class_2248.method_9541(10.75D, 2.5D, 5.3125D, 14.625D, 9.0D, 14.0625D),
            class_2248.method_9541(3.5D, 6.75D, 6.5D, 10.75D, 10.0D, 10.625D),
            class_2248.method_9541(2.5D, 9.091723D, 6.865228D, 12.0D, 12.008277D, 11.134772D),
            class_2248.method_9541(3.25D, 3.0D, 10.0D, 3.75D, 4.0D, 15.0D),
            class_2248.method_9541(10.0D, 3.0D, 10.0D, 10.5D, 4.0D, 15.0D),
            class_2248.method_9541(3.25D, 3.0D, 1.0D, 3.75D, 3.75D, 6.5D),
            class_2248.method_9541(10.0D, 3.0D, 1.0D, 10.5D, 3.75D, 6.5D),
            class_2248.method_9541(3.25D, 3.0D, 15.0D, 10.5D, 3.75D, 15.25D),
            class_2248.method_9541(4.125D, 3.0D, 9.375D, 9.375D, 6.75D, 14.875D),
            class_2248.method_9541(4.25D, 3.0D, 1.375D, 9.25D, 6.625D, 2.025D),
            class_2248.method_9541(4.375D, 3.0D, 2.4D, 9.375D, 6.625D, 3.05D),
            class_2248.method_9541(4.125D, 3.0D, 3.425D, 9.125D, 6.625D, 4.075D),
            class_2248.method_9541(4.3125D, 3.0D, 4.45D, 9.3125D, 6.625D, 5.1D),
            class_2248.method_9541(4.25D, 3.0D, 5.475D, 9.25D, 6.625D, 6.125D)
        ).method_1097()
    );

    private BreadSlicerShapes() {
    }

    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;

        for (int turn = 1; turn < 4; turn++) {
            class_265 result = class_259.method_1073();
            // Rotates each box on its own and unions the results, using x' = 1 - z and z' = x. For
            // example, the base at x 1..15, z 0.875..15 becomes x 1..15.125, z 1..15.
            for (class_238 box : shapes[turn - 1].method_1090()) {
                result = class_259.method_1084(
                    result,
                    class_259.method_1081(
                        1.0D - box.field_1324, box.field_1322, box.field_1323,
                        1.0D - box.field_1321, box.field_1325, box.field_1320
                    )
                );
            }
            // Simplifying before storing keeps the box list short for the next turn and for every
            // later lookup.
            shapes[turn] = result.method_1097();
        }

        return shapes;
    }
}
