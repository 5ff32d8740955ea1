/*
 * Builds every outline shape for a set of furniture blocks once, when the class initialises, and
 * serves them by variant, part and orientation. Each private factory assembles one shape from
 * boxes passed to class_2248.method_9541. rotations() expands that shape into four quarter-turned
 * copies, and SHAPES stores them as [variant][part][rotation]. get() turns the state's field_12481
 * value into a rotation index, so each lookup is only an array read.
 */
package com.syralor.block;

import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

final class PolicePackage2Shapes {
    /**
     * The table is ragged. Variant 0 has two parts, both wallPanel; variant 1 has three table
     * pieces; variant 5 has fakeWall then riotShield; every other variant has one part. So get(2,
     * 1, state) throws ArrayIndexOutOfBoundsException, while PoliceInterrogationChairBlock reads
     * variant 3, part 0.
     */
    private static final class_265[][][] SHAPES = {
            { rotations(wallPanel()), rotations(wallPanel()) },
            {
                    rotations(tableStart()),
                    rotations(tableMiddle()),
                    rotations(tableEnd())
            },
            { rotations(counter()) },
            { rotations(interrogationChair()) },
            { rotations(toolboxTable()) },
            {
                    rotations(fakeWall()),
                    rotations(riotShield())
            },
            { rotations(equipmentCabinet()) },
            { rotations(cubicle()) },
            { rotations(restraintDesk()) }
    };

    private PolicePackage2Shapes() {
    }

