/*
 * Places and breaks the multi-part decorations through their block items and checks where their
 * parts land, that a placement is refused as a whole when any spot fails, and that breaking one
 * part clears the rest. Placements look north, so the blocks end up facing south; the registry is
 * filled once for the class.
 */
package com.syralor.block;

import static com.syralor.block.SingleBlockDecorationTest.PLAYER;
import static com.syralor.block.SingleBlockDecorationTest.hasBox;
import static example.GameExample.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.GameExample;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MultiBlockDecorationTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own world with a floor at
     * y 0 and can reuse the same positions.
     */
    private final class_1937 world = GameExample.worldWithFloor();

    @BeforeAll
    static void start() throws Exception {
        GameExample.startMod();
    }

    private boolean place(String id, class_2338 pos) {
        return item(id).place(world, pos, PLAYER, class_2350.field_11043);
    }

    private void breakAt(class_2338 pos) {
        // Flags 3 lack 16, so the world notifies the replaced part and updates its neighbours,
        // which is how the rest of a group gets cleared.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    private boolean isAir(class_2338 pos) {
        return world.method_8320(pos).method_45474();
    }

    @Test
    void doughTablePlacesItsSecondPartToTheSideAndBreaksAsOne() {
        class_2338 pos = new class_2338(0, 1, 0);
        // Facing south, the table's second part sits one block west of the primary.
        class_2338 side = pos.method_10079(class_2350.field_11039, 1);
        assertTrue(place("dough_preparation_table", pos));
        class_2680 primary = world.method_8320(pos);
        class_2680 second = world.method_8320(side);
        assertEquals(class_2350.field_11035, primary.method_11654(class_2741.field_12481));
        assertTrue(primary.method_11654(MultiBlockDecorationBlock.PRIMARY));
        // Block states are shared instances, so the second part must be exactly the primary state
        // with PRIMARY turned off, facing included.
        assertSame(primary.method_11657(MultiBlockDecorationBlock.PRIMARY, false), second);
        // A leg of each part after two quarter turns: part 0's from x 1.25..3.25, part 1's from 12.75..14.75.
        assertTrue(hasBox(ModBlocks.DOUGH_PREPARATION_TABLE.method_9530(primary, world, pos, class_3726.method_16194()), 12.75, 12.75, 14.75, 14.75));
        assertTrue(hasBox(ModBlocks.DOUGH_PREPARATION_TABLE.method_9530(second, world, side, class_3726.method_16194()), 1.25, 12.75, 3.25, 14.75));

        // Breaking either part removes the other, checked from the second part first and then,
        // after placing again, from the primary.
        breakAt(side);
        assertTrue(isAir(pos));
        assertTrue(place("dough_preparation_table", pos));
        breakAt(pos);
        assertTrue(isAir(side));
    }

    @Test
    void doughTableIsRefusedWholeWhenAnySpotFails() {
        // Copies the floor state to (2, 1, 0), the west spot a table at (3, 1, 0) would need.
        world.method_8652(new class_2338(2, 1, 0), world.method_8320(new class_2338(2, 0, 0)), 3);
        assertFalse(place("dough_preparation_table", new class_2338(3, 1, 0)));
        // x -1000 is the last column inside the world's border, so the second part at -1001 falls
        // outside it.
        assertFalse(place("dough_preparation_table", new class_2338(-1000, 1, 0)));
        // y 320 is one above the world's highest buildable y of 319, so even the primary spot is
        // out of range.
        assertFalse(place("dough_preparation_table", new class_2338(6, 320, 0)));
        // A refused placement leaves even the primary spot as air.
        assertTrue(isAir(new class_2338(3, 1, 0)));
        assertTrue(isAir(new class_2338(-1000, 1, 0)));
    }

    @Test
    void waitingBenchPlacesThreePartsAlongItsFacingAndBreaksAsOne() {
        class_2338 pos = new class_2338(0, 1, 0);
        assertTrue(place("police_waiting_bench", pos));
        // Facing south the bench runs toward +z: primary at z 0, a middle at z 1 and the END part
        // at z 2.
        class_2680 first = world.method_8320(pos);
        class_2680 middle = world.method_8320(new class_2338(0, 1, 1));
        class_2680 end = world.method_8320(new class_2338(0, 1, 2));
        assertTrue(first.method_11654(MultiBlockDecorationBlock.PRIMARY) && !first.method_11654(PoliceWaitingBenchBlock.END));
        assertTrue(!middle.method_11654(MultiBlockDecorationBlock.PRIMARY) && !middle.method_11654(PoliceWaitingBenchBlock.END));
        assertTrue(!end.method_11654(MultiBlockDecorationBlock.PRIMARY) && end.method_11654(PoliceWaitingBenchBlock.END));
        assertTrue(middle.method_27852(ModBlocks.POLICE_WAITING_BENCH) && end.method_27852(ModBlocks.POLICE_WAITING_BENCH));

        // Breaking the middle must clear both ends.
        breakAt(new class_2338(0, 1, 1));
        assertTrue(isAir(pos) && isAir(new class_2338(0, 1, 2)));
    }

    @Test
    void fireLockerBenchIsOneBlockThatJoinsBenchesBesideIt() {
        class_2338 pos = new class_2338(0, 1, 0);
        assertTrue(place("fire_locker_bench", pos));
        class_2680 bench = world.method_8320(pos);
        // Unlike the other multi-part blocks, this one fills only its own spot, so z 1 stays air.
        assertTrue(isAir(new class_2338(0, 1, 1)));
        assertSame(FireStationShapes.get(2, 0, bench), ModBlocks.FIRE_LOCKER_BENCH.method_9530(bench, world, pos, class_3726.method_16194()));

        class_2680 turned = bench.method_11657(class_2741.field_12481, class_2350.field_11043);
        // The placed bench faces south; it hides its east face toward a bench with the same
        // facing, but not its south face, nor its east face toward a bench turned north.
        assertTrue(ModBlocks.FIRE_LOCKER_BENCH.method_9522(bench, bench, class_2350.field_11034));
        assertFalse(ModBlocks.FIRE_LOCKER_BENCH.method_9522(bench, bench, class_2350.field_11035));
        assertFalse(ModBlocks.FIRE_LOCKER_BENCH.method_9522(bench, turned, class_2350.field_11034));
    }

    @Test
    void placementUndoesTheGroupWhenASecondSpotWasTakenAfterApproval() {
        class_2338 pos = new class_2338(0, 1, 0);
        class_2338 side = pos.method_10079(class_2350.field_11039, 1);
        // Getting the placement state first stands for the approval; the west spot is only taken
        // after it, then the state is written with flags 11 and onPlaced runs with no item stack,
        // as a block item would.
        class_2680 state = ModBlocks.DOUGH_PREPARATION_TABLE.method_9605(new class_1750(world, pos, PLAYER, class_2350.field_11043));
        assertNotNull(state);
        class_2680 taker = world.method_8320(side.method_10074());
        world.method_8652(side, taker, 3);
        world.method_8652(pos, state, 11);
        ModBlocks.DOUGH_PREPARATION_TABLE.method_9567(world, pos, state, PLAYER, null);
        // onPlaced must notice the taken spot and remove the primary again, leaving the block that
        // took it.
        assertTrue(isAir(pos));
        assertSame(taker, world.method_8320(side));
    }

    @Test
    void teardownRemovesOnlyPartsInTheStateItExpects() {
        class_2338 first = new class_2338(0, 1, 0);
        class_2338 middle = new class_2338(0, 1, 1);
        class_2338 end = new class_2338(0, 1, 2);
        assertTrue(place("police_waiting_bench", first));
        // A second bench at x 1 runs alongside the first, so each of its parts neighbours one of
        // the first bench's parts.
        assertTrue(place("police_waiting_bench", new class_2338(1, 1, 0)));
        class_2680 rewritten = world.method_8320(middle).method_11657(class_2741.field_12481, class_2350.field_11034);
        // Rewriting the middle to face east keeps the block but no longer matches the state the
        // primary expects there.
        world.method_8652(middle, rewritten, 3);
        assertFalse(isAir(first) || isAir(end));

        breakAt(first);
        // Breaking the primary clears the end but leaves the rewritten middle and every part of
        // the other bench.
        assertTrue(isAir(end));
        assertSame(rewritten, world.method_8320(middle));
        for (int z = 0; z < 3; z++) {
            assertTrue(world.method_8320(new class_2338(1, 1, z)).method_27852(ModBlocks.POLICE_WAITING_BENCH), "z " + z);
        }
    }
}
