/*
 * Replaces the size a player entity reports from getBaseDimensions while that player has a stored
 * morph. The Mixin hook runs at the target method's return, reads the player's morph string
 * through MorphManager, parses it as an identifier and picks a fixed size pair from its path with
 * an else-if chain of substring tests. When no morph is stored, the string does not parse, or no
 * substring matches, the original return value passes through unchanged.
 */
package zalvitec.mixin;

import zalvitec.morph.MorphManager;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    
    @Inject(method = "getBaseDimensions", at = @At("RETURN"), cancellable = true)
    private void morpher_orb$adjustSize(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {
        // The double cast through Object lets the mixin instance be treated as the target class it
        // is applied to, which a direct cast would not compile.
        class_1657 player = (class_1657)(Object)this;
        // MorphData hands back an empty string for a player with no entry, so isEmpty is the
        // not-morphed test.
        String morphType = MorphManager.getCurrentMorph(player);
        
        if (!morphType.isEmpty()) {
            class_2960 mobId = class_2960.method_12829(morphType);
            // A string that does not parse yields null here, and returning leaves the original
            // size in place.
            if (mobId == null) return;
            
            // Only the path is matched, so the namespace before the colon has no effect on the
            // choice.
            String mobName = mobId.method_12832();
            class_4048 newDimensions = null;
            
            // Match by substring of the mob's path; more specific names are checked first
            if (mobName.contains("enderman")) {
                newDimensions = class_4048.method_18385(0.6f, 2.9f);
            } else if (mobName.contains("cave_spider")) {
                // Because the first match wins, minecraft:cave_spider stops here with (0.7, 0.5)
                // instead of the spider pair, and minecraft:wither_skeleton stops at the skeleton
                // branch before the wither one is reached.
                newDimensions = class_4048.method_18385(0.7f, 0.5f);
            } else if (mobName.contains("spider")) {
                newDimensions = class_4048.method_18385(1.4f, 0.9f);
            } else if (mobName.contains("skeleton")) {
                newDimensions = class_4048.method_18385(0.6f, 1.99f);
            } else if (mobName.contains("zombie")) {
                newDimensions = class_4048.method_18385(0.6f, 1.95f);
            } else if (mobName.contains("creeper")) {
                newDimensions = class_4048.method_18385(0.6f, 1.7f);
            } else if (mobName.contains("blaze")) {
                newDimensions = class_4048.method_18385(0.6f, 1.8f);
            } else if (mobName.contains("witch")) {
                newDimensions = class_4048.method_18385(0.6f, 1.95f);
            } else if (mobName.contains("slime") || mobName.contains("magma_cube")) {
                newDimensions = class_4048.method_18385(1.0f, 1.0f);
            } else if (mobName.contains("ghast")) {
                newDimensions = class_4048.method_18385(4.0f, 4.0f);
            } else if (mobName.contains("iron_golem")) {
                newDimensions = class_4048.method_18385(1.4f, 2.7f);
            } else if (mobName.contains("wither")) {
                newDimensions = class_4048.method_18385(0.9f, 3.5f);
            } else if (mobName.contains("phantom")) {
                newDimensions = class_4048.method_18385(0.9f, 0.5f);
            } else if (mobName.contains("guardian")) {
                newDimensions = class_4048.method_18385(0.85f, 0.85f);
            }
            
            // Mobs missing from this chain leave newDimensions null, so the player keeps the size
            // the original method computed.
            if (newDimensions != null) {
                // Setting a return value is allowed because the injection is marked cancellable;
                // it replaces what the target method was about to return.
                cir.setReturnValue(newDimensions);
            }
        }
    }
}
