// Stand-in for the game's part, not the game: a world with a floor of full blocks, the loader's
// start of the mod named in fabric.mod.json, and a player using each registered block item.
package example;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class GameExample {
    private static final int FLOOR_Y = 0;
    private static final int FLOOR_FROM = -16;
    private static final int FLOOR_TO = 32;

    private GameExample() {
    }

    public static void main(String[] args) throws ReflectiveOperationException, IOException {
        class_1937 world = worldWithFloor();
        startMod();
        class_1309 player = new class_1309();
        int x = 0;
        for (Map.Entry<class_2960, class_1792> entry : class_7923.field_41178.entries().entrySet()) {
            class_2338 pos = new class_2338(x, FLOOR_Y + 1, 0);
            ((class_1747) entry.getValue()).place(world, pos, player, class_2350.field_11043);
            System.out.println("player looking north used " + entry.getKey() + " at " + pos);
            x += 3;
        }
        printAboveFloor(world);

        class_2338 tablePart = new class_2338(14, FLOOR_Y + 1, 0);
        class_2338 benchPart = new class_2338(18, FLOOR_Y + 1, 1);
        System.out.println("breaking " + tablePart + " and " + benchPart);
        world.method_8652(tablePart, class_2246.field_10124.method_9564(), 3);
        world.method_8652(benchPart, class_2246.field_10124.method_9564(), 3);
        printAboveFloor(world);

        class_2338 overAir = new class_2338(0, FLOOR_Y + 10, 0);
        boolean placed = item("cash_register").place(world, overAir, player, class_2350.field_11043);
        System.out.println("cash register used over air at " + overAir + ": "
                + (placed ? "placed" : "nothing placed") + ", the spot holds " + describe(world.method_8320(overAir)));
    }

    /** Reads the main entrypoint from fabric.mod.json and calls it, as the loader does. */
    public static void startMod() throws ReflectiveOperationException, IOException {
        String modJson;
        try (InputStream in = GameExample.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes only the first string in the main array; Fabric's loader parses the whole JSON,
        // calls every main entrypoint and also accepts object entries.
        Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        if (!main.find()) {
            throw new IllegalStateException("fabric.mod.json names no main entrypoint");
        }
        ((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
    }

    public static class_1937 worldWithFloor() {
        class_1937 world = new class_1937();
        class_2680 floor = new class_2248(class_4970.class_2251.method_9637()).method_9564();
        for (int x = FLOOR_FROM; x < FLOOR_TO; x++) {
            for (int z = FLOOR_FROM; z < FLOOR_TO; z++) {
                world.method_8652(new class_2338(x, FLOOR_Y, z), floor, 18);
            }
        }
        return world;
    }

    public static class_1747 item(String id) {
        return (class_1747) class_7923.field_41178.entries().get(class_2960.method_60655("syralor", id));
    }

    private static void printAboveFloor(class_1937 world) {
        for (int x = FLOOR_FROM; x < FLOOR_TO; x++) {
            for (int z = FLOOR_FROM; z < FLOOR_TO; z++) {
                class_2338 pos = new class_2338(x, FLOOR_Y + 1, z);
                if (!world.method_8320(pos).method_45474()) {
                    System.out.println("  " + pos + ": " + describe(world.method_8320(pos)));
                }
            }
        }
    }

    private static String describe(class_2680 state) {
        for (Map.Entry<class_2960, class_2248> entry : class_7923.field_41175.entries().entrySet()) {
            if (state.method_27852(entry.getValue())) {
                return entry.getKey() + " " + state;
            }
        }
        return state.method_45474() ? "air" : "block " + state;
    }
}
