/*
 * Precomputes block shapes for three variants, each in four horizontal rotations, once during
 * class initialisation. Each variant is a union of boxes in pixel units (0 to 16 per block side),
 * merged and simplified into one north-facing shape. rotations derives the other three facings
 * from it by turning every box a quarter turn about the block centre. Reading SHAPES later needs
 * no further geometry work.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class FlourSackShapes {
    /**
     * The outer index picks one of three variants. The inner index is the turn: 0 is north, and
     * each later entry is one more quarter turn toward east, so 1 is east, 2 is south and 3 is
     * west. Every inner array has four entries.
     */
    static final class_265[][] SHAPES = {
            rotations(class_259.method_17786(
                    class_2248.method_9541(1.715, 0.0, 5.5, 7.035, 0.715, 12.0),
                    class_2248.method_9541(1.0, 0.715, 5.5, 7.75, 8.085, 12.0),
                    class_2248.method_9541(1.715, 8.008687, 5.5, 7.035, 10.191313, 12.0),
                    class_2248.method_9541(8.91, 0.0, 3.5, 13.84, 0.66, 9.5),
                    class_2248.method_9541(8.25, 0.66, 3.5, 14.5, 6.82, 9.5),
                    class_2248.method_9541(8.91, 6.77012, 3.5, 13.84, 8.69988, 9.5)
            ).method_1097()),
            rotations(class_259.method_17786(
                    class_2248.method_9541(2.4125, 0.0, 1.6625, 13.0875, 0.4125, 6.3375),
                    class_2248.method_9541(2.0, 0.4125, 1.25, 13.5, 3.3375, 6.75),
                    class_2248.method_9541(2.4125, 1.35, 1.6625, 13.3275, 3.75, 6.3375),
                    class_2248.method_9541(2.896, 0.0, 8.896, 13.104, 0.396, 13.604),
                    class_2248.method_9541(2.5, 0.396, 8.5, 13.5, 3.204, 14.0),
                    class_2248.method_9541(2.896, 1.296, 8.896, 13.335, 3.6, 13.604),
                    class_2248.method_9541(2.19813, 3.73, 3.929957, 13.80187, 6.6, 12.070043),
                    class_2248.method_9541(2.954689, 3.45, 4.455967, 13.045311, 4.22, 11.544033),
                    class_2248.method_9541(11.389615, 4.71, 5.237428, 13.395143, 6.88, 7.078751)
            ).method_1097()),
            rotations(class_259.method_17786(
                    class_2248.method_9541(1.863, 0.0, 0.863, 13.137, 0.363, 4.437),
                    class_2248.method_9541(1.5, 0.363, 0.5, 13.5, 2.937, 4.8),
                    class_2248.method_9541(1.863, 1.188, 0.863, 13.32, 3.3, 4.437),
                    class_2248.method_9541(2.3465, 0.0, 6.1965, 13.6535, 0.3465, 9.8035),
                    class_2248.method_9541(2.0, 0.3465, 5.85, 14.0, 2.8035, 10.15),
                    class_2248.method_9541(2.3465, 1.134, 6.1965, 13.82, 3.15, 9.8035),
                    class_2248.method_9541(1.613, 0.0, 11.563, 12.887, 0.363, 15.137),
                    class_2248.method_9541(1.25, 0.363, 11.2, 13.25, 2.937, 15.5),
                    class_2248.method_9541(1.613, 1.188, 11.563, 13.07, 3.3, 15.137),
                    class_2248.method_9541(2.488651, 3.234, 0.874598, 12.911349, 6.145, 7.725402),
                    class_2248.method_9541(3.207983, 2.95, 1.334156, 12.192017, 3.731, 7.265844),
                    class_2248.method_9541(10.821418, 4.228, 1.878241, 12.578178, 6.429, 3.354045),
                    class_2248.method_9541(2.881039, 3.272, 8.312867, 13.118961, 6.06, 15.087133),
                    class_2248.method_9541(3.583741, 3.0, 8.765536, 12.416259, 3.748, 14.634464),
                    class_2248.method_9541(11.10222, 4.224, 12.652743, 12.77402, 6.332, 14.119746)
            ).method_1097())
    };

    /**
     * Private, because the class only carries the SHAPES table.
     */
    private FlourSackShapes() {
    }

    // Each step turns the previous shape a quarter turn, from north towards east.
    private static class_265[] rotations(class_265 north) {
        // Turns 1 to 3 start empty and collect the rotated boxes of the turn before, so turn 3 is
        // the north shape turned three times.
        class_265[] shapes = new class_265[] {north, class_259.method_1073(), class_259.method_1073(), class_259.method_1073()};

        for (int turn = 1; turn < 4; turn++) {
            // These boxes are in block units (0 to 1), not the pixel units used to build the north
            // shape, which is why the mirror uses 1.0. New x is 1 minus old z, new z is old x, and
            // height is unchanged. For example, a box at x 0.1–0.4, z 0.0–0.2 becomes x 0.8–1.0, z
            // 0.1–0.4.
            for (class_238 box : shapes[turn - 1].method_1090()) {
                shapes[turn] = class_259.method_1084(shapes[turn], class_259.method_1081(
                        1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            // Merges the unioned boxes into a simpler shape, whose box list the next turn then
            // rotates.
            shapes[turn] = shapes[turn].method_1097();
        }

        return shapes;
    }
}
