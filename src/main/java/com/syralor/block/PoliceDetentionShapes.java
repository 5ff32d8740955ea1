/*
 * Keeps the outline shapes of the detention props precomputed in all four horizontal turns and
 * hands back the one that matches a block state's facing.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

/**
 * Shapes are looked up as SHAPES[row][part][rotation]. Row 1 is the toilet and sink unit against
 * the back of the block, row 2 a thin glass pane; row 0 has no parts.
 */
final class PoliceDetentionShapes {
    private static final class_265[][][] SHAPES = {
            {},
            {
                    PolicePackage2Shapes.rotations(class_259.method_1084(
                            class_2248.method_9541(1.0, 0.0, 11.0, 15.0, 14.0, 16.0),
                            class_2248.method_9541(4.0, 0.0, 3.0, 12.0, 7.0, 11.0)
                    ))
            },
            { PolicePackage2Shapes.rotations(class_2248.method_9541(0.0, 0.0, 7.0, 16.0, 16.0, 9.0)) }
    };

    private PoliceDetentionShapes() {
    }

    static class_265 get(int row, int part, class_2680 state) {
        // North and any other value give 0, east 1, south 2, west 3: quarter turns from north,
        // matching the order of the rotations array.
        int rotation = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        // Row 0 holds no parts and rows 1 and 2 only part 0, so any other row or part throws
        // ArrayIndexOutOfBoundsException.
        return SHAPES[row][part][rotation];
    }
}
