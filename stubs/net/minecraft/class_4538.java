// Stand-in for Minecraft's world view (class_4538): nothing beyond class_1922 is called.
package net.minecraft;

public interface class_4538 extends class_1922 {
}
