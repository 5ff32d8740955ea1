/*
 * Holds a lookup table of block shapes for several decorations, each split into parts. It is built
 * once at class load from north-facing unions of boxes in pixel units. rotations turns each north
 * form three more times about the vertical axis, and get turns a state's horizontal facing into
 * the last index. Callers choose the decoration and the part; get adds only the facing.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class FireStationShapes {
    /**
     * Indexed SHAPES[decoration][part][facing]. Decorations 0 and 1 have four parts each and
     * decoration 2 has one, so get(2, p, state) works only for p = 0. In decoration 0, part 1
     * mirrors part 0 across x; for example, the post at 0.5..1.5 becomes 14.5..15.5. Parts 2 and 3
     * keep those posts but have different inner boxes.
     */
    private static final class_265[][][] SHAPES = {
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(1.0D, 0.0D, 14.0D, 16.0D, 16.0D, 15.0D),
                class_2248.method_9541(0.5D, 0.0D, 3.375D, 1.5D, 16.0D, 15.0D),
                class_2248.method_9541(1.5D, 0.0D, 3.5D, 16.0D, 1.25D, 14.0D),
                class_2248.method_9541(2.0D, 1.0D, 5.0D, 16.0D, 5.25D, 9.625D),
                class_2248.method_9541(4.625D, 8.0D, 5.375D, 16.0D, 16.0D, 11.625D)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(0.0D, 0.0D, 14.0D, 15.0D, 16.0D, 15.0D),
                class_2248.method_9541(14.5D, 0.0D, 3.375D, 15.5D, 16.0D, 15.0D),
                class_2248.method_9541(0.0D, 0.0D, 3.5D, 14.5D, 1.25D, 14.0D),
                class_2248.method_9541(0.0D, 1.0D, 5.0D, 13.25D, 5.25D, 9.625D),
                class_2248.method_9541(0.0D, 8.0D, 5.375D, 11.375D, 16.0D, 11.625D)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(1.0D, 0.0D, 14.0D, 16.0D, 16.0D, 15.0D),
                class_2248.method_9541(0.5D, 0.0D, 3.375D, 1.5D, 16.0D, 15.0D),
                class_2248.method_9541(1.5D, 15.25D, 3.5D, 16.0D, 16.0D, 14.0D),
                class_2248.method_9541(1.5D, 10.5D, 5.0D, 16.0D, 11.0D, 14.0D),
                class_2248.method_9541(2.5D, 11.0D, 6.5D, 16.0D, 14.75D, 12.5D),
                class_2248.method_9541(4.625D, 0.0D, 5.375D, 16.0D, 7.5D, 11.625D)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(0.0D, 0.0D, 14.0D, 15.0D, 16.0D, 15.0D),
                class_2248.method_9541(14.5D, 0.0D, 3.375D, 15.5D, 16.0D, 15.0D),
                class_2248.method_9541(0.0D, 15.25D, 3.5D, 14.5D, 16.0D, 14.0D),
                class_2248.method_9541(0.0D, 10.5D, 5.0D, 14.5D, 11.0D, 14.0D),
                class_2248.method_9541(0.0D, 11.0D, 6.5D, 13.25D, 14.75D, 12.5D),
                class_2248.method_9541(0.0D, 0.0D, 5.375D, 11.375D, 7.5D, 11.625D)
            ).method_1097())
        },
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(0.5D, 0.0D, 3.5D, 16.0D, 1.0D, 15.0D),
                class_2248.method_9541(1.0D, 1.0D, 13.5D, 16.0D, 16.0D, 15.0D),
                class_2248.method_9541(2.0D, 5.0D, 6.75D, 7.125D, 16.0D, 13.0D),
                class_2248.method_9541(9.0D, 5.0D, 6.75D, 14.125D, 16.0D, 13.0D)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(0.0D, 0.0D, 3.5D, 15.5D, 1.0D, 15.0D),
                class_2248.method_9541(0.0D, 1.0D, 13.5D, 15.0D, 16.0D, 15.0D),
                class_2248.method_9541(2.0D, 5.0D, 6.75D, 7.125D, 16.0D, 13.0D),
                class_2248.method_9541(9.0D, 5.0D, 6.75D, 14.125D, 16.0D, 13.0D)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(1.0D, 0.0D, 13.5D, 16.0D, 16.0D, 15.0D),
                class_2248.method_9541(2.0D, 0.0D, 6.75D, 7.125D, 9.5D, 13.0D),
                class_2248.method_9541(9.0D, 0.0D, 6.75D, 14.125D, 9.5D, 13.0D),
                class_2248.method_9541(2.75D, 9.875D, 7.5D, 6.25D, 13.75D, 10.25D),
                class_2248.method_9541(9.75D, 9.875D, 7.5D, 13.25D, 13.75D, 10.25D)
            ).method_1097()),
            rotations(class_259.method_17786(
                class_2248.method_9541(0.0D, 0.0D, 13.5D, 15.0D, 16.0D, 15.0D),
                class_2248.method_9541(2.0D, 0.0D, 6.75D, 7.125D, 9.5D, 13.0D),
                class_2248.method_9541(9.0D, 0.0D, 6.75D, 14.125D, 9.5D, 13.0D),
                class_2248.method_9541(2.75D, 9.875D, 7.5D, 6.25D, 13.75D, 10.25D),
                class_2248.method_9541(9.75D, 9.875D, 7.5D, 13.25D, 13.75D, 10.25D)
            ).method_1097())
        },
        {
            rotations(class_259.method_17786(
                class_2248.method_9541(5.25D, 2.5D, 9.625D, 10.75D, 11.25D, 15.125D),
                class_2248.method_9541(6.0D, 11.25D, 11.5D, 9.75D, 14.25D, 13.125D),
                class_2248.method_9541(6.5D, 3.5D, 15.125D, 9.5D, 12.5D, 16.0D)
            ).method_1097())
        }
    };

    private FireStationShapes() {
    }

    /**
     * Returns a stored shape with no work per call. A decoration or part outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    static class_265 get(int decoration, int part, class_2680 state) {
        // East, south and west give turns 1 to 3, and north, the only other horizontal facing,
        // falls to 0. This matches the order in which rotations fills its array.
        int facing = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        return SHAPES[decoration][part][facing];
    }

    /**
     * Fills index 0 with the given shape and each later index with the previous one turned a
     * quarter clockwise from above. Every box is mapped so that x becomes one minus z and z
     * becomes x, while y is left unchanged.
     */
    private static class_265[] rotations(class_265 north) {
        class_265[] result = new class_265[4];
        result[0] = north;
        for (int turn = 1; turn < 4; turn++) {
            // Starts from the empty shape so the union has a neutral start; an empty north shape
            // therefore gives four empty shapes.
            class_265 rotated = class_259.method_1073();
            // Turning box by box is exact because a quarter turn maps axis-aligned boxes to
            // axis-aligned boxes. For example, decoration 2's base at x 5.25..10.75, z
            // 9.625..15.125 becomes x 0.875..6.375, z 5.25..10.75.
            for (class_238 box : result[turn - 1].method_1090()) {
                rotated = class_259.method_1084(
                    rotated,
                    class_259.method_1081(
                        1.0D - box.field_1324, box.field_1322, box.field_1323,
                        1.0D - box.field_1321, box.field_1325, box.field_1320
                    )
                );
            }
            // Simplifying merges adjoining boxes, so the next turn loops over fewer of them.
            result[turn] = rotated.method_1097();
        }
        return result;
    }
}
