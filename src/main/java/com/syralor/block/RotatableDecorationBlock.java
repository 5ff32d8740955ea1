/*
 * Gives a block one horizontal facing, with north in its default state, and at placement turns it
 * toward the player by taking the opposite of the look direction. CODEC rebuilds the block from
 * its settings through the one constructor.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_4970;

/**
 * Decoration with a horizontal facing, north by default. It is placed facing the player.
 */
public class RotatableDecorationBlock extends class_2383 {
    public static final MapCodec<RotatableDecorationBlock> CODEC = method_54094(RotatableDecorationBlock::new);

    public RotatableDecorationBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Without declaring the facing here, the method_11657 calls in the constructor and at
        // placement would set a property the states lack.
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A player looking north gets south, so the front turns back toward them.
        return method_9564().method_11657(class_2741.field_12481, context.method_8042().method_10153());
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
