/*
 * Pins the edge cases under the jobs: which morph payloads are accepted, the command's permission
 * and full-inventory paths, lenient reading of the orb's KilledMobs data, the picker's sort cycle,
 * scrolling, empty states and key handling, flight, and the outcome of each form ability. Each
 * test builds its own Game, morphs through the payload path of Game.morph, and reads results from
 * player state, world entities, explosions and chat.
 */
package zalvitec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import zalvitec.item.MorpherOrbItem;
import zalvitec.network.MorphPayload;

/** The rules, branches and error paths the jobs rest on. */
class RulesTest {
    final Game game = new Game();

    @Test
    void morphNeedsAnOrbListingTheFormButRevertNeedsNone() {
        // The orb lists only cow, so a ghast payload changes nothing and sends no message.
        game.orb("cow");
        ClientPlayNetworking.send(new MorphPayload("minecraft:ghast"));
        assertEquals("", game.morph());
        assertTrue(game.player.messages.isEmpty());
        // Each of the three ids reverts; every pass morphs into ghast first so there is a form to
        // leave.
        for (String revert : new String[] {"", "none", "minecraft:player"}) {
            game.morph("ghast");
            ClientPlayNetworking.send(new MorphPayload(revert));
            assertEquals("", game.morph());
            assertEquals("Returned to normal form", game.said());
        }
    }

    @Test
    void allMobsNeedsLevelTwoAndAPlayerAndDropsTheOrbWhenFull() throws Exception {
        // Level 1 fails the requirement, which the dispatcher turns into CommandSyntaxException.
        assertThrows(CommandSyntaxException.class, () -> game.server.dispatcher.execute("allmobs", new class_2168(game.player, 1)));
        // A source with no player returns 0, even at level 4.
        assertEquals(0, game.server.dispatcher.execute("allmobs", new class_2168(null, 4)));
        // Filling the 36 main slots leaves no room, so the command still returns 1 but the orb is
        // dropped as an item entity, found at index 1.
        for (int i = 0; i < 36; i++) game.inventory.method_5447(i, new class_1799(class_1802.field_8550));
        assertEquals(1, game.server.dispatcher.execute("allmobs", new class_2168(game.player, 2)));
        class_1542 dropped = (class_1542) game.world.entities.get(1);
        assertTrue(dropped.stack.method_31574(MorpherOrb.MorpherOrb_ITEM));
    }

    @Test
    void killedMobsReadAndWriteTheirListLeniently() {
        class_1799 orb = game.orb();
        class_2487 nbt = new class_2487();
        // KilledMobs stored as one string is not read as a list, so adding fox starts a fresh list
        // and the cow is lost.
        nbt.method_10566("KilledMobs", class_2519.method_23256("minecraft:cow"));
        orb.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        MorpherOrbItem.addKilledMob(orb, "minecraft:fox");
        assertEquals(List.of("minecraft:fox"), MorpherOrbItem.getKilledMobsList(orb));

        class_2499 list = new class_2499();
        list.add(class_2519.method_23256("minecraft:cow"));
        list.add(new class_2487());
        list.add(class_2519.method_23256("minecraft:cow"));
        nbt.method_10566("KilledMobs", list);
        orb.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // The set reads the compound as an empty string and folds the repeated cow into one entry.
        assertEquals(Set.of("minecraft:cow", ""), MorpherOrbItem.getKilledMobs(orb));
        // The list keeps only the string entries, duplicate included.
        assertEquals(List.of("minecraft:cow", "minecraft:cow"), MorpherOrbItem.getKilledMobsList(orb));
        assertTrue(MorpherOrbItem.getKilledMobs(game.orb()).isEmpty());
    }

    @Test
    void eachSortModeFiltersTheWholeOrbAndRecentComesBack() {
        game.open(game.orb("cow", "zombie", "creeper"));
        List<List<String>> seen = new java.util.ArrayList<>();
        // Five presses of the first button step through the sort modes, so six snapshots cover
        // every mode and the return to Recent.
        for (int i = 0; i < 6; i++) {
            seen.add(game.labels());
            if (i < 5) game.press(game.labels().get(0));
        }
        // Effects keeps creeper and zombie, Abilities cow and creeper, Both only creeper; here the
        // filtered modes list their matches in name order.
        assertEquals(List.of(
                List.of("Sort: Recent", "Revert", "Creeper", "Zombie", "Cow"),
                List.of("Sort: A-Z", "Revert", "Cow", "Creeper", "Zombie"),
                List.of("Sort: Effects", "Revert", "Creeper", "Zombie"),
                List.of("Sort: Abilities", "Revert", "Cow", "Creeper"),
                List.of("Sort: Both", "Revert", "Creeper"),
                List.of("Sort: Recent", "Revert", "Creeper", "Zombie", "Cow")), seen);
    }

