// Stand-in for Minecraft's block position (class_2338): only what this mod and its example call.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338 method_10079(class_2350 direction, int steps) {
        return new class_2338(x + direction.offsetX * steps, y + direction.offsetY * steps, z + direction.offsetZ * steps);
    }

    public class_2338 method_10081(class_2338 other) {
        return new class_2338(x + other.x, y + other.y, z + other.z);
    }

    public class_2338 method_10059(class_2338 other) {
        return new class_2338(x - other.x, y - other.y, z - other.z);
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10074() {
        return method_10079(class_2350.field_11033, 1);
    }

    @Override
    public String toString() {
        // Prints (1, 2, 3) here, while the game's position names each coordinate, as x=1, y=2,
        // z=3.
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
