/*
 * Gives the block one fixed outline shape per horizontal facing. SHAPES is built once at class
 * load from a north-facing union of pixel-unit boxes, and rotations derives east, south and west
 * by quarter turns. method_9530 then picks the entry that matches the facing property.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class OfficeChairBlock extends CashRegisterBlock {
    /**
     * Index 0 is north, 1 east, 2 south and 3 west; this order must match the switch in
     * method_9530.
     */
    private static final class_265[] SHAPES = rotations(class_259.method_17786(
            class_2248.method_9541(1.5, 1.0, 7.125, 14.5, 2.0, 8.875),
            class_2248.method_9541(7.125, 1.0, 1.5, 8.875, 2.0, 14.5),
            class_2248.method_9541(1.5, 0.0, 7.125, 3.0, 1.25, 8.875),
            class_2248.method_9541(13.0, 0.0, 7.125, 14.5, 1.25, 8.875),
            class_2248.method_9541(7.125, 0.0, 1.5, 8.875, 1.25, 3.0),
            class_2248.method_9541(7.125, 0.0, 13.0, 8.875, 1.25, 14.5),
            class_2248.method_9541(7.125, 2.0, 7.125, 8.875, 7.25, 8.875),
            class_2248.method_9541(3.0, 7.25, 3.0, 13.0, 7.875, 12.0),
            class_2248.method_9541(3.25, 7.875, 3.25, 12.75, 8.75, 11.75),
            class_2248.method_9541(7.125, 7.875, 11.5, 8.875, 10.75, 12.25),
            class_2248.method_9541(3.0, 9.039628, 11.249216, 13.0, 15.841633, 14.736395),
            class_2248.method_9541(3.375, 9.836416, 11.151845, 12.625, 15.614767, 13.784494),
            class_2248.method_9541(2.5, 7.25, 8.25, 3.25, 10.75, 9.25),
            class_2248.method_9541(2.375, 10.75, 4.75, 3.375, 11.375, 10.0),
            class_2248.method_9541(12.75, 7.25, 8.25, 13.5, 10.75, 9.25),
            class_2248.method_9541(12.625, 10.75, 4.75, 13.625, 11.375, 10.0)
    ).method_1097());
    public static final MapCodec<OfficeChairBlock> CODEC = method_54094(OfficeChairBlock::new);

    public OfficeChairBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    // Each step turns the previous shape a quarter turn, from north towards east.
    private static class_265[] rotations(class_265 north) {
        // Each entry after the first is the previous one turned a quarter turn, so the array
        // always holds four shapes.
        class_265[] result = new class_265[4];
        result[0] = north;
        for (int turn = 1; turn < 4; turn++) {
            class_265 rotated = class_259.method_1073();
            // In block units, new x is 1 minus old z and new z is old x. For example, the box at
            // pixels x 13–14.5, z 7.125–8.875 moves to x 7.125–8.875, z 13–14.5, from the east
            // side to the south side.
            for (class_238 box : result[turn - 1].method_1090()) {
                rotated = class_259.method_1084(rotated, class_259.method_1081(
                        1.0 - box.field_1324, box.field_1322, box.field_1323,
                        1.0 - box.field_1321, box.field_1325, box.field_1320
                ));
            }
            // Simplified before storing, so the next turn reads merged boxes.
            result[turn] = rotated.method_1097();
        }
        return result;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Maps the facing to its SHAPES index. North, the one horizontal facing left, falls to the
        // default and uses the unrotated shape.
        int turn = switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
        return SHAPES[turn];
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
