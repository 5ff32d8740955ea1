/*
 * Starts the mod as the loader would and checks that each of the eight blocks is in the block
 * registry under syralor:<id>, and that the item under the same id is a block item holding that
 * very instance.
 */
package com.syralor.block;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import example.GameExample;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ModBlocksTest {
    @Test
    void startRegistersEachBlockAndItsItem() throws Exception {
        GameExample.startMod();
        String[] ids = {"cash_register", "office_chair", "police_interrogation_chair", "police_toilet_sink",
            "police_glass", "dough_preparation_table", "police_waiting_bench", "fire_locker_bench"};
        class_2248[] blocks = {ModBlocks.CASH_REGISTER, ModBlocks.OFFICE_CHAIR, ModBlocks.POLICE_INTERROGATION_CHAIR,
            ModBlocks.POLICE_TOILET_SINK, ModBlocks.POLICE_GLASS, ModBlocks.DOUGH_PREPARATION_TABLE,
            ModBlocks.POLICE_WAITING_BENCH, ModBlocks.FIRE_LOCKER_BENCH};
        // ids and blocks are paired by index, so the two arrays must keep the same order; each id
        // doubles as the failure message.
        for (int i = 0; i < ids.length; i++) {
            class_2960 id = class_2960.method_60655("syralor", ids[i]);
            assertSame(blocks[i], class_7923.field_41175.entries().get(id), ids[i]);
            assertSame(blocks[i], assertInstanceOf(class_1747.class, class_7923.field_41178.entries().get(id)).getBlock(), ids[i]);
        }
    }
}
