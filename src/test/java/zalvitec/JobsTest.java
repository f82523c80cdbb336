/*
 * Drives each job of the mod end to end: every test uses the server world, player and client of a
 * fresh Game the way the game would, then checks registries, inventory stacks, screen widgets,
 * effects and chat messages. JUnit builds a new instance for each test method, so each test gets
 * its own server, player and client. Static state filled once by the loader, such as the payload
 * registry and the key bindings, is shared by all tests.
 */
package zalvitec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import zalvitec.item.MorpherOrbItem;
import zalvitec.network.AbilityPayload;
import zalvitec.network.MorphPayload;
import zalvitec.screen.MorpherOrbScreen;
import zalvitec.screen.MorpherOrbScreenHandler;

/** One test for each job of shared/JOBS.md, through the mod as the loader starts it. */
class JobsTest {
    final Game game = new Game();

    @Test
    void modStartRegistersItemScreenPayloadsTabAndCommand() throws Exception {
        // The item must be the very object the registry returns under the mod's namespace with the
        // path zalvitec.
        assertSame(MorpherOrb.MorpherOrb_ITEM, class_7923.field_41178.method_63535(class_2960.method_60655("morpher-orb-wmp6d7n6", "zalvitec")));
        assertSame(MorpherOrbScreenHandler.SCREEN_HANDLER_TYPE, class_7923.field_41187.method_63535(class_2960.method_60655("morpher-orb-wmp6d7n6", "morpher_orb_screen")));
        assertNotNull(PayloadTypeRegistry.playC2S().get(MorphPayload.ID));
        assertNotNull(PayloadTypeRegistry.playC2S().get(AbilityPayload.ID));
        // registerGlobalReceiver returns false when the id already has a receiver, so false shows
        // that the mod's start registered one for each payload.
        assertFalse(ServerPlayNetworking.registerGlobalReceiver(MorphPayload.ID, (p, c) -> {}));
        assertFalse(ServerPlayNetworking.registerGlobalReceiver(AbilityPayload.ID, (p, c) -> {}));
        assertTrue(class_7706.entries(class_7706.field_41060).stream().anyMatch(s -> s.method_31574(MorpherOrb.MorpherOrb_ITEM)));
        // Returns 1 for a player source at permission level 2.
        assertEquals(1, game.server.dispatcher.execute("allmobs", new class_2168(game.player, 2)));
    }

    @Test
    void clientStartSendsOneAbilityPayloadPerPressWhileThereIsAPlayer() {
        class_304 key = KeyBindingHelper.REGISTERED.stream().filter(k -> k.translationKey.equals("key.morpher-orb-wmp6d7n6.ability")).findFirst().orElseThrow();
        assertEquals(71, key.code);
        // With no client player the press is used up without sending anything, so the next tick
        // with a player also sends nothing.
        game.client.field_1724 = null;
        game.ability();
        game.client.field_1724 = game.clientPlayer;
        game.client.method_1574();
        assertTrue(game.player.messages.isEmpty());
        // Two presses before one tick give two payloads, each answered with a message.
        class_304.method_1420(71);
        game.ability();
        assertEquals(2, game.player.messages.size());
        assertEquals("You are not morphed!", game.said());
    }

    @Test
    void allMobsGivesAnOrbWithEveryLivingType() throws Exception {
        game.server.dispatcher.execute("allmobs", new class_2168(game.player, 2));
        List<String> expected = new ArrayList<>();
        // Builds the expected list in registry order without one spawn group, which leaves out the
        // player and keeps the axolotl.
        for (class_1299<?> type : class_7923.field_41177) {
            if (type.method_5891() != class_1311.field_17715) expected.add(class_7923.field_41177.method_10221(type).toString());
        }
        assertEquals(expected, MorpherOrbItem.getKilledMobsList(game.inventory.method_5438(0)));
        assertTrue(expected.contains("minecraft:axolotl") && !expected.contains("minecraft:player"));
        class_1657.Message message = game.player.messages.get(0);
        assertEquals("Given Morpher Orb with all mobs", message.text().getString());
        assertEquals(class_124.field_1060, ((class_5250) message.text()).formatting);
    }

    @Test
    void killsUnlockEachFormOnceOnEveryOrb() {
        class_1799 first = game.orb(), second = game.orb();
        // Zombie dies twice yet appears once, in order of first kill, on both orbs in the
        // inventory.
        for (String mob : new String[] {"zombie", "cow", "zombie"}) game.mob(mob, 1).method_6078(new class_1282(game.player));
        assertEquals(List.of("minecraft:zombie", "minecraft:cow"), MorpherOrbItem.getKilledMobsList(first));
        assertEquals(List.of("minecraft:zombie", "minecraft:cow"), MorpherOrbItem.getKilledMobsList(second));
        // A sheep killed by a zombie leaves the list at two.
        game.mob("sheep", 1).method_6078(new class_1282(game.mob("zombie", 2)));
        assertEquals(2, MorpherOrbItem.getKilledMobsList(first).size());
    }

