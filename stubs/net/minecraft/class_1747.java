// Stand-in for Minecraft's block item (class_1747), with the game's step that places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    /** A player looking lookDirection uses this item on the spot pos; false when nothing is placed. */
    public boolean place(class_1937 world, class_2338 pos, class_1309 player, class_2350 lookDirection) {
        // Minecraft's BlockItem also refuses when canPlaceAt or the entity check fails; in this
        // stub only a null state refuses.
        class_2680 state = block.method_9605(new class_1750(world, pos, player, lookDirection));
        if (state == null) {
            return false;
        }
        world.method_8652(pos, state, 11);
        block.method_9567(world, pos, state, player, new class_1799(this));
        return true;
    }
}
