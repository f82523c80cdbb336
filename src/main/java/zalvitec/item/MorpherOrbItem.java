/*
 * The orb item opens MorpherOrbScreenHandler for the held stack when used on the server. It keeps
 * unlocked forms as a list of id strings under "KilledMobs" in the stack's custom data.
 * addKilledMob appends to that list without duplicates. getKilledMobs returns the entries as a set
 * and getKilledMobsList as an ordered list without empty entries. The tooltip counts the entries
 * and, in advanced mode, names a few of them.
 */
package zalvitec.item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import zalvitec.screen.MorpherOrbScreenHandler;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3908;
import net.minecraft.class_747;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class MorpherOrbItem extends class_1792 {
    /**
     * Must match the literal key that the allmobs command writes in MorpherOrb.
     */
    private static final String KILLED_MOBS_KEY = "KilledMobs";

    public MorpherOrbItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!world.field_9236) {
            user.method_17355(createScreenHandlerFactory(stack));
        }
        return class_1269.field_5812;
    }

    private class_3908 createScreenHandlerFactory(class_1799 stack) {
        // The handler receives this exact stack reference, so whatever it does to the stack
        // affects the held item.
        return new class_747(
                (syncId, playerInventory, player) -> new MorpherOrbScreenHandler(syncId, playerInventory, stack),
                class_2561.method_43471("item.morpher-orb-wmp6d7n6.zalvitec")
        );
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always show glint
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Basic info
        textConsumer.accept(class_2561.method_43471("item.morpher-orb-wmp6d7n6.zalvitec.tooltip").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.morpher-orb-wmp6d7n6.zalvitec.tooltip.usage").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.morpher-orb-wmp6d7n6.zalvitec.tooltip.ability").method_27692(class_124.field_1080));

        // Show killed mobs info
        Set<String> killedMobs = getKilledMobs(stack);
        if (!killedMobs.isEmpty()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Unlocked Forms: " + killedMobs.size()).method_27692(class_124.field_1065));
        }

        // List the first forms only with advanced tooltips
        if (type.method_8035() && !killedMobs.isEmpty()) {
            textConsumer.accept(class_2561.method_43470("Forms:").method_27692(class_124.field_1063));
            int count = 0;
            for (String mob : killedMobs) {
                if (count < 5) {
                    String[] parts = mob.split(":");
                    // Keeps only the text after the last colon, so "minecraft:zombie" becomes
                    // "zombie"; an id with no colon is shown whole.
                    String name = parts[parts.length - 1];
                    textConsumer.accept(class_2561.method_43470("  \u2022 " + name).method_27692(class_124.field_1063));
                    count++;
                } else {
                    textConsumer.accept(class_2561.method_43470("  ... and " + (killedMobs.size() - 5) + " more").method_27692(class_124.field_1063));
                    break;
                }
            }
        }
    }

    public static void addKilledMob(class_1799 stack, String mobType) {
        // Falls back to empty custom data when the stack has none; edits reach the stack only
        // through the write-back at the end.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();

        class_2499 killedList;
        if (nbt.method_10545(KILLED_MOBS_KEY)) {
            // If the key holds something other than a list, a new empty list is used, and the
            // first addition then overwrites that value.
            killedList = nbt.method_10554(KILLED_MOBS_KEY).orElse(new class_2499());
        } else {
            killedList = new class_2499();
        }

        // Check if already added
        boolean alreadyAdded = false;
        for (int i = 0; i < killedList.size(); i++) {
            // An entry that is not a string reads as "", so it never equals a real mob id.
            if (killedList.method_10608(i).orElse("").equals(mobType)) {
                alreadyAdded = true;
                break;
            }
        }

        // The stack is written only when the id is new, so a duplicate leaves its data untouched.
        if (!alreadyAdded) {
            killedList.add(class_2519.method_23256(mobType));
            nbt.method_10566(KILLED_MOBS_KEY, killedList);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }
    }

    /**
     * Entries that are not strings become "", which can appear once in the set, and duplicate ids
     * collapse into one.
     */
    public static Set<String> getKilledMobs(class_1799 stack) {
        Set<String> mobs = new HashSet<>();
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();

        if (nbt.method_10545(KILLED_MOBS_KEY)) {
            class_2499 killedList = nbt.method_10554(KILLED_MOBS_KEY).orElse(new class_2499());
            for (int i = 0; i < killedList.size(); i++) {
                mobs.add(killedList.method_10608(i).orElse(""));
            }
        }

        return mobs;
    }

    /**
     * Keeps the stored order and any duplicates but drops empty and non-string entries.
     */
    public static List<String> getKilledMobsList(class_1799 stack) {
        List<String> mobs = new ArrayList<>();
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();

        if (nbt.method_10545(KILLED_MOBS_KEY)) {
            class_2499 killedList = nbt.method_10554(KILLED_MOBS_KEY).orElse(new class_2499());
            for (int i = 0; i < killedList.size(); i++) {
                String s = killedList.method_10608(i).orElse("");
                if (!s.isEmpty()) {
                    mobs.add(s);
                }
            }
        }

        return mobs;
    }
}
