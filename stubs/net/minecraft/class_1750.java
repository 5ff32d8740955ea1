// Stand-in for Minecraft's placement context (class_1750): only what this mod calls.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_1309 player;
    private final class_2350 lookDirection;

    public class_1750(class_1937 world, class_2338 pos, class_1309 player, class_2350 lookDirection) {
        this.world = world;
        this.pos = pos;
        this.player = player;
        this.lookDirection = lookDirection;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_2338 method_8037() {
        return pos;
    }

    public class_1309 method_8036() {
        return player;
    }

    /**
     * Given directly in this stub; Minecraft's placement context derives it from the player's
     * facing.
     */
    public class_2350 method_8042() {
        return lookDirection;
    }
}
