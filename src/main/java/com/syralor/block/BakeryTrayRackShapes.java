/*
 * Precomputes the block shapes of a rack as a static table built once when the class loads, so a
 * lookup is only array indexing. Each shape is written facing north as a union of boxes in
 * sixteenth-of-a-block units. rotations then derives the other three facings by turning it a
 * quarter turn at a time about the vertical axis.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class BakeryTrayRackShapes {
    /**
     * Indexed as SHAPES[set][entry][turn]. The second set adds two horizontal boxes between the
     * side posts. In each set the second entry stops at 15.25 and has two crossbars across the
     * top. turn counts quarter turns clockwise from north, from 0 to 3.
     */
    static final class_265[][][] SHAPES = {
        {
            rotations(
                class_259.method_1084(
                    class_2248.method_9541(1.5D, 0.0D, 2.25D, 2.5D, 16.0D, 13.75D),
                    class_2248.method_9541(13.5D, 0.0D, 2.25D, 14.5D, 16.0D, 13.75D)
                ).method_1097()
            ),
            rotations(
                class_259.method_17786(
                    class_2248.method_9541(1.5D, 0.0D, 2.25D, 2.5D, 15.25D, 13.75D),
                    class_2248.method_9541(13.5D, 0.0D, 2.25D, 14.5D, 15.25D, 13.75D),
                    class_2248.method_9541(2.5D, 14.5D, 2.5D, 13.5D, 15.25D, 3.5D),
                    class_2248.method_9541(2.5D, 14.5D, 12.5D, 13.5D, 15.25D, 13.5D)
                ).method_1097()
            )
        },
        {
            rotations(
                class_259.method_17786(
                    class_2248.method_9541(1.5D, 0.0D, 2.25D, 2.5D, 16.0D, 13.75D),
                    class_2248.method_9541(13.5D, 0.0D, 2.25D, 14.5D, 16.0D, 13.75D),
                    class_2248.method_9541(2.375D, 5.0D, 2.875D, 13.625D, 6.875D, 13.125D),
                    class_2248.method_9541(2.375D, 9.5D, 2.875D, 13.625D, 11.625D, 13.125D)
                ).method_1097()
            ),
            rotations(
                class_259.method_17786(
                    class_2248.method_9541(1.5D, 0.0D, 2.25D, 2.5D, 15.25D, 13.75D),
                    class_2248.method_9541(13.5D, 0.0D, 2.25D, 14.5D, 15.25D, 13.75D),
                    class_2248.method_9541(2.5D, 14.5D, 2.5D, 13.5D, 15.25D, 3.5D),
                    class_2248.method_9541(2.5D, 14.5D, 12.5D, 13.5D, 15.25D, 13.5D),
                    class_2248.method_9541(2.375D, 2.5D, 2.875D, 13.625D, 5.0D, 13.125D),
                    class_2248.method_9541(2.375D, 11.5D, 2.875D, 13.625D, 13.5D, 13.125D)
                ).method_1097()
            )
        }
    };

    private BakeryTrayRackShapes() {
    }

    /**
     * Index n holds the north shape turned n quarter turns. Each step maps every box's x to one
     * minus its z and its z to its old x. For example, a post at x 1.5..2.5, z 2.25..13.75
     * (pixels) becomes x 2.25..13.75, z 1.5..2.5.
     */
    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;

        for (int turn = 1; turn < 4; turn++) {
            class_265 rotated = class_259.method_1073();
            for (class_238 box : shapes[turn - 1].method_1090()) {
                rotated = class_259.method_1084(
                    rotated,
                    class_259.method_1081(
                        1.0D - box.field_1324, box.field_1322, box.field_1323,
                        1.0D - box.field_1321, box.field_1325, box.field_1320
                    )
                );
            }
            // Simplifying merges the unioned boxes, so the next turn loops over fewer of them.
            shapes[turn] = rotated.method_1097();
        }

        return shapes;
    }
}