    /**
     * Callers must keep both indices inside the table above, and the rotation is always 0 to 3.
     * Example: a state whose field_12481 value is field_11035 yields rotation 2, the base shape
     * turned twice.
     */
    static class_265 get(int variantIndex, int partIndex, class_2680 state) {
        int rotation = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            // Any value other than the three listed gets 0, which is the shape exactly as its
            // factory built it.
            default -> 0;
        };
        return SHAPES[variantIndex][partIndex][rotation];
    }

    private static class_265 wallPanel() {
        return class_2248.method_9541(0.0, 1.0, 14.0625, 16.0, 15.0, 16.0);
    }

    /**
     * This is a top slab plus two legs near the low end of the third coordinate. tableEnd places
     * its legs near the high end (11.5 to 13), and tableMiddle is the top alone over the full 0 to
     * 16, so only the start and end pieces have legs.
     */
    private static class_265 tableStart() {
        return class_259.method_17786(
                class_2248.method_9541(1.5, 13.5, 1.0, 14.5, 14.5, 16.0),
                class_2248.method_9541(2.5, 0.0, 2.5, 3.75, 13.5, 4.0),
                class_2248.method_9541(12.25, 0.0, 2.5, 13.5, 13.5, 4.0)
        );
    }

    private static class_265 tableMiddle() {
        return class_2248.method_9541(1.5, 13.5, 0.0, 14.5, 14.5, 16.0);
    }

    private static class_265 tableEnd() {
        return class_259.method_17786(
                class_2248.method_9541(1.5, 13.5, 0.0, 14.5, 14.5, 15.0),
                class_2248.method_9541(2.5, 0.0, 11.5, 3.75, 13.5, 13.0),
                class_2248.method_9541(12.25, 0.0, 11.5, 13.5, 13.5, 13.0)
        );
    }

    private static class_265 counter() {
        return class_259.method_1084(
                class_2248.method_9541(2.0, 0.0, 2.5, 14.0, 2.0, 13.0),
                class_2248.method_9541(3.0, 2.0, 7.0, 12.5, 5.125, 12.75)
        );
    }

    private static class_265 interrogationChair() {
        return class_259.method_17786(
                class_2248.method_9541(3.0, 7.375, 2.75, 13.0, 8.5, 12.25),
                class_2248.method_9541(3.0, 8.5, 11.25, 13.0, 15.75, 12.625),
                class_2248.method_9541(3.25, 0.0, 3.25, 4.25, 7.375, 4.25),
                class_2248.method_9541(3.25, 0.0, 11.0, 4.25, 7.375, 12.0),
                class_2248.method_9541(11.75, 0.0, 3.25, 12.75, 7.375, 4.25),
                class_2248.method_9541(11.75, 0.0, 11.0, 12.75, 7.375, 12.0)
        );
    }

    /**
     * toolboxTable, riotShield and fakeWall share a frame of two side posts (0 to 1 and 15 to 16)
     * in the 13 to 16 band of the third coordinate. Each also has upright bars at 2.5, 5.5, 9.5
     * and 12.5. They differ in rail heights and extra pieces.
     */
    private static class_265 toolboxTable() {
        return class_259.method_17786(
                class_2248.method_9541(0.0, 0.0, 13.0, 1.0, 16.0, 16.0),
                class_2248.method_9541(15.0, 0.0, 13.0, 16.0, 16.0, 16.0),
                class_2248.method_9541(1.0, 0.0, 13.0, 15.0, 1.25, 16.0),
                class_2248.method_9541(1.0, 14.75, 13.0, 15.0, 16.0, 16.0),
                class_2248.method_9541(2.5, 1.25, 14.0, 3.5, 14.75, 15.0),
                class_2248.method_9541(5.5, 1.25, 14.0, 6.5, 14.75, 15.0),
                class_2248.method_9541(9.5, 1.25, 14.0, 10.5, 14.75, 15.0),
                class_2248.method_9541(12.5, 1.25, 14.0, 13.5, 14.75, 15.0),
                class_2248.method_9541(1.0, 7.0, 13.5, 15.0, 7.75, 15.5)
        );
    }

    private static class_265 riotShield() {
        return class_259.method_17786(
                class_2248.method_9541(0.0, 0.0, 13.0, 1.0, 16.0, 16.0),
                class_2248.method_9541(15.0, 0.0, 13.0, 16.0, 16.0, 16.0),
                class_2248.method_9541(1.0, 14.75, 13.0, 15.0, 16.0, 16.0),
                class_2248.method_9541(1.0, 0.0, 13.0, 15.0, 0.5, 16.0),
                class_2248.method_9541(2.5, 0.5, 14.0, 3.5, 14.75, 15.0),
                class_2248.method_9541(5.5, 0.5, 14.0, 6.5, 14.75, 15.0),
                class_2248.method_9541(9.5, 0.5, 14.0, 10.5, 14.75, 15.0),
                class_2248.method_9541(12.5, 0.5, 14.0, 13.5, 14.75, 15.0),
                class_2248.method_9541(0.0, 8.0, 13.0, 1.25, 10.0, 16.0)
        );
    }

    /**
     * Several boxes here reach 16.25 to 16.75 on the third coordinate, past the 16 edge, so this
     * shape and its rotated copies extend outside the block space.
     */
    private static class_265 fakeWall() {
        return class_259.method_17786(
                class_2248.method_9541(0.0, 0.0, 13.0, 1.0, 16.0, 16.0),
                class_2248.method_9541(15.0, 0.0, 13.0, 16.0, 16.0, 16.0),
                class_2248.method_9541(1.0, 0.0, 13.0, 15.0, 1.25, 16.0),
                class_2248.method_9541(1.0, 15.5, 13.0, 15.0, 16.0, 16.0),
                class_2248.method_9541(1.0, 1.25, 13.5, 15.0, 5.0, 15.5),
                class_2248.method_9541(2.5, 5.0, 14.0, 3.5, 15.5, 15.0),
                class_2248.method_9541(5.5, 5.0, 14.0, 6.5, 15.5, 15.0),
                class_2248.method_9541(9.5, 5.0, 14.0, 10.5, 15.5, 15.0),
                class_2248.method_9541(12.5, 5.0, 14.0, 13.5, 15.5, 15.0),
                class_2248.method_9541(0.0, 6.0, 13.0, 1.25, 8.0, 16.0),
                class_2248.method_9541(12.0, 10.25, 15.5, 15.0, 14.0, 16.25),
                class_2248.method_9541(13.25, 12.875, 16.25, 14.0, 13.625, 16.5),
                class_2248.method_9541(12.5, 11.375, 16.25, 14.5, 11.875, 16.75),
                class_2248.method_9541(12.5, 11.375, 12.5, 14.5, 11.875, 13.0)
        );
    }

    private static class_265 equipmentCabinet() {
        return class_259.method_1084(
                class_2248.method_9541(4.75, 8.25, 2.0, 11.25, 13.0, 12.75),
                class_2248.method_9541(7.25, 4.0, 10.5, 8.75, 10.5, 16.0)
        );
    }

    /**
     * A full cube, so all four rotations come out identical.
     */
    private static class_265 cubicle() {
        return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    private static class_265 restraintDesk() {
        return class_259.method_1084(
                class_2248.method_9541(4.75, 8.375, 2.0, 11.25, 13.0, 12.75),
                class_2248.method_9541(7.25, 12.0, 9.0, 8.75, 16.0, 12.75)
        );
    }

    // Each step turns the previous shape a quarter turn clockwise, seen from above.
    static class_265[] rotations(class_265 shape) {
        // rotations[0] is the factory shape after method_1097. Each later entry is rebuilt from
        // entry i - 1, so index k is k quarter turns from the base, matching the rotation number
        // get() computes.
        class_265[] rotations = new class_265[4];
        rotations[0] = shape.method_1097();

        for (int i = 1; i < rotations.length; i++) {
            // Each turn starts from the empty method_1073 shape and unions in one remapped box for
            // every box of the previous rotation.
            class_265 rotated = class_259.method_1073();
            for (class_238 box : rotations[i - 1].method_1090()) {
                // The first and fourth cuboid arguments are 1.0 minus the previous box's
                // field_1324 and field_1321. The second and fifth keep field_1322 and field_1325,
                // and the third and sixth take field_1323 and field_1320. Example:
                // field_1321..field_1324 = 0.875..1 with field_1323..field_1320 = 0..1 becomes
                // 0..0.125 in the first pair and 0..1 in the third.
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                        1.0 - box.field_1324,
                        box.field_1322,
                        box.field_1323,
                        1.0 - box.field_1321,
                        box.field_1325,
                        box.field_1320
                ));
            }
            // Every stored entry, the base and each turn, goes through method_1097, and the next
            // turn iterates the boxes of this stored result.
            rotations[i] = rotated.method_1097();
        }

        return rotations;
    }
}
