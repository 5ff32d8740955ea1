// Stand-in for Minecraft's direction (class_2350): only what this mod and its example call.
package net.minecraft;

/**
 * Six directions, each with its unit offset along x, y and z.
 */
public enum class_2350 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    final int offsetX;
    final int offsetY;
    final int offsetZ;

    class_2350(String name, int offsetX, int offsetY, int offsetZ) {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** The next horizontal direction clockwise seen from above: north, east, south, west. */
    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("No clockwise direction of " + this);
        };
    }

    public Axis method_10166() {
        return offsetX != 0 ? Axis.X : offsetY != 0 ? Axis.Y : Axis.Z;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Only the three constants, without any of the methods of Minecraft's axis.
     */
    public enum Axis {
        X, Y, Z
    }
}
