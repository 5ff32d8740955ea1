// Stand-in for Minecraft's writable world access (class_1936): nothing beyond class_4538 is called.
package net.minecraft;

public interface class_1936 extends class_4538 {
}
