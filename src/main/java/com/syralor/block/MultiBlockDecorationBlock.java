/*
 * Places and removes a decoration that spans several blocks as one group. Each block stores its
 * part index in its state; by default this is a boolean, with part 0 as the primary. partOffset
 * puts part i that many blocks from the primary along the extension direction, and subclasses can
 * change the count, the encoding and the offsets through the protected hooks, which must agree.
 * method_9605 checks every part position, then on the server method_9567 writes the other parts
 * and rolls back on any failure. method_9536 clears the rest when any part goes, and a
 * thread-local set of group keys stops those clears from recursing.
 */
package com.syralor.block;

import com.mojang.serialization.MapCodec;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class MultiBlockDecorationBlock extends RotatableDecorationBlock {
    /**
     * True only on part 0, the primary block at the group's origin; any state with it false is
     * part 1.
     */
    public static final class_2746 PRIMARY = class_2746.method_11825("primary");
    /**
     * Flags used when writing linked parts during placement; LINKED_PART_REMOVAL_FLAGS is used
     * whenever a linked part is cleared to air.
     */
    private static final int LINKED_PART_UPDATE_FLAGS = 18;
    private static final int LINKED_PART_REMOVAL_FLAGS = 3;

    /**
     * Identifies one group by its level, its block and the immutable origin of its primary, so
     * groups of other blocks or levels never block each other.
     */
    private record RemovalKey(class_1937 level, class_2248 block, class_2338 origin) {
    }

    // Multi-block groups currently being torn down on this thread, so linked removals don't recurse.
    private static final ThreadLocal<Set<RemovalKey>> REMOVING_LINKED_PART = ThreadLocal.withInitial(HashSet::new);
    public static final MapCodec<MultiBlockDecorationBlock> CODEC = method_54094(MultiBlockDecorationBlock::new);

    public MultiBlockDecorationBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces north and is the primary part.
        method_9590(stateForPart(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043), 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        addPartProperties(builder);
    }

    /**
     * A subclass that encodes more parts overrides this together with partCount, partIndex,
     * stateForPart and partOffset. The property added here must be able to hold every index.
     */
    protected void addPartProperties(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(PRIMARY);
    }

    /**
     * The default group size; every placement, rollback and removal loop runs over indices 0 to
     * partCount() - 1.
     */
    protected int partCount() {
        return 2;
    }

    protected int partIndex(class_2680 state) {
        return state.method_11654(PRIMARY) ? 0 : 1;
    }

    protected class_2680 stateForPart(class_2680 state, int index) {
        return state.method_11657(PRIMARY, index == 0);
    }

    protected class_2338 partOffset(class_2680 state, int index) {
        // Part i sits i blocks from the primary along the extension direction. When facing east,
        // part 1 is at offset (1, 0, 0) and part 0 is at the origin.
        return class_2338.field_10980.method_10079(getExtensionDirection(state), index);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_1937 level = context.method_8045();
        class_2338 primaryPos = context.method_8037();
        class_2680 placementState = getPlacementState(context);
        if (placementState == null) {
            return null;
        }

        // Without a placing player, the entity check uses an empty context.
        class_3726 collisionContext = context.method_8036() == null ? class_3726.method_16194() : class_3726.method_16195(context.method_8036());
        // Every part, including the primary at offset 0, must be within the height range, the
        // world border and loaded chunks. It must also be replaceable by this placement, able to
        // survive at its spot and free of colliding entities. Any failure refuses the whole
        // placement.
        for (int index = 0; index < partCount(); index++) {
            class_2338 partPos = primaryPos.method_10081(partOffset(placementState, index));
            if (!isWithinPlacementBounds(level, partPos)
                    || !level.method_8320(partPos).method_26166(context)
                    || !stateForPart(placementState, index).method_26184(level, partPos)
                    || !level.method_8628(stateForPart(placementState, index), partPos, collisionContext)) {
                return null;
            }
        }

        return placementState;
    }

    protected class_2680 getPlacementState(class_1750 context) {
        class_2350 facing = getPlacementFacing(context);
        if (facing == null) {
            return null;
        }
        // The facing comes from the hook, and the result is always the primary's state.
        return stateForPart(method_9564().method_11657(class_2741.field_12481, facing), 0);
    }

    protected class_2350 getPlacementFacing(class_1750 context) {
        // Faces opposite the placer's horizontal look, so by default part 1 extends one block
        // toward the placer. For example, looking north gives a south facing, which puts part 1
        // south of the primary.
        return context.method_8042().method_10153();
    }

    protected class_2350 getExtensionDirection(class_2680 state) {
        return state.method_11654(class_2741.field_12481);
    }

    private static boolean isWithinPlacementBounds(class_1937 level, class_2338 pos) {
        return !level.method_31606(pos)
                && level.method_8621().method_11952(pos)
                && level.method_22340(pos);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(level, pos, state, placer, stack);
        // Only the server, and only the primary, writes the remaining parts, so writing part 1
        // never starts another group.
        if (level.field_9236 || partIndex(state) != 0) {
            return;
        }
        // Stops if something replaced the primary before this ran.
        if (level.method_8320(pos) != state) {
            return;
        }
        // If the primary cannot survive where it stands, it is removed alone (placed is 1).
        if (!state.method_26184(level, pos)) {
            rollbackPlacement(level, pos, state, 1);
            return;
        }

        class_3726 collisionContext = placer == null ? class_3726.method_16194() : class_3726.method_16195(placer);
        // The first pass checks every other part before writing any, so a blocked spot never
        // leaves half a group.
        for (int index = 1; index < partCount(); index++) {
            if (!canPlacePart(level, pos, state, index, collisionContext)) {
                rollbackPlacement(level, pos, state, 1);
                return;
            }
        }

        // Counts the parts now in the world, starting with the primary; rollback clears indices
        // below this count.
        int placed = 1;
        for (int index = 1; index < partCount(); index++) {
            class_2338 partPos = pos.method_10081(partOffset(state, index));
            // Rechecked right before writing, because earlier writes may have changed the spot; a
            // failed write rolls back the parts already placed.
            if (!canPlacePart(level, pos, state, index, collisionContext)
                    || !level.method_8652(partPos, stateForPart(state, index), LINKED_PART_UPDATE_FLAGS)) {
                rollbackPlacement(level, pos, state, placed);
                return;
            }
            // Incremented before the check below, so the part just written is both verified and,
            // on failure, removed by the rollback.
            placed++;
            // Every part written so far must still be in place, otherwise undo the whole group.
            for (int written = 0; written < placed; written++) {
                if (level.method_8320(pos.method_10081(partOffset(state, written))) != stateForPart(state, written)) {
                    rollbackPlacement(level, pos, state, placed);
                    return;
                }
            }
        }
    }

    private boolean canPlacePart(class_1937 level, class_2338 origin, class_2680 state, int index, class_3726 collisionContext) {
        class_2338 partPos = origin.method_10081(partOffset(state, index));
        // Same checks as method_9605, except the target only has to be replaceable on its own,
        // since no placement context exists here.
        return isWithinPlacementBounds(level, partPos)
                && level.method_8320(partPos).method_45474()
                && stateForPart(state, index).method_26184(level, partPos)
                && level.method_8628(stateForPart(state, index), partPos, collisionContext);
    }

    private void rollbackPlacement(class_1937 level, class_2338 origin, class_2680 state, int placed) {
        // This is the same key method_9536 builds, so while it is held, clearing the primary below
        // does not make method_9536 clear the group again.
        RemovalKey key = new RemovalKey(level, this, origin.method_10062());
        Set<RemovalKey> removing = REMOVING_LINKED_PART.get();
        // False when a removal of this group is already running on the thread; that caller then
        // keeps ownership of the key.
        boolean added = removing.add(key);
        try {
            // Clears from the highest placed index down to the primary, and only where the
            // expected part state is still there, so a block that replaced a part is left alone.
            // With placed at 2, part 1 goes first, then part 0.
            for (int index = placed - 1; index >= 0; index--) {
                class_2338 partPos = origin.method_10081(partOffset(state, index));
                if (level.method_8320(partPos) == stateForPart(state, index)) {
                    level.method_8652(partPos, class_2246.field_10124.method_9564(), LINKED_PART_REMOVAL_FLAGS);
                }
            }
        } finally {
            if (added) {
                removing.remove(key);
            }
            // Drops the thread's set once no group is being removed.
            if (removing.isEmpty()) {
                REMOVING_LINKED_PART.remove();
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // Client-side changes, and changes that keep this block such as a new facing, leave the
        // group intact.
        if (!level.field_9236 && !newState.method_27852(this)) {
            int removedIndex = partIndex(state);
            // Works back to the primary. For example, removing part 1 of an east-facing group at
            // (11, 64, 10) gives an origin of (10, 64, 10).
            class_2338 origin = pos.method_10059(partOffset(state, removedIndex));
            RemovalKey key = new RemovalKey(level, this, origin.method_10062());
            Set<RemovalKey> removing = REMOVING_LINKED_PART.get();
            // Fails when this group is already being cleared. Each part cleared below re-enters
            // this method, finds the key held and stops, so each group is cleared once.
            if (removing.add(key)) {
                try {
                    for (int index = 0; index < partCount(); index++) {
                        if (index != removedIndex) {
                            class_2338 partPos = origin.method_10081(partOffset(state, index));
                            // Skips positions outside the height range and parts already replaced
                            // by something else.
                            if (!level.method_31606(partPos)
                                    && level.method_8320(partPos) == stateForPart(state, index)) {
                                level.method_8652(partPos, class_2246.field_10124.method_9564(), LINKED_PART_REMOVAL_FLAGS);
                            }
                        }
                    }
                } finally {
                    removing.remove(key);
                    if (removing.isEmpty()) {
                        REMOVING_LINKED_PART.remove();
                    }
                }
            }
        }

        // The parent handler runs on every replacement, whether or not the group was cleared.
        super.method_9536(state, level, pos, newState, isMoving);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }
}
