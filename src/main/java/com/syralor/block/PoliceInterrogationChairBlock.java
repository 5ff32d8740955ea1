/*
 * A CashRegisterBlock subtype that only replaces the outline and the codec. Its outline is
 * PolicePackage2Shapes variant 3, part 0, the four orientations of interrogationChair(), and its
 * codec rebuilds the block from properties alone.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class PoliceInterrogationChairBlock extends CashRegisterBlock {
    public static final MapCodec<PoliceInterrogationChairBlock> CODEC = method_54094(PoliceInterrogationChairBlock::new);

    public PoliceInterrogationChairBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return PolicePackage2Shapes.get(3, 0, state);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
