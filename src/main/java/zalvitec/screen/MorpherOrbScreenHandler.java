/*
 * A container with no slots that finds the player's orb and reads its killed-mob list for
 * MorpherOrbScreen to display. SCREEN_HANDLER_TYPE registers a factory under SCREEN_HANDLER_KEY
 * that passes class_1799.field_8037 rather than an orb. When the stack given is null or empty, the
 * constructor instead scans the inventory for the first orb. The list is taken once in the
 * constructor, and getKilledMobs returns it as it is.
 */
package zalvitec.screen;

import java.util.List;

import zalvitec.MorpherOrb;
import zalvitec.item.MorpherOrbItem;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class MorpherOrbScreenHandler extends class_1703 {
    public static final class_5321<class_3917<?>> SCREEN_HANDLER_KEY =
            class_5321.method_29179(
                    class_7924.field_41207,
                    class_2960.method_60655("morpher-orb-wmp6d7n6", "morpher_orb_screen")
            );

    public static final class_3917<MorpherOrbScreenHandler> SCREEN_HANDLER_TYPE = class_2378.method_39197(
            class_7923.field_41187,
            SCREEN_HANDLER_KEY,
            new class_3917<MorpherOrbScreenHandler>(
                    (syncId, inventory) -> new MorpherOrbScreenHandler(syncId, inventory, class_1799.field_8037),
                    null
            )
    );

    /**
     * Holds the stack passed in, the first orb found in the inventory, or class_1799.field_8037;
     * it is never null.
     */
    private final class_1799 orbStack;
    private final List<String> killedMobs;

    public MorpherOrbScreenHandler(int syncId, class_1661 playerInventory, class_1799 orbStack) {
        super(SCREEN_HANDLER_TYPE, syncId);

        // If orbStack wasn't provided, try to resolve it from the player's inventory by searching
        // all slots.
        class_1799 resolved = orbStack;
        if (resolved == null || resolved.method_7960()) {
            // Scans slots in index order and stops at the first non-empty stack of
            // MorpherOrb_ITEM, so with two orbs only the one in the lower-numbered slot is read.
            for (int i = 0; i < playerInventory.method_5439(); i++) {
                class_1799 stack = playerInventory.method_5438(i);
                if (!stack.method_7960() && stack.method_31574(MorpherOrb.MorpherOrb_ITEM)) {
                    resolved = stack.method_7972();
                    break;
                }
            }
        }

        // resolved is null only when null was passed in and no orb was found.
        this.orbStack = (resolved == null) ? class_1799.field_8037 : resolved;
        // Read once here; MorpherOrbScreen copies this list before filtering it.
        this.killedMobs = MorpherOrbItem.getKilledMobsList(this.orbStack);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Always usable, with no distance or held-item check.
        return true;
    }

    public List<String> getKilledMobs() {
        return killedMobs;
    }
    
    // No slots, so shift-clicking never moves anything
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