    @Test
    void scrollingStaysWithinBoundsAndEmptyListsSayWhy() {
        game.open(game.orb("zombie", "cow", "creeper", "skeleton", "blaze", "ghast", "sheep"));
        class_437 screen = game.client.field_1755;
        // Seven forms with six shown allow one step, so ▼ shifts the window to Ghast through
        // Zombie and ▲ takes the place of ▼.
        game.press("▼");
        assertEquals(List.of("▲", "Ghast", "Zombie"), List.of(game.labels().get(8), game.labels().get(2), game.labels().get(7)));
        assertFalse(game.labels().contains("▼"));
        // A negative scroll at the bottom is refused, a positive one moves back up, and a second
        // positive at the top is refused.
        assertFalse(screen.method_25401(0, 0, 0, -1));
        assertTrue(screen.method_25401(0, 0, 0, 1));
        assertFalse(screen.method_25401(0, 0, 0, 1));
        assertEquals("Sheep", game.labels().get(2));

        class_342 search = game.search();
        // A search that matches no form draws one message, and an orb with no forms draws another.
        search.method_1852("xyz");
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        assertTrue(context.texts.contains("No mobs found"));
        Game empty = new Game();
        empty.open(empty.orb());
        context = new class_332();
        empty.client.field_1755.method_25394(context, 0, 0, 0);
        assertTrue(context.texts.contains("Kill mobs to unlock forms!"));
    }

    @Test
    void inventoryKeyClosesThePickerUnlessTheSearchFieldHasFocus() {
        game.open(game.orb("cow"));
        class_437 screen = game.client.field_1755;
        class_342 search = game.search();
        search.method_25365(true);
        // While the search field has focus this key, the inventory key by the test's name, is
        // consumed and the screen stays; without focus it closes the screen.
        assertTrue(screen.method_25404(69, 0, 0));
        assertSame(screen, game.client.field_1755);
        search.method_25365(false);
        screen.method_25404(69, 0, 0);
        assertNull(game.client.field_1755);
    }

    @Test
    void flightComesWithFlyingFormsAndCreativeKeepsIt() {
        game.morph("zombie");
        assertFalse(game.player.method_31549().field_7478);
        // Creative mode keeps flight after a revert, as the none payload then shows.
        game.player.creative = true;
        game.morph("bat");
        assertTrue(game.player.method_31549().field_7478);
        ClientPlayNetworking.send(new MorphPayload("none"));
        assertTrue(game.player.method_31549().field_7478);
    }

    @Test
    void projectileAndExplosionAbilities() {
        // Yaw 90 gives a look x of -sin 90° = -1, so the arrow's speed of 3 shows as x velocity
        // -3.
        game.player.yaw = 90;
        game.morph("skeleton");
        game.ability();
        class_1665 arrow = (class_1665) game.world.entities.get(1);
        assertEquals(-3.0, arrow.velocity.field_1352, 1e-9);
        assertSame(game.player, arrow.owner);
        game.morph("creeper");
        game.ability();
        // The position is copied from the recorded explosion, so only the source player and the
        // power 3.0 are really checked.
        assertEquals(new class_1937.Explosion(game.player, game.world.explosions.get(0).pos(), 3.0f), game.world.explosions.get(0));
        assertEquals("BOOM!", game.said());
    }

    @Test
    void endermanTeleportsOntoTheBlockHitOrSixteenBlocksAhead() {
        game.morph("enderman");
        // The look along +z hits block (0, 2, 5), and the player lands centred on its top at (0.5,
        // 3.0, 5.5).
        game.world.solidBlocks.add(new class_2338(0, 2, 5));
        game.ability();
        assertEquals(List.of(0.5, 3.0, 5.5), List.of(game.player.x, game.player.y, game.player.z));
        game.world.solidBlocks.clear();
        // With no block hit the jump is 16 ahead: z goes from 5.5 to 21.5.
        game.ability();
        assertEquals(21.5, game.player.z, 1e-9);
        assertEquals("*Teleport*", game.said());
    }

    @Test
    void cowMilksOnlyAHeldBucket() {
        game.morph("cow");
        game.ability();
        assertEquals("Hold an empty bucket to milk", game.said());
        class_1799 bucket = new class_1799(class_1802.field_8550);
        // Milking empties the bucket stack in slot 0 and puts another item there.
        game.inventory.method_5447(0, bucket);
        game.ability();
        assertTrue(bucket.method_7960());
        assertTrue(game.inventory.method_5438(0).method_31574(class_1802.field_8103));
        assertEquals("Milked!", game.said());
    }

    @Test
    void pufferfishPoisonsOnlyNearbyLivingEntities() {
        // Zombies at x 2 and x 10 test the reach: only the near one gets the 100-tick effect.
        class_1309 near = game.mob("zombie", 2), far = game.mob("zombie", 10);
        game.morph("pufferfish");
        game.ability();
        assertEquals(100, near.effects.get(class_1294.field_5899).duration());
        assertNull(far.effects.get(class_1294.field_5899));
        // The player's own effect of that type stays at Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, game.player.effects.get(class_1294.field_5899).duration());
        game.morph("zombie");
        game.ability();
        assertEquals("This form has no special ability", game.said());
    }

    @Test
    void unlistedFormKeepsTheVanillaHitbox() {
        // Cow has no hitbox entry, so the size stays vanilla: 0.6 wide, 1.8 tall.
        game.morph("cow");
        assertEquals(0.6f, game.player.method_55694(class_4050.field_18076).field_18067);
        assertEquals(1.8f, game.player.method_55694(class_4050.field_18076).field_18068);
    }
}
