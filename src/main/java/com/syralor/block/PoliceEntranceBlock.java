/*
 * Lets one block class serve both entrance pieces by taking its part count from the variant: a
 * reception desk is a single block and a waiting bench three.
 */
package com.syralor.block;

import net.minecraft.class_4970;

/**
 * Police entrance furniture; the variant gives how many blocks it spans.
 */
public class PoliceEntranceBlock extends MultiBlockDecorationBlock {
    private final Variant variant;

    public PoliceEntranceBlock(Variant variant, class_4970.class_2251 properties) {
        super(properties);
        this.variant = variant;
    }

    @Override
    protected int partCount() {
        return this.variant.partCount;
    }

    public enum Variant {
        RECEPTION_DESK(1),
        WAITING_BENCH(3);

        private final int partCount;

        Variant(int partCount) {
            this.partCount = partCount;
        }
    }
}
