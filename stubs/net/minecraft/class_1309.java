// Stand-in for Minecraft's living entity (class_1309): the player that places a block.
package net.minecraft;

public class class_1309 {
}
