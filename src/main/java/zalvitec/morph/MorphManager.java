/*
 * Turns a stored morph string into effects, flight and actions on the player. morphPlayer writes
 * the string to MorphData and then rebuilds effects and flight from it; unmorphPlayer clears the
 * entry and strips the same set of effect types; getCurrentMorph and isMorphed read the map back
 * for other code, such as the size hook. useAbility reads the stored string on each call, offers
 * it first to tryShootProjectileForMorph, and only falls through to its own chain when that
 * returns false. Mob-specific choices are contains tests on the full identifier string, and in
 * each else-if chain the first match wins.
 */
package zalvitec.morph;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_1678;
import net.minecraft.class_1687;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public class MorphManager {
    /**
     * The morph is recorded before effects are applied, so the string is stored even when
     * applyMorphEffects returns early on an unparsable type; in that case the previous morph's
     * effects and flight flags stay in place.
     */
    public static void morphPlayer(class_3222 player, String mobType) {
        MorphData.setMorph(player.method_5667(), mobType);
        applyMorphEffects(player, mobType);
        
        // Notify player
        player.method_7353(class_2561.method_43470("Transformed into " + formatMobName(mobType))
            .method_27692(class_124.field_1060), true);
    }
    
    /**
     * Removal works by effect type, so it also strips the timed effects useAbility grants and any
     * effect of the same types the player got from elsewhere.
     */
    public static void unmorphPlayer(class_3222 player) {
        MorphData.clearMorph(player.method_5667());
        removeMorphEffects(player);
        
        // Notify player
        player.method_7353(class_2561.method_43470("Returned to normal form")
            .method_27692(class_124.field_1054), true);
    }
    
    /**
     * Returns the empty string when the player has no entry, so callers test isEmpty rather than
     * null.
     */
    public static String getCurrentMorph(class_1657 player) {
        return MorphData.getMorph(player.method_5667());
    }
    
    public static boolean isMorphed(class_1657 player) {
        return MorphData.isMorphed(player.method_5667());
    }
    
    /**
     * Worked example: minecraft:cave_spider splits into minecraft and cave_spider, and the last
     * part becomes Cave spider; a string without a colon is used whole. An empty mobType makes
     * substring(0, 1) throw StringIndexOutOfBoundsException.
     */
    private static String formatMobName(String mobType) {
        // Extract mob name from entity type identifier
        String[] parts = mobType.split(":");
        String mobName = parts[parts.length - 1];
        
        // Capitalize first letter and replace underscores with spaces
        return mobName.substring(0, 1).toUpperCase() + 
               mobName.substring(1).replace("_", " ");
    }
    
    /**
     * Rebuilds the morph's lasting state from scratch: old effects and flight are cleared, flight
     * is granted when isFlyingMorph accepts the type, and then at most one trait branch adds its
     * effects. Every effect here except the warden's last one uses Integer.MAX_VALUE as duration,
     * a level of 0 to 2 as third argument and false for both flags.
     */
    private static void applyMorphEffects(class_3222 player, String mobType) {
        // Parsing only rejects malformed strings; mobId is not used afterwards, and the branches
        // below test the raw mobType.
        class_2960 mobId = class_2960.method_12829(mobType);
        // Skip types that are not valid identifiers
        if (mobId == null) return;
        
        // Remove any existing morph effects first
        removeMorphEffects(player);
        
        // Apply flying if it's a flying mob
        if (isFlyingMorph(mobType)) {
            // Both ability flags are set only after removeMorphEffects has run, so the reset
            // inside it cannot undo them; method_7355 follows the writes, as in the reset path.
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
            player.method_7355();
        }
        
        // Apply morph-specific traits as hidden, endless effects
        if (mobType.contains("zombie")) {
            // Zombie traits
            player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 0, false, false));
            // Any identifier containing zombie, such as minecraft:zombie_villager, takes this
            // branch; husk and drowned reach their own branches further down because their names
            // do not contain zombie.
            player.method_6092(new class_1293(class_1294.field_5909, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("spider")) {
            // Spider traits
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 1, false, false));
            // minecraft:cave_spider also lands here, since no earlier branch tests for
            // cave_spider; both effects get level 1.
            player.method_6092(new class_1293(class_1294.field_5913, Integer.MAX_VALUE, 1, false, false));
        } else if (mobType.contains("creeper")) {
            // Creeper traits
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("enderman")) {
            // Enderman traits
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 1, false, false));
        } else if (mobType.contains("blaze")) {
            // Blaze traits
            player.method_6092(new class_1293(class_1294.field_5918, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("witch")) {
            // Witch traits
            player.method_6092(new class_1293(class_1294.field_5924, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("slime") || mobType.contains("magma_cube")) {
            // Slime traits
            player.method_6092(new class_1293(class_1294.field_5913, Integer.MAX_VALUE, 2, false, false));
        } else if (mobType.contains("ghast")) {
            // Ghast traits
            player.method_6092(new class_1293(class_1294.field_5918, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("wither_skeleton") || mobType.contains("wither")) {
            // Wither traits
            player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 1, false, false));
        } else if (mobType.contains("iron_golem")) {
            // Iron Golem traits
            player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 1, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("dolphin")) {
            // Dolphin traits
            player.method_6092(new class_1293(class_1294.field_5900, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5923, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("guardian")) {
            // Guardian traits
            player.method_6092(new class_1293(class_1294.field_5927, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5923, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("phantom")) {
            // Phantom traits
            player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false));
            // Phantom is also accepted by isFlyingMorph, so this form gets flight as well as these
            // two effects.
            player.method_6092(new class_1293(class_1294.field_5906, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("rabbit")) {
            // Rabbit traits
            player.method_6092(new class_1293(class_1294.field_5913, Integer.MAX_VALUE, 1, false, false));
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("goat")) {
            // Goat traits
            player.method_6092(new class_1293(class_1294.field_5913, Integer.MAX_VALUE, 1, false, false));
        } else if (mobType.contains("turtle")) {
            // Turtle traits
            player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("bee")) {
            // Bee traits
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("vex")) {
            // Vex traits
            player.method_6092(new class_1293(class_1294.field_5905, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("drowned")) {
            // Drowned traits
            player.method_6092(new class_1293(class_1294.field_5923, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("husk")) {
            // Husk traits
            player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("stray")) {
            // Stray traits
            player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("polar_bear")) {
            // Polar Bear traits
            player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("pufferfish")) {
            // Pufferfish traits
            player.method_6092(new class_1293(class_1294.field_5923, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5899, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("cat") || mobType.contains("ocelot")) {
            // Cat traits
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 0, false, false));
            // ocelot is listed separately because its name does not contain cat.
            player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("wolf")) {
            // Wolf traits
            player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("horse") || mobType.contains("camel")) {
            // Horse/Camel traits
            player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 1, false, false));
        } else if (mobType.contains("ravager")) {
            // Ravager traits
            player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 1, false, false));
            player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_5909, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("warden")) {
            // Warden traits
            player.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 2, false, false));
            player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 1, false, false));
            // The warden's fourth effect has a finite duration of 400, so it is the only effect
            // from this method that expires on its own; a later morphPlayer call adds it again.
            player.method_6092(new class_1293(class_1294.field_5909, Integer.MAX_VALUE, 0, false, false));
            player.method_6092(new class_1293(class_1294.field_38092, 400, 0, false, false)); // Temporary drawback
        } else if (mobType.contains("snow_golem")) {
            // Snow Golem traits
            player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("strider")) {
            // Strider traits
            player.method_6092(new class_1293(class_1294.field_5918, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("axolotl")) {
            // Axolotl traits
            player.method_6092(new class_1293(class_1294.field_5923, Integer.MAX_VALUE, 0, false, false));
        } else if (mobType.contains("bat")) {
            // Bat traits
            player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false));
        }
    }
    
    /**
     * Lists the same fifteen effect types applyMorphEffects can add, so switching between parsable
     * morphs drops every trait of the previous one; a new trait effect type in applyMorphEffects
     * needs a matching line here.
     */
    private static void removeMorphEffects(class_3222 player) {
        // Remove all possible morph effects
        player.method_6016(class_1294.field_5910);
        player.method_6016(class_1294.field_5909);
        player.method_6016(class_1294.field_5904);
        player.method_6016(class_1294.field_5913);
        player.method_6016(class_1294.field_5918);
        player.method_6016(class_1294.field_5924);
        player.method_6016(class_1294.field_5907);
        player.method_6016(class_1294.field_5923);
        player.method_6016(class_1294.field_5900);
        player.method_6016(class_1294.field_5927);
        player.method_6016(class_1294.field_5925);
        player.method_6016(class_1294.field_5906);
        player.method_6016(class_1294.field_5905);
        player.method_6016(class_1294.field_5899);
        player.method_6016(class_1294.field_38092);
        
        // Remove flying ability if not supposed to fly
        if (!player.method_68878() && !player.method_7325()) {
            // This reset runs only when method_68878 and method_7325 both return false; when
            // either is true the player's existing flags are left untouched.
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }
    
    /**
     * Kept apart from the trait chain, so a type can match here and in a trait branch: ghast gets
     * flight and its trait effect. wither also matches minecraft:wither_skeleton, so that form can
     * fly too.
     */
    private static boolean isFlyingMorph(String mobType) {
        // Check if the mob type is known to fly
        return mobType.contains("phantom") || 
               mobType.contains("ghast") || 
               mobType.contains("blaze") || 
               mobType.contains("bee") || 
               mobType.contains("vex") || 
               mobType.contains("allay") || 
               mobType.contains("bat") ||
               mobType.contains("parrot") ||
               mobType.contains("ender_dragon") ||
               mobType.contains("wither");
    }
    
    /**
     * Abilities here are one-shot actions or timed effects built with the two-argument
     * constructor, unlike the endless hidden traits from applyMorphEffects, and the player stays
     * morphed after using any of them.
     */
    public static void useAbility(class_3222 player) {
        String morphType = getCurrentMorph(player);
        
        // An empty string means MorphData has no entry, so the player gets a message and no
        // ability.
        if (morphType.isEmpty()) {
            player.method_7353(class_2561.method_43470("You are not morphed!")
                .method_27692(class_124.field_1061), true);
            return;
        }
        
        class_3218 world = player.method_51469();
        
        // A true result means a projectile was launched and the player already messaged; enderman,
        // witch and every unmatched type get false and continue to the chain below.
        if (tryShootProjectileForMorph(player, world, morphType)) {
            return;
        }
        
        // The explosion is placed at the player's coordinates with the player passed as source and
        // 3.0 as its strength value.
        if (morphType.contains("creeper")) {
            // Creeper explosion at the player's position
            world.method_8437(player, player.method_23317(), player.method_23318(), player.method_23321(), 3.0f, class_1937.class_7867.field_40890);
            player.method_7353(class_2561.method_43470("BOOM!").method_27692(class_124.field_1061), true);
        } else if (morphType.contains("enderman")) {
            // Teleport to the targeted block, or forward if nothing is hit
            double range = 16.0;
            // The trace reaches 16.0 with 0.0 and false as its other arguments; the cast to
            // class_3965 below is done only when the hit type matches field_1332.
            class_239 hit = player.method_5745(range, 0.0f, false);
            
            if (hit.method_17783() == class_239.class_240.field_1332) {
                class_2338 hitPos = ((class_3965) hit).method_17777();
                class_243 teleportTo = class_243.method_24953(hitPos).method_1031(0, 1, 0); // Teleport on top of the block
                player.method_6082(teleportTo.field_1352, teleportTo.field_1351, teleportTo.field_1350, true);
            } else {
                // Teleport in the direction the player is looking
                double dx = player.method_5720().field_1352 * range;
                double dy = player.method_5720().field_1351 * range;
                double dz = player.method_5720().field_1350 * range;
                // With a look vector of (0, 0, 1) the player moves 16 along z and stays level;
                // this path does no block check of its own, unlike the hit branch.
                player.method_6082(player.method_23317() + dx, player.method_23318() + dy, player.method_23321() + dz, true);
            }
            player.method_7353(class_2561.method_43470("*Teleport*").method_27692(class_124.field_1064), true);
        } else if (morphType.contains("witch")) {
            // Witch potion effect
            player.method_6092(new class_1293(class_1294.field_5904, 200, 1));
            // These timed abilities use durations between 100 and 200, so they expire, unlike the
            // Integer.MAX_VALUE traits.
            player.method_6092(new class_1293(class_1294.field_5924, 100, 0));
            player.method_7353(class_2561.method_43470("Potion magic!").method_27692(class_124.field_1064), true);
        } else if (morphType.contains("dolphin")) {
            // Dolphin water boost
            player.method_6092(new class_1293(class_1294.field_5900, 200, 0));
            player.method_6092(new class_1293(class_1294.field_5923, 200, 0));
        } else if (morphType.contains("guardian")) {
            // Guardian effects
            player.method_6092(new class_1293(class_1294.field_5927, 200, 0));
            player.method_6092(new class_1293(class_1294.field_5923, 200, 0));
        } else if (morphType.contains("phantom")) {
            // Phantom effects
            player.method_6092(new class_1293(class_1294.field_5906, 200, 0));
            player.method_6092(new class_1293(class_1294.field_5925, 200, 0));
        } else if (morphType.contains("cow")) {
            // Cow ability: fill a held empty bucket with milk
            class_1799 heldItem = player.method_6047();
            // Only a held stack matching field_8550 qualifies; one item is taken from it before
            // the new stack is made, and if the inventory insert reports false the stack goes to
            // method_7328 instead.
            if (heldItem.method_31574(class_1802.field_8550)) {
                heldItem.method_7934(1);
                class_1799 milk = new class_1799(class_1802.field_8103);
                if (!player.method_31548().method_7394(milk)) {
                    player.method_7328(milk, false);
                }
                player.method_7353(class_2561.method_43470("Milked!").method_27692(class_124.field_1068), true);
            } else {
                player.method_7353(class_2561.method_43470("Hold an empty bucket to milk").method_27692(class_124.field_1080), true);
            }
        } else if (morphType.contains("sheep")) {
            // Sheep ability: produce wool
            class_1799 wool = new class_1799(class_1802.field_19044);
            // Each call creates a new stack with nothing consumed, so repeated use keeps adding
            // items.
            if (!player.method_31548().method_7394(wool)) {
                player.method_7328(wool, false);
            }
            player.method_7353(class_2561.method_43470("Baa! Wool collected").method_27692(class_124.field_1068), true);
        } else if (morphType.contains("mooshroom")) {
            // Mooshroom ability: produce mushroom stew
            class_1799 heldItem = player.method_6047();
            // Same pattern as the cow branch but keyed to field_8428 and producing field_8208;
            // mooshroom does not contain cow, so the earlier branch cannot catch it.
            if (heldItem.method_31574(class_1802.field_8428)) {
                heldItem.method_7934(1);
                class_1799 stew = new class_1799(class_1802.field_8208);
                if (!player.method_31548().method_7394(stew)) {
                    player.method_7328(stew, false);
                }
                player.method_7353(class_2561.method_43470("Stew made!").method_27692(class_124.field_1061), true);
            } else {
                player.method_7353(class_2561.method_43470("Hold a bowl").method_27692(class_124.field_1080), true);
            }
        } else if (morphType.contains("fox")) {
            // Fox: pounce
            player.method_6092(new class_1293(class_1294.field_5904, 120, 2));
            player.method_6092(new class_1293(class_1294.field_5913, 120, 1));
        } else if (morphType.contains("frog")) {
            // Frog: leap
            player.method_6092(new class_1293(class_1294.field_5913, 100, 3));
        } else if (morphType.contains("goat")) {
            // Goat: ram charge
            player.method_6092(new class_1293(class_1294.field_5907, 120, 0));
            player.method_6092(new class_1293(class_1294.field_5913, 120, 2));
        } else if (morphType.contains("pufferfish")) {
            // Pufferfish: poison nearby entities
            List<class_1309> nearbyEntities = world.method_8390(class_1309.class, 
                player.method_5829().method_1014(3.0), 
                (entity) -> entity != player && entity.method_5805());
            
            // The search box is the player's bounding box grown by 3.0, and the filter drops the
            // player and any entity failing method_5805; each remaining entity gets the same
            // 100-duration effect.
            for (class_1309 entity : nearbyEntities) {
                entity.method_6092(new class_1293(class_1294.field_5899, 100, 0));
            }
            player.method_7353(class_2561.method_43470("Poison puff!").method_27692(class_124.field_1077), true);
        } else if (morphType.contains("snow_golem")) {
            // Snow Golem: message only
            player.method_7353(class_2561.method_43470("Snowball!").method_27692(class_124.field_1075), true);
        } else if (morphType.contains("llama")) {
            // Llama: message only
            player.method_7353(class_2561.method_43470("Spit!").method_27692(class_124.field_1068), true);
        } else {
            // Default for other mobs
            player.method_7353(class_2561.method_43470("This form has no special ability")
                .method_27692(class_124.field_1080), true);
        }
    }
    
    /**
     * Returns true only when one of its five projectile branches fired; the explicit false
     * branches for enderman and witch give the same result as the final return, so those types
     * reach useAbility's own handling.
     */
    private static boolean tryShootProjectileForMorph(class_3222 player, class_3218 world, String morphType) {
        if ((morphType.contains("skeleton") && !morphType.contains("wither_skeleton")) || morphType.contains("stray")
                || morphType.contains("bogged") || morphType.contains("pillager")) {
            // Fresh arrow and bow stacks are made for each shot, so nothing is taken from the
            // player's inventory. wither_skeleton is left to the wither skull branch below.
            class_1799 arrowStack = new class_1799(class_1802.field_8107);
            class_1799 bowStack = new class_1799(class_1802.field_8102);
            // The arrow item is cast to class_1744 to reach method_7702, which returns the
            // projectile from the world, the arrow stack, the shooter and the bow stack.
            class_1665 projectile = ((class_1744) class_1802.field_8107).method_7702(world, arrowStack, player, bowStack);
            projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 3.0f, 1.0f);
            world.method_8649(projectile);
            player.method_7353(class_2561.method_43470("Arrow shot!").method_27692(class_124.field_1068), true);
            return true;
        } else if (morphType.contains("blaze")) {
            // The look vector is scaled by 2.0 for class_1677, while the ghast branch passes it
            // unscaled together with an extra 1.
            class_1677 fireball = new class_1677(world, player, player.method_5720().method_1021(2.0));
            // The projectiles below are placed at the player's position using method_23320 for the
            // second coordinate, not the method_23318 that the explosion and teleport use.
            fireball.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
            world.method_8649(fireball);
            player.method_7353(class_2561.method_43470("Fire blast!").method_27692(class_124.field_1065), true);
            return true;
        } else if (morphType.contains("ghast")) {
            class_1674 fireball = new class_1674(world, player, player.method_5720(), 1);
            fireball.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
            world.method_8649(fireball);
            player.method_7353(class_2561.method_43470("Ghast fireball!").method_27692(class_124.field_1065), true);
            return true;
        } else if (morphType.contains("wither") || morphType.contains("wither_skeleton")) {
            // minecraft:wither_skeleton reaches this branch because the arrow test excludes it and
            // neither blaze nor ghast matches.
            class_1687 skull = new class_1687(world, player, player.method_5720());
            skull.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
            world.method_8649(skull);
            player.method_7353(class_2561.method_43470("Wither skull launched!").method_27692(class_124.field_1063), true);
            return true;
        } else if (morphType.contains("shulker")) {
            // Home in on the nearest living entity, if any
            class_1309 target = null;
            // Candidates are entities inside the player's box grown by 24.0 that are not the
            // player and pass method_5805.
            List<class_1309> nearby = world.method_8390(class_1309.class,
                    player.method_5829().method_1014(24.0), (entity) -> entity != player && entity.method_5805());
            double bestDistance = Double.MAX_VALUE;
            for (class_1309 entity : nearby) {
                double distance = entity.method_5858(player);
                // Strict less-than keeps the earliest entry on equal distances; with no
                // candidates, target stays null and is passed to the bullet as is.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    target = entity;
                }
            }
            class_1678 bullet = new class_1678(world, player, target, player.method_5735().method_10166());
            bullet.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
            world.method_8649(bullet);
            player.method_7353(class_2561.method_43470("Shulker bullet!").method_27692(class_124.field_1076), true);
            return true;
        } else if (morphType.contains("enderman")) {
            // Enderman and witch appear here only to return false; their abilities are handled in
            // useAbility.
            return false;
        } else if (morphType.contains("witch")) {
            return false;
        }
        return false;
    }

}
