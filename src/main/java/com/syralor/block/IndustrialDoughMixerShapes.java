/*
 * Precomputes two shape variants for a block, each in four horizontal rotations, when the class is
 * initialised. Each variant is a simplified union of north-facing pixel-unit boxes. rotations
 * turns every box of one facing a quarter turn to get the next facing.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;

final class IndustrialDoughMixerShapes {
    /**
     * Indexed as SHAPES[variant][turn], where turn 0 is north and turns 1, 2 and 3 are east, south
     * and west.
     */
    static final class_265[][] SHAPES = {
            rotations(class_259.method_17786(
                    class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 4.0, 15.0),
                    class_2248.method_9541(4.625, 4.0, 11.5, 11.375, 16.0, 15.1875),
                    class_2248.method_9541(6.0, 4.0, 6.0, 10.0, 11.0, 12.0),
                    class_2248.method_9541(4.5, 9.75, 3.5, 11.5, 13.0, 10.5),
                    class_2248.method_9541(4.5, 13.0, 2.0, 11.5, 16.0, 11.0),
                    class_2248.method_9541(3.5, 13.0, 3.0, 12.5, 16.0, 10.0),
                    class_2248.method_9541(11.375, 8.0, 9.0, 12.75, 9.0, 13.5)
            ).method_1097()),
            rotations(class_259.method_17786(
                    class_2248.method_9541(4.625, 0.0, 11.5, 11.375, 8.25, 15.1875),
                    class_2248.method_9541(4.0, 0.0, 0.75, 12.0, 5.75, 12.25),
                    class_2248.method_9541(2.25, 0.0, 2.5, 13.75, 5.75, 10.5),
                    class_2248.method_9541(3.0, 7.5, 3.0, 13.0, 13.75, 15.25),
                    class_2248.method_9541(3.5, 13.75, 3.5, 12.5, 15.0, 14.5),
                    class_2248.method_9541(3.75, 9.0, 1.8125, 12.25, 13.25, 3.0),
                    class_2248.method_9541(7.0, 5.75, 5.5, 9.0, 7.5, 7.5)
            ).method_1097())
    };

    /**
     * Private, because the class only holds SHAPES.
     */
    private IndustrialDoughMixerShapes() {
    }

    // Each step turns the previous shape a quarter turn, from north towards east.
    private static class_265[] rotations(class_265 north) {
        class_265[] shapes = new class_265[4];
        shapes[0] = north;

        for (int turn = 1; turn < 4; turn++) {
            // Each turn starts from a fresh empty shape. In block units, each box of the previous
            // turn maps new x to 1 minus old z and new z to old x. For example, a box at x
            // 0.0–0.25, z 0.0–0.5 lands at x 0.5–1.0, z 0.0–0.25.
            class_265 rotated = class_259.method_1073();
            for (class_238 box : shapes[turn - 1].method_1090()) {
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                        1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320));
            }
            // Stored simplified, so the next turn iterates merged boxes.
            shapes[turn] = rotated.method_1097();
        }

        return shapes;
    }
}
