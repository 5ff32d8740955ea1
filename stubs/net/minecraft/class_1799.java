// Stand-in for Minecraft's item stack (class_1799): the stack a block was placed from.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }
}
