/*
 * Precomputes four shape variants, each in four horizontal rotations, when the class is first
 * initialised. Every variant starts with the same five pixel-unit boxes: a thin base plate and
 * four rim strips along its edges. The first three variants add different sets of small boxes that
 * start at the plate's top surface, and the last is the plate and rim alone. rotations turns each
 * simplified north shape a quarter turn at a time to produce the other three facings.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class PastryTrayShapes {
    /**
     * Indexed as SHAPES[variant][turn], with four variants; turn 0 is north, and turns 1 to 3 are
     * each one more quarter turn toward east.
     */
    static final class_265[][] SHAPES = {
            rotations(class_259.method_17786(
                    class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 0.35, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.0, 14.0, 0.85, 3.5),
                    class_2248.method_9541(2.0, 0.35, 12.5, 14.0, 0.85, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.5, 2.5, 0.85, 12.5),
                    class_2248.method_9541(13.5, 0.35, 3.5, 14.0, 0.85, 12.5),
                    class_2248.method_9541(4.1, 0.35, 5.9, 6.1, 1.85, 7.15),
                    class_2248.method_9541(2.916173, 0.35, 4.007927, 4.473827, 1.45, 6.804716),
                    class_2248.method_9541(5.716173, 0.35, 4.007927, 7.273827, 1.45, 6.804716),
                    class_2248.method_9541(4.53, 0.35, 10.7425, 6.47, 1.805, 11.955),
                    class_2248.method_9541(3.381688, 0.35, 8.907189, 4.892612, 1.417, 11.620074),
                    class_2248.method_9541(6.097688, 0.35, 8.907189, 7.608612, 1.417, 11.620074),
                    class_2248.method_9541(9.6, 0.35, 8.65, 11.6, 1.85, 9.9),
                    class_2248.method_9541(8.416173, 0.35, 6.757927, 9.973827, 1.45, 9.554716),
                    class_2248.method_9541(11.216173, 0.35, 6.757927, 12.773827, 1.45, 9.554716)
            ).method_1097()),
            rotations(class_259.method_17786(
                    class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 0.35, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.0, 14.0, 0.85, 3.5),
                    class_2248.method_9541(2.0, 0.35, 12.5, 14.0, 0.85, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.5, 2.5, 0.85, 12.5),
                    class_2248.method_9541(13.5, 0.35, 3.5, 14.0, 0.85, 12.5),
                    class_2248.method_9541(3.277272, 0.35, 4.077272, 6.122728, 1.0, 6.922728),
                    class_2248.method_9541(6.9, 0.35, 4.25, 9.6, 0.95, 6.95),
                    class_2248.method_9541(10.020363, 0.35, 4.620363, 12.979637, 1.05, 7.579637),
                    class_2248.method_9541(3.056545, 0.35, 8.406545, 6.243455, 1.05, 11.593455),
                    class_2248.method_9541(6.792727, 0.35, 8.692727, 10.207273, 1.0, 12.107273),
                    class_2248.method_9541(10.55, 0.35, 9.55, 12.85, 0.95, 11.85)
            ).method_1097()),
            rotations(class_259.method_17786(
                    class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 0.35, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.0, 14.0, 0.85, 3.5),
                    class_2248.method_9541(2.0, 0.35, 12.5, 14.0, 0.85, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.5, 2.5, 0.85, 12.5),
                    class_2248.method_9541(13.5, 0.35, 3.5, 14.0, 0.85, 12.5),
                    class_2248.method_9541(3.8, 0.35, 4.15, 7.0, 1.7, 7.35),
                    class_2248.method_9541(9.3, 0.35, 4.4, 12.3, 1.65, 7.4),
                    class_2248.method_9541(3.2, 0.35, 8.8, 6.0, 1.6, 11.6),
                    class_2248.method_9541(6.7, 0.35, 9.1, 9.7, 1.8, 12.1),
                    class_2248.method_9541(10.3, 0.35, 8.9, 13.1, 1.55, 11.7)
            ).method_1097()),
            rotations(class_259.method_17786(
                    class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 0.35, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.0, 14.0, 0.85, 3.5),
                    class_2248.method_9541(2.0, 0.35, 12.5, 14.0, 0.85, 13.0),
                    class_2248.method_9541(2.0, 0.35, 3.5, 2.5, 0.85, 12.5),
                    class_2248.method_9541(13.5, 0.35, 3.5, 14.0, 0.85, 12.5)
            ).method_1097())
    };

    /**
     * Private, because the class only carries SHAPES.
     */
    private PastryTrayShapes() {
    }

    // Each step turns the previous shape a quarter turn, from north towards east.
    private static class_265[] rotations(class_265 north) {
        // Turns 1 to 3 begin empty, and each gathers the rotated boxes of the turn before.
        class_265[] shapes = new class_265[] {north, class_259.method_1073(), class_259.method_1073(), class_259.method_1073()};

        for (int turn = 1; turn < 4; turn++) {
            // In block units, new x is 1 minus old z and new z is old x, with height unchanged.
            // For example, a box at x 0.125–0.875, z 0.1875–0.8125 (the plate's footprint) becomes
            // x 0.1875–0.8125, z 0.125–0.875 after one turn.
            for (class_238 box : shapes[turn - 1].method_1090()) {
                shapes[turn] = class_259.method_1084(shapes[turn], class_259.method_1081(
                        1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            // Simplifies the union, so the next turn rotates merged boxes rather than one box per
            // union call.
            shapes[turn] = shapes[turn].method_1097();
        }

        return shapes;
    }
}
