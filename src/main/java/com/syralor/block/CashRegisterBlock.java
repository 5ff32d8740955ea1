/*
 * Defines a rotatable block that needs solid ground. One north-facing union of boxes is turned
 * clockwise into three more precomputed shapes, and the horizontal facing picks one for both
 * outline and collision. Placement is refused unless the block below has a full solid top face.
 * The same test runs again whenever the block below changes, and the block turns into air once
 * support is gone.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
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
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class CashRegisterBlock extends RotatableDecorationBlock {
    private static final class_265 NORTH_SHAPE = class_259.method_17786(
        class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 2.25D, 14.0D),
        class_2248.method_9541(2.75D, 2.25D, 6.0D, 13.25D, 3.25D, 13.25D),
        class_2248.method_9541(2.75D, 3.25D, 10.0D, 13.25D, 4.5D, 13.25D),
        class_2248.method_9541(3.0D, 2.25D, 3.25D, 11.0D, 4.25D, 6.5D),
        class_2248.method_9541(3.0D, 3.25D, 6.5D, 11.0D, 5.5D, 10.75D),
        class_2248.method_9541(11.0D, 2.25D, 6.0D, 13.25D, 6.5D, 13.25D),
        class_2248.method_9541(5.75D, 4.5D, 10.75D, 7.25D, 7.25D, 12.25D),
        class_2248.method_9541(3.25D, 7.0D, 10.5D, 11.25D, 10.0D, 12.75D)
    ).method_1097();
    /**
     * These must stay declared after NORTH_SHAPE and in this order, because each is computed from
     * the field above it during static initialisation.
     */
    private static final class_265 EAST_SHAPE = turnClockwise(NORTH_SHAPE);
    private static final class_265 SOUTH_SHAPE = turnClockwise(EAST_SHAPE);
    private static final class_265 WEST_SHAPE = turnClockwise(SOUTH_SHAPE);
    public static final MapCodec<CashRegisterBlock> CODEC = method_54094(CashRegisterBlock::new);

    public CashRegisterBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Turns a shape a quarter turn clockwise, seen from above, by mapping each box's x to one
     * minus its z and its z to its x. For example, the top box at x 3.25..11.25, z 10.5..12.75
     * (pixels) becomes x 3.25..5.5, z 3.25..11.25.
     */
    private static class_265 turnClockwise(class_265 shape) {
        class_265 result = class_259.method_1073();
        for (class_238 box : shape.method_1090()) {
            result = class_259.method_1084(
                result,
                class_259.method_1081(
                    1.0D - box.field_1324,
                    box.field_1322,
                    box.field_1323,
                    1.0D - box.field_1321,
                    box.field_1325,
                    box.field_1320
                )
            );
        }
        return result.method_1097();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // East, south and west select the rotated shapes. North, the only remaining horizontal
        // value, takes the default branch.
        return switch (state.method_11654(class_2741.field_12481)) {
            case field_11034 -> EAST_SHAPE;
            case field_11035 -> SOUTH_SHAPE;
            case field_11039 -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    /**
     * Collision uses exactly the outline shape.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    /**
     * Support comes only from the block directly below, which must have a full solid upward face.
     */
    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 supportPos = pos.method_10074();
        return level.method_8320(supportPos).method_26206(level, supportPos, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The parent sets the facing first. If it returns null, or the support check fails, the
        // result is null and the placement is stopped.
        class_2680 state = super.method_9605(context);
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only a change below can remove support, so other directions skip the check and go
        // straight to the parent's update.
        if (direction == class_2350.field_11033 && !state.method_26184(level, pos)) {
            return class_2246.field_10124.method_9564();
        }

        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
