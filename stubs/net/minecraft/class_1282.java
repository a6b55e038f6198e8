// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public record class_1282(class_8103 type) {
	public boolean method_48789(class_8103 tag) {
		return type == tag;
	}
}
