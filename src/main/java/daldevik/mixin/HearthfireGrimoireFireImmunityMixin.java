/*
 * Mixes into class_1309 to protect players who hold the grimoire in either hand. Before damage is
 * processed, the damage hook cancels the call with false when the source is in the
 * class_8103.field_42246 tag. At the start of each tick, the tick hook clears any burning state.
 * Both hooks rely on isHoldingGrimoire and do nothing for non-players.
 */
package daldevik.mixin;

import daldevik.HearthfireGrimoire;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class HearthfireGrimoireFireImmunityMixin {

	/**
	 * Setting a return value in this head injection skips the original damage logic, and false
	 * reports that no damage was taken, whatever the amount.
	 */
	@Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
	private void hearthfire_grimoire$cancelFireDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// Casting through Object lets mixin code treat itself as an instance of the target class.
		class_1309 self = (class_1309) (Object) this;

		if (self instanceof class_1657 player && isHoldingGrimoire(player) && source.method_48789(class_8103.field_42246)) {
			cir.setReturnValue(false);
		}
	}

	/**
	 * Because it runs at the head of each tick, fire ticks are zeroed before the rest of that tick
	 * runs.
	 */
	@Inject(method = "method_5773", at = @At("HEAD"))
	private void hearthfire_grimoire$clearFireTicks(CallbackInfo ci) {
		class_1309 self = (class_1309) (Object) this;

		if (self instanceof class_1657 player && isHoldingGrimoire(player) && player.method_5809()) {
			player.method_20803(0);
		}
	}

	/**
	 * Only the two hand slots are checked, so a grimoire elsewhere in the inventory gives no
	 * protection.
	 */
	private static boolean isHoldingGrimoire(class_1657 player) {
		class_1799 mainHand = player.method_6047();
		class_1799 offHand = player.method_6079();
		return mainHand.method_31574(HearthfireGrimoire.HEARTHFIRE_GRIMOIRE) || offHand.method_31574(HearthfireGrimoire.HEARTHFIRE_GRIMOIRE);
	}
}
