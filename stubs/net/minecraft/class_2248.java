// Stand-in for Minecraft's Block.
package net.minecraft;

public record class_2248(class_2680 method_9564) {
}