    @Test
    void tooltipShowsLangLinesCountAndFirstFiveForms() {
        class_1799 orb = game.orb("zombie", "cow", "sheep", "fox", "frog", "goat", "bee");
        assertTrue(orb.method_7909().method_7886(orb));
        List<String> lines = new ArrayList<>();
        orb.method_7909().method_67187(orb, null, null, t -> lines.add(t.getString()), class_1836.field_41071);
        // Seven forms give three lang lines, a blank, the count and a header at indexes 0 to 5,
        // five forms at 6 to 10, and at 11 the rest: 7 - 5 = 2.
        assertEquals(List.of("Remembers every mob you kill", "Right-click to morph into an unlocked mob", "Press G to use the form's ability", "", "Unlocked Forms: 7", "Forms:"), lines.subList(0, 6));
        assertEquals(List.of("  ... and 2 more"), lines.subList(11, lines.size()));
        lines.clear();
        class_1799 empty = game.orb();
        empty.method_7909().method_67187(empty, null, null, t -> lines.add(t.getString()), class_1836.field_41071);
        // An orb with no forms shows only the three lang lines.
        assertEquals(3, lines.size());
    }

    @Test
    void usingTheOrbOpensThePickerOnlyFromTheServerWorld() {
        class_1799 orb = game.orb("zombie", "cow");
        // Both worlds give the same result, but only the server world opens the picker.
        assertSame(class_1269.field_5812, orb.method_7909().method_7836(game.clientPlayer.world, game.clientPlayer, class_1268.field_5808));
        assertNull(game.client.field_1755);
        assertSame(class_1269.field_5812, orb.method_7909().method_7836(game.world, game.player, class_1268.field_5808));
        assertInstanceOf(MorpherOrbScreen.class, game.client.field_1755);
        // After the sort and revert buttons the forms run newest first, so cow, killed after
        // zombie, comes before it.
        assertEquals(List.of("Sort: Recent", "Revert", "Cow", "Zombie"), game.labels());
    }

    @Test
    void pickerShowsSixFormsNewestFirstWithSearchAndTooltips() {
        game.open(game.orb("zombie", "cow", "creeper", "skeleton", "blaze", "ghast", "sheep"));
        // Seven forms but six shown: zombie, the oldest, falls past the page and a ▼ button
        // follows.
        assertEquals(List.of("Sheep", "Ghast", "Blaze", "Skeleton", "Creeper", "Cow", "▼"), game.labels().subList(2, 9));
        // Index 6 counts sort, revert, then Sheep, Ghast, Blaze, Skeleton and Creeper.
        class_4185 creeper = game.buttons().get(6);
        assertEquals("Ability: Explode | Effect: Speed I", creeper.tooltip.message().getString());
        class_437 screen = game.client.field_1755;
        // The click must focus the search field for the typed characters to reach it; the filter
        // matches Zombie regardless of case, while the field keeps ZoM as typed.
        screen.method_25402(136, 55, 0);
        for (char c : "ZoM".toCharArray()) screen.method_25400(c, 0);
        assertEquals(List.of("Sort: Recent", "Revert", "Zombie"), game.labels());
        class_342 search = game.search();
        assertEquals("ZoM", search.method_1882());
    }

    @Test
    void clickingAFormMorphsThePlayer() {
        game.open(game.orb("ghast"));
        game.press("Ghast");
        assertEquals("minecraft:ghast", game.morph());
        assertEquals("Transformed into Ghast", game.said());
        // The effect lasts Integer.MAX_VALUE ticks at amplifier 0, so it holds for the whole
        // morph.
        assertEquals(new class_1293(class_1294.field_5918, Integer.MAX_VALUE, 0, false, false), game.player.effects.get(class_1294.field_5918));
        assertTrue(game.player.method_31549().field_7478 && game.player.method_31549().field_7479);
        assertNull(game.client.field_1755);
    }

    @Test
    void revertButtonReturnsToNormalForm() {
        class_1799 orb = game.orb("ghast");
        game.open(orb);
        game.press("Ghast");
        // The pick closed the picker, so the orb is used again to reach Revert.
        game.open(orb);
        game.press("Revert");
        // An empty morph id means the player has no form.
        assertEquals("", game.morph());
        assertTrue(game.player.effects.isEmpty());
        assertFalse(game.player.method_31549().field_7478);
        assertEquals("Returned to normal form", game.said());
    }

    @Test
    void abilityKeyRunsTheFormsAbility() {
        game.morph("blaze");
        game.ability();
        // Index 0 is filled before the ability runs, so the fireball is the next entity.
        class_1677 fireball = (class_1677) game.world.entities.get(1);
        assertSame(game.player, fireball.owner);
        // At the default yaw 0 the look vector points along +z, so the fireball's whole speed of 2
        // lies in z.
        assertEquals(2.0, fireball.velocity.field_1350, 1e-9);
        assertEquals("Fire blast!", game.said());
    }

    @Test
    void morphedPlayerGetsTheFormsHitbox() {
        // 1.8 is the vanilla player height before any morph.
        assertEquals(1.8f, game.player.method_55694(class_4050.field_18076).field_18068);
        game.morph("ghast");
        // Queried for another pose than the line above, the ghast size is 4 wide and 4 tall.
        class_4048 size = game.player.method_55694(class_4050.field_18081);
        assertEquals(4.0f, size.field_18067);
        assertEquals(4.0f, size.field_18068);
    }
}
