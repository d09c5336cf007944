package com.example.nodoubleslab.mixin;

import com.example.nodoubleslab.NoDoubleSlabMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Prevent creating a double slab by placing a slab into an existing single slab.
 * <p>
 * The placement is cancelled client-side when the targeted slab would merge with
 * the placed one, and when placing onto the top face of a top or double slab.
 */
@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin {

	@Inject(
		method = "method_2896",
		at = @At("HEAD"),
		cancellable = true
	)
	private void noDoubleSlab$blockClientPlacement(
		class_746 player,
		class_1268 hand,
		class_3965 hitResult,
		CallbackInfoReturnable<class_1269> cir
	) {
		// When disabled, vanilla placement runs untouched.
		if (!NoDoubleSlabMod.isEnabled()) {
			return;
		}

		class_1937 world = player.method_73183();
		class_1799 stack = player.method_5998(hand);
		@SuppressWarnings("null")
		class_1792 item = stack.method_7909();
		if (!(item instanceof class_1747 blockItem)) {
			return;
		}

		// Only interest: placing slabs (item block is a slab).
		@SuppressWarnings("null")
		class_2248 placedBlock = blockItem.method_7711();
		if (!(placedBlock instanceof class_2482)) {
			return;
		}

		class_2338 clickedPos = hitResult.method_17777();
		class_2680 clickedState = world.method_8320(clickedPos);
		// Only slabs being placed onto a clicked slab are considered; every other placement passes
		// through.
		if (!(clickedState.method_26204() instanceof class_2482)) {
			return;
		}

		class_2350 side = hitResult.method_17780();
		class_2771 type = clickedState.method_11654(class_2482.field_11501);
		// Double slabs cannot merge further, so only single slabs are checked here.
		if (type != class_2771.field_12682) {
			// Use the hit position within the block to detect placements that would merge into the clicked slab.
			class_243 hitVec = hitResult.method_17784();
			// The hit height is relative to the block's bottom, in the range 0 to 1; for example,
			// a hit at y = 64.7 on block 64 gives 0.7.
			double y = hitVec.field_1351 - clickedPos.method_10264();
			boolean sameBlockPlacement = false;
			if (type == class_2771.field_12681) {
				// The hit may fall in the free half of the slab through a side face, or land
				// directly on the face that vanilla would merge into.
				sameBlockPlacement = side == class_2350.field_11036 || (side != class_2350.field_11033 && y > 0.5D);
			} else if (type == class_2771.field_12679) {
				sameBlockPlacement = side == class_2350.field_11033 || (side != class_2350.field_11036 && y < 0.5D);
			}

			if (sameBlockPlacement && clickedState.method_26204() == placedBlock) {
				// Block same-position merges.
				cir.setReturnValue(class_1269.field_5814);
				return;
			}
		}

		// Also block placing onto the top face, unless a bottom slab is clicked without sneaking.
		if (side == class_2350.field_11036 && (type != class_2771.field_12681 || player.method_5715())) {
			cir.setReturnValue(class_1269.field_5814);
		}
	}
}
