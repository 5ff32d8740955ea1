/*
 * Keeps the parent's entrance-block behaviour, fixed to the reception-desk variant. It takes its
 * outline from fire-station shape decoration 2 and hides faces it shares with a matching neighbour
 * beside it.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class FireLockerBenchBlock extends PoliceEntranceBlock {
    public static final MapCodec<FireLockerBenchBlock> CODEC = method_54094(FireLockerBenchBlock::new);

    public FireLockerBenchBlock(class_4970.class_2251 properties) {
        // Every bench gets the RECEPTION_DESK variant; only the properties passed in vary.
        super(PoliceEntranceBlock.Variant.RECEPTION_DESK, properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Takes decoration index 2 of FireStationShapes, so partIndex(state) must be a valid part
        // for that entry.
        return FireStationShapes.get(2, partIndex(state), state);
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentState, class_2350 direction) {
        class_2350 facing = state.method_11654(class_2741.field_12481);
        // && binds tighter than ||, so a face is hidden in two cases. Either the neighbour lies
        // along the axis a quarter turn clockwise from the facing and is this block with the same
        // facing, or the parent hides it.
        return direction.method_10166() == facing.method_10170().method_10166()
            && adjacentState.method_27852(this)
            && adjacentState.method_11654(class_2741.field_12481) == facing
            || super.method_9522(state, adjacentState, direction);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
