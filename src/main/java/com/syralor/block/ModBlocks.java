/*
 * Creates one instance of each decoration block when the class loads, and once the loader calls
 * onInitialize, enters each into the block registry under the syralor namespace with a block item
 * under the same id in the item registry. The instances are static fields made before
 * registration, so other classes and the tests reach a block through ModBlocks and find that same
 * object in both registries.
 */
package com.syralor.block;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The mod's start: registers each block and a block item for it.
 */
public final class ModBlocks implements ModInitializer {
    public static final String MOD_ID = "syralor";

    /**
     * Every block starts from the same default settings call, so what sets them apart comes only
     * from its class and constructor arguments.
     */
    public static final CashRegisterBlock CASH_REGISTER = new CashRegisterBlock(class_4970.class_2251.method_9637());
    public static final OfficeChairBlock OFFICE_CHAIR = new OfficeChairBlock(class_4970.class_2251.method_9637());
    public static final PoliceInterrogationChairBlock POLICE_INTERROGATION_CHAIR = new PoliceInterrogationChairBlock(class_4970.class_2251.method_9637());
    public static final PoliceDetentionPropBlock POLICE_TOILET_SINK = new PoliceDetentionPropBlock(PoliceDetentionPropBlock.Prop.TOILET_SINK, class_4970.class_2251.method_9637());
    public static final PoliceDetentionPropBlock POLICE_GLASS = new PoliceDetentionPropBlock(PoliceDetentionPropBlock.Prop.GLASS, class_4970.class_2251.method_9637());
    public static final DoughPreparationTableBlock DOUGH_PREPARATION_TABLE = new DoughPreparationTableBlock(class_4970.class_2251.method_9637());
    public static final PoliceWaitingBenchBlock POLICE_WAITING_BENCH = new PoliceWaitingBenchBlock(class_4970.class_2251.method_9637());
    public static final FireLockerBenchBlock FIRE_LOCKER_BENCH = new FireLockerBenchBlock(class_4970.class_2251.method_9637());

    @Override
    public void onInitialize() {
        // Each id becomes syralor:<id> for block and item alike; the tests and GameExample.item
        // look items up by these same strings.
        register("cash_register", CASH_REGISTER);
        register("office_chair", OFFICE_CHAIR);
        register("police_interrogation_chair", POLICE_INTERROGATION_CHAIR);
        register("police_toilet_sink", POLICE_TOILET_SINK);
        register("police_glass", POLICE_GLASS);
        register("dough_preparation_table", DOUGH_PREPARATION_TABLE);
        register("police_waiting_bench", POLICE_WAITING_BENCH);
        register("fire_locker_bench", FIRE_LOCKER_BENCH);
    }

    /**
     * One key serves both registries, so an item is always found under its block's id.
     */
    private static void register(String id, class_2248 block) {
        class_2960 key = class_2960.method_60655(MOD_ID, id);
        class_2378.method_10230(class_7923.field_41175, key, block);
        class_2378.method_10230(class_7923.field_41178, key, new class_1747(block, new class_1792.class_1793()));
    }
}
