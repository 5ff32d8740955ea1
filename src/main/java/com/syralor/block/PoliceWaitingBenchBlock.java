/*
 * A three-part PoliceEntranceBlock fixed to Variant.WAITING_BENCH that adds an END boolean, so the
 * state can tell the three parts apart together with PRIMARY. partIndex and stateForPart are
 * inverse mappings: part 0 sets PRIMARY, part 2 sets END, and part 1 clears both.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

public final class PoliceWaitingBenchBlock extends PoliceEntranceBlock {
    public static final class_2746 END = class_2746.method_11825("end");
    public static final MapCodec<PoliceWaitingBenchBlock> CODEC = method_54094(PoliceWaitingBenchBlock::new);

    public PoliceWaitingBenchBlock(class_4970.class_2251 properties) {
        super(Variant.WAITING_BENCH, properties);
    }

    @Override
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        // Keeps whatever the parent registers before adding END, since partIndex and stateForPart
        // read and write PRIMARY as well as END.
        super.addPartProperties(builder);
        builder.method_11667(END);
    }

    @Override
    protected int partCount() {
        return 3;
    }

    @Override
    protected int partIndex(class_2680 state) {
        // PRIMARY is checked first, so a state with both PRIMARY and END true still counts as part
        // 0. stateForPart never produces that combination.
        if (state.method_11654(PRIMARY)) {
            return 0;
        }
        return state.method_11654(END) ? 2 : 1;
    }

    @Override
    protected class_2680 stateForPart(class_2680 state, int part) {
        // Example: part 2 gives PRIMARY false and END true, which partIndex maps back to 2, and
        // part 1 clears both flags to give 1.
        return state.method_11657(PRIMARY, part == 0).method_11657(END, part == 2);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
