// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_243 pos;
	private final float yaw;
	private final class_1799[] hands;
	private final class_1796 cooldowns = new class_1796();

	public class_1657(class_243 pos, float yaw, class_1799... hands) {
		this.pos = pos;
		this.yaw = yaw;
		this.hands = hands;
	}

	/**
	 * Given only one stack, asking for the off hand throws here, whereas Minecraft returns an
	 * empty stack.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public class_1799 method_6047() {
		return hands[0];
	}

	public class_1799 method_6079() {
		return hands[1];
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public float method_36454() {
		return yaw;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}
}
