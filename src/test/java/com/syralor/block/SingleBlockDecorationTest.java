/*
 * Places each single-block decoration through its block item in a fresh floored world and checks
 * its facing, the outline or collision boxes it reports, where it may stand, which faces it hides,
 * and how the detention prop is written by its codec.
 */
package com.syralor.block;

import static example.GameExample.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import example.GameExample;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SingleBlockDecorationTest {
    /**
     * One entity stands for the player in every test here and in MultiBlockDecorationTest, which
     * imports it together with hasBox.
     */
    static final class_1309 PLAYER = new class_1309();
    private final class_1937 world = GameExample.worldWithFloor();

    @BeforeAll
    static void start() throws Exception {
        GameExample.startMod();
    }

    /** Whether the shape holds a box spanning x1..x2 and z1..z2, in sixteenths. */
    static boolean hasBox(class_265 shape, double x1, double z1, double x2, double z2) {
        // Box fields are in block units, so they are scaled by 16 and compared exactly; only x and
        // z are checked, and a value like 12.75 passes because 12.75 / 16 = 0.796875 is exact in
        // binary.
        return shape.method_1090().stream().anyMatch(box -> box.field_1323 * 16 == x1 && box.field_1321 * 16 == z1
                && box.field_1320 * 16 == x2 && box.field_1324 * 16 == z2);
    }

    private class_2680 placed(String id, class_2338 pos, class_2350 look) {
        // The item id doubles as the failure message, and the state is read back from the world
        // rather than taken from the item.
        assertTrue(item(id).place(world, pos, PLAYER, look), id);
        return world.method_8320(pos);
    }

    @Test
    void cashRegisterFacesThePlayerAndStandsOnlyOnAFullTopFace() {
        class_2338 pos = new class_2338(0, 1, 0);
        class_2680 state = placed("cash_register", pos, class_2350.field_11043);
        assertTrue(state.method_27852(ModBlocks.CASH_REGISTER));
        // Looking north turns the register south, toward the player.
        assertEquals(class_2350.field_11035, state.method_11654(class_2741.field_12481));
        assertTrue(hasBox(ModBlocks.CASH_REGISTER.method_9530(state, world, pos, class_3726.method_16194()), 5, 9.5, 13, 12.75));
        assertTrue(hasBox(ModBlocks.CASH_REGISTER.method_9549(state, world, pos, class_3726.method_16194()), 5, 9.5, 13, 12.75));

        // (0, 1, 0) now holds the register itself, which has no full top face, so a second one on
        // it is refused; (3, 10, 0) has only air below.
        assertFalse(item("cash_register").place(world, new class_2338(0, 2, 0), PLAYER, class_2350.field_11043));
        assertFalse(item("cash_register").place(world, new class_2338(3, 10, 0), PLAYER, class_2350.field_11043));
        // A refused use must leave the spot untouched.
        assertTrue(world.method_8320(new class_2338(3, 10, 0)).method_45474());

        // A full block appearing beside the register must not disturb it, but losing the floor
        // beneath turns it to air on the neighbour update.
        world.method_8652(new class_2338(1, 1, 0), world.method_8320(new class_2338(1, 0, 0)), 3);
        assertSame(state, world.method_8320(pos));
        world.method_8652(new class_2338(0, 0, 0), class_2246.field_10124.method_9564(), 3);
        assertTrue(world.method_8320(pos).method_45474());
    }

    @Test
    void officeChairShapeIsTheQuarterTurnOfItsFacing() {
        // The back post of the north boxes, x 7.125..8.875, z 11.5..12.25, after 0 to 3 quarter turns.
        class_2350[] looks = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        // Looks south, west, north, east give facings north, east, south, west. Each quarter turn
        // clockwise maps (x, z) to (16 - z, x): the post's z 11.5..12.25 becomes x 3.75..4.5 and
        // its x 7.125..8.875 becomes its z.
        double[][] posts = {{7.125, 11.5, 8.875, 12.25}, {3.75, 7.125, 4.5, 8.875}, {7.125, 3.75, 8.875, 4.5}, {11.5, 7.125, 12.25, 8.875}};
        for (int turn = 0; turn < 4; turn++) {
            // Spots lie three apart, so no chair is placed beside another.
            class_2338 pos = new class_2338(3 * turn, 1, 0);
            class_2680 state = placed("office_chair", pos, looks[turn]);
            class_265 shape = ModBlocks.OFFICE_CHAIR.method_9530(state, world, pos, class_3726.method_16194());
            assertTrue(hasBox(shape, posts[turn][0], posts[turn][1], posts[turn][2], posts[turn][3]), "turn " + turn);
        }
    }

    @Test
    void interrogationChairTakesRowThreeOfThePoliceShapes() {
        class_2338 pos = new class_2338(0, 1, 0);
        // Looking east gives facing west, and the chair's outline must be the very cached object
        // from row 3 of PolicePackage2Shapes.
        class_2680 state = placed("police_interrogation_chair", pos, class_2350.field_11034);
        assertSame(PolicePackage2Shapes.get(3, 0, state),
                ModBlocks.POLICE_INTERROGATION_CHAIR.method_9530(state, world, pos, class_3726.method_16194()));
    }

    @Test
    void toiletSinkNeedsSupportWhileGlassStandsAnywhere() {
        // With only air below, the toilet-sink is refused.
        assertFalse(item("police_toilet_sink").place(world, new class_2338(0, 10, 0), PLAYER, class_2350.field_11043));
        class_2338 sinkPos = new class_2338(3, 1, 0);
        class_2680 sink = placed("police_toilet_sink", sinkPos, class_2350.field_11043);
        assertSame(PoliceDetentionShapes.get(1, 0, sink), ModBlocks.POLICE_TOILET_SINK.method_9530(sink, world, sinkPos, class_3726.method_16194()));

        // Glass at the same height over air is placed; placed asserts that it was.
        placed("police_glass", new class_2338(0, 10, 0), class_2350.field_11043);
        class_2338 glassPos = new class_2338(6, 1, 0);
        class_2680 glass = placed("police_glass", glassPos, class_2350.field_11043);
        assertSame(PoliceDetentionShapes.get(2, 0, glass), ModBlocks.POLICE_GLASS.method_9530(glass, world, glassPos, class_3726.method_16194()));
        // Taking the floor away under the glass leaves it standing.
        world.method_8652(glassPos.method_10074(), class_2246.field_10124.method_9564(), 3);
        assertSame(glass, world.method_8320(glassPos));
    }

    @Test
    void glassHidesTheFaceToGlassOfItsFacingBesideOrAboveOnly() {
        // Default states face north.
        class_2680 glass = ModBlocks.POLICE_GLASS.method_9564();
        class_2680 turned = glass.method_11657(class_2741.field_12481, class_2350.field_11034);
        // method_9522 gets the state, its neighbour's state and the side: glass hides its east and
        // up faces toward same-facing glass, but not its north face or a face toward glass turned
        // east, and the toilet-sink hides none.
        assertTrue(ModBlocks.POLICE_GLASS.method_9522(glass, glass, class_2350.field_11034));
        assertTrue(ModBlocks.POLICE_GLASS.method_9522(glass, glass, class_2350.field_11036));
        assertFalse(ModBlocks.POLICE_GLASS.method_9522(glass, glass, class_2350.field_11043));
        assertFalse(ModBlocks.POLICE_GLASS.method_9522(glass, turned, class_2350.field_11034));
        class_2680 sink = ModBlocks.POLICE_TOILET_SINK.method_9564();
        assertFalse(ModBlocks.POLICE_TOILET_SINK.method_9522(sink, sink, class_2350.field_11034));
    }

    @Test
    void detentionPropCodecWritesThePropByNameAndReadsItBack() {
        // The codec stores the Prop under the key prop in lower case, and decoding that map then
        // encoding again must give an equal map.
        assertEquals("toilet_sink", PoliceDetentionPropBlock.CODEC.encode(ModBlocks.POLICE_TOILET_SINK).get("prop"));
        Map<String, Object> glass = PoliceDetentionPropBlock.CODEC.encode(ModBlocks.POLICE_GLASS);
        assertEquals("glass", glass.get("prop"));
        assertEquals(glass, PoliceDetentionPropBlock.CODEC.encode(PoliceDetentionPropBlock.CODEC.decode(glass)));
    }
}
