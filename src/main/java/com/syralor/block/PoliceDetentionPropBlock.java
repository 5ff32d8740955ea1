/*
 * A CashRegisterBlock subtype whose behaviour depends on a Prop fixed at construction, either
 * TOILET_SINK or GLASS. CODEC stores that Prop by its serialized name together with the block
 * properties. The Prop's shapeIndex picks which PoliceDetentionShapes entry supplies the outline.
 * GLASS alone also relaxes the method_9558 check and the method_9522 neighbour test. Everything
 * else is inherited.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class PoliceDetentionPropBlock extends CashRegisterBlock {
    /**
     * The codec's fields must follow the constructor's argument order: first the prop, encoded as
     * its method_15434 string such as "glass", then the method_54096 value as the properties
     * argument.
     */
    public static final MapCodec<PoliceDetentionPropBlock> CODEC = RecordCodecBuilder.mapCodec(instance ->
        instance.group(
                class_3542.method_28140(Prop::values).fieldOf("prop").forGetter(block -> block.prop),
                method_54096()
        ).apply(instance, PoliceDetentionPropBlock::new)
    );

    private final Prop prop;

    public PoliceDetentionPropBlock(Prop prop, class_4970.class_2251 properties) {
        super(properties);
        this.prop = prop;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // GLASS returns true without consulting the parent, while TOILET_SINK falls through to the
        // inherited rule.
        return this.prop == Prop.GLASS || super.method_9558(state, level, pos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Passes prop.shapeIndex (1 for TOILET_SINK, 2 for GLASS) with part 0 and hands the state
        // through unchanged.
        return PoliceDetentionShapes.get(this.prop.shapeIndex, 0, state);
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 neighborState, class_2350 direction) {
        // True only for GLASS when neighborState.method_27852(this) holds and both states share
        // the same field_12481 value. The direction's method_10166 result must also differ from
        // that value's. Example: a neighbour on the same axis as the shared value falls through to
        // super, while one on any other axis returns true.
        if (this.prop == Prop.GLASS
                && neighborState.method_27852(this)
                && neighborState.method_11654(class_2741.field_12481) == state.method_11654(class_2741.field_12481)
                && direction.method_10166() != state.method_11654(class_2741.field_12481).method_10166()) {
            return true;
        }
        return super.method_9522(state, neighborState, direction);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    /**
     * Each constant carries its serialized name, which method_15434 returns and CODEC uses, plus
     * the index handed to PoliceDetentionShapes.
     */
    public enum Prop implements class_3542 {
        TOILET_SINK("toilet_sink", 1),
        GLASS("glass", 2);

        private final String name;
        private final int shapeIndex;

        Prop(String name, int shapeIndex) {
            this.name = name;
            this.shapeIndex = shapeIndex;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }
}
