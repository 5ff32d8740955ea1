// Stand-in for Minecraft's box (class_238), in block units: only what this mod and its example call.
package net.minecraft;

public final class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    /**
     * Corners are stored as given here, while the game's box sorts each pair so that min never
     * exceeds max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_1323 = minX;
        this.field_1322 = minY;
        this.field_1321 = minZ;
        this.field_1320 = maxX;
        this.field_1325 = maxY;
        this.field_1324 = maxZ;
    }

    double min(class_2350.Axis axis) {
        return switch (axis) {
            case X -> field_1323;
            case Y -> field_1322;
            case Z -> field_1321;
        };
    }

    double max(class_2350.Axis axis) {
        return switch (axis) {
            case X -> field_1320;
            case Y -> field_1325;
            case Z -> field_1324;
        };
    }

    boolean contains(class_238 other) {
        for (class_2350.Axis axis : class_2350.Axis.values()) {
            if (other.min(axis) < min(axis) || other.max(axis) > max(axis)) {
                return false;
            }
        }
        return true;
    }
}
