/*
 * Shows the forms in the handler's killed-mob list as a searchable, sortable list of six rows, and
 * sends the chosen form to the server. Every change to the search text, sort mode or scroll
 * position goes through buildControls. It clears all widgets and rebuilds the sort and revert
 * buttons, the search field and the current page from filteredMobs and scrollOffset.
 * onSearchChanged refills filteredMobs from the handler's full list before applySorting runs, so
 * each filter works on all forms. Picking a form sends a MorphPayload with its type, Revert sends
 * "none", and both then close the screen.
 */
package zalvitec.screen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import zalvitec.network.MorphPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class MorpherOrbScreen extends class_465<MorpherOrbScreenHandler> {
    /**
     * Recreated on every rebuild; buildControls carries its text and focus over from the previous
     * instance.
     */
    private class_342 searchField;
    /**
     * A working copy of the handler's list that the search and sort modes shrink and reorder; the
     * handler's own list is never changed here.
     */
    private List<String> filteredMobs;
    /**
     * Index in filteredMobs of the top visible row; the scroll controls keep it between 0 and size
     * minus MOBS_PER_PAGE.
     */
    private int scrollOffset = 0;
    private static final int MOBS_PER_PAGE = 6;

    @Environment(EnvType.CLIENT)
    private enum SortMode { RECENT, ALPHA, EFFECTS, ABILITIES, BOTH }
    /**
     * Starts as RECENT, so the list first shows the handler's order reversed.
     */
    private SortMode sortMode = SortMode.RECENT;

    public MorpherOrbScreen(MorpherOrbScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Panel height and width; every layout and drawing method centers the panel by taking
        // these from the screen size and halving the rest.
        this.field_2779 = 222;
        this.field_2792 = 176;
        // Copied so that the clear, reverse and removeIf calls in this class only touch this
        // screen's list.
        this.filteredMobs = new ArrayList<>(handler.getKilledMobs());
        // Runs before any widget exists, so the first build already shows the sorted list.
        applySorting();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Runs on every init, resizes included, so widget positions follow the new screen size.
        buildControls();
    }

    private void buildControls() {
        // Top-left corner of the centered panel; a 176-wide panel on a 400-wide screen gives x =
        // (400 - 176) / 2 = 112.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Preserve current search text if any, and the focus while typing in it
        String prev = (this.searchField == null) ? "" : this.searchField.method_1882();
        boolean typing = this.searchField != null && this.searchField.method_25370();

        // Removes every widget, the old search field included, so a rebuild never stacks
        // duplicates; the text and focus read above are the only state carried across.
        this.method_37067();

        // Sort button row above the search field
        class_4185 sortBtn = class_4185.method_46430(
            class_2561.method_43470(getSortLabel()),
            btn -> {
                // Each press moves to the next mode and wraps from BOTH back to RECENT.
                sortMode = switch (sortMode) {
                    case RECENT -> SortMode.ALPHA;
                    case ALPHA -> SortMode.EFFECTS;
                    case EFFECTS -> SortMode.ABILITIES;
                    case ABILITIES -> SortMode.BOTH;
                    case BOTH -> SortMode.RECENT;
                };
                // Relabels the pressed button at once; the rebuild that follows makes a new button
                // with the same label.
                btn.method_25355(class_2561.method_43470(getSortLabel()));
                // Refill from the handler's full list, as the search does, so each mode filters all forms.
                onSearchChanged(this.searchField.method_1882());
            }
        ).method_46434(x + 10, y + 45 - 22, 110, 20).method_46431();
        this.method_37063(sortBtn);

        // Revert button on the same row as the sort button
        class_4185 revert = class_4185.method_46430(
            class_2561.method_43470("Revert"),
            (class_4185 btn) -> {
                // The literal "none" is the mob type sent to return to normal form; the screen
                // closes right after sending it.
                ClientPlayNetworking.send(new MorphPayload("none"));
                this.method_25419();
            }
        ).method_46436(class_7919.method_47407(class_2561.method_43470("Return to normal form")))
         .method_46434(x + 125, y + 23, 41, 20).method_46431();
        this.method_37063(revert);
        
        // Create search field
        this.searchField = new class_342(
            this.field_22793,
            x + 10,
            y + 45,
            156,
            20,
            class_2561.method_43470("Search")
        );
        // Caps the query at 50 characters.
        this.searchField.method_1880(50);
        // The text is restored before the listener is attached, so setting it does not fire
        // onSearchChanged and rebuild again in a loop.
        this.searchField.method_1852(prev);
        this.searchField.method_1872(false);
        // Each keystroke calls onSearchChanged, which rebuilds every widget, this field included.
        this.searchField.method_1863(this::onSearchChanged);
        // Added only as an input child; method_25394 draws it explicitly, unlike the buttons added
        // with method_37063.
        this.method_25429(this.searchField);
        // Without this, the new field would lose focus on the rebuild that each keystroke causes,
        // and typing would stop after one character.
        if (typing) this.method_25395(this.searchField);

        // Add mob buttons
        updateMobButtons();
    }

    /**
     * Matching is a case-insensitive substring test on the whole id, namespace included, so an
     * empty query keeps every form and "MINE" matches an id like "minecraft:zombie".
     */
    private void onSearchChanged(String search) {
        String searchLower = search.toLowerCase(Locale.ROOT);
        // The list is always refilled from the handler's full list, so an earlier narrower query
        // or mode filter never hides forms from a wider one.
        this.filteredMobs.clear();
        
        for (String mob : this.field_2797.getKilledMobs()) {
            if (mob.toLowerCase(Locale.ROOT).contains(searchLower)) {
                this.filteredMobs.add(mob);
            }
        }
        
        // Reset scroll and update buttons
        this.scrollOffset = 0;
        // This must follow the refill: RECENT reverses the list in place, so applying it twice to
        // the same list would bring back the original order.
        applySorting();
        buildControls();
    }

    /**
     * Orders filteredMobs for the current mode; EFFECTS, ABILITIES and BOTH first remove forms
     * that fail their test, then sort the rest alphabetically by display name.
     */
    private void applySorting() {
        switch (sortMode) {
            case RECENT -> Collections.reverse(this.filteredMobs);
            // Compares display names ignoring case, so "minecraft:iron_golem" sorts as "Iron
            // golem".
            case ALPHA -> this.filteredMobs.sort((a,b) -> formatMobName(a).compareToIgnoreCase(formatMobName(b)));
            case EFFECTS -> {
                this.filteredMobs.removeIf(m -> !hasEffects(m));
                this.filteredMobs.sort((a,b) -> formatMobName(a).compareToIgnoreCase(formatMobName(b)));
            }
            case ABILITIES -> {
                this.filteredMobs.removeIf(m -> !hasAbility(m));
                this.filteredMobs.sort((a,b) -> formatMobName(a).compareToIgnoreCase(formatMobName(b)));
            }
            case BOTH -> {
                // Keeps only forms that pass both tests, for example creeper, blaze, ghast or
                // goat.
                this.filteredMobs.removeIf(m -> !(hasAbility(m) && hasEffects(m)));
                this.filteredMobs.sort((a,b) -> formatMobName(a).compareToIgnoreCase(formatMobName(b)));
            }
        }
    }

    private String getSortLabel() {
        return switch (sortMode) {
            case RECENT -> "Sort: Recent";
            case ALPHA -> "Sort: A-Z";
            case EFFECTS -> "Sort: Effects";
            case ABILITIES -> "Sort: Abilities";
            case BOTH -> "Sort: Both";
        };
    }

    /**
     * Substring tests, so any id containing a listed word counts: "minecraft:skeleton_horse"
     * passes through "skeleton", and "wither" already covers "wither_skeleton".
     */
    private boolean hasAbility(String mobType) {
        String lower = mobType.toLowerCase(Locale.ROOT);
        return lower.contains("creeper") || lower.contains("enderman") || lower.contains("witch")
            || lower.contains("cow") || lower.contains("skeleton") || lower.contains("stray") || lower.contains("bogged") || lower.contains("pillager")
            || lower.contains("blaze") || lower.contains("ghast") || lower.contains("wither") || lower.contains("wither_skeleton") || lower.contains("shulker")
            || lower.contains("sheep") || lower.contains("mooshroom") || lower.contains("fox") || lower.contains("frog") || lower.contains("goat") || lower.contains("pufferfish");
    }

    /**
     * Follows the same substring rule as hasAbility, so "minecraft:cave_spider" passes through
     * "spider".
     */
    private boolean hasEffects(String mobType) {
        String lower = mobType.toLowerCase(Locale.ROOT);
        // Mobs that provide status effects when morphed
        return lower.contains("zombie") || lower.contains("spider") || lower.contains("creeper")
            || lower.contains("enderman") || lower.contains("blaze") || lower.contains("witch")
            || lower.contains("slime") || lower.contains("magma_cube") || lower.contains("ghast")
            || lower.contains("wither_skeleton") || lower.contains("wither") || lower.contains("iron_golem")
            || lower.contains("dolphin") || lower.contains("guardian") || lower.contains("phantom")
            || lower.contains("rabbit") || lower.contains("goat") || lower.contains("turtle")
            || lower.contains("bee") || lower.contains("vex") || lower.contains("drowned")
            || lower.contains("husk") || lower.contains("stray") || lower.contains("polar_bear")
            || lower.contains("pufferfish") || lower.contains("cat") || lower.contains("ocelot")
            || lower.contains("wolf") || lower.contains("horse") || lower.contains("camel")
            || lower.contains("ravager") || lower.contains("warden") || lower.contains("snow_golem")
            || lower.contains("strider") || lower.contains("axolotl") || lower.contains("parrot")
            || lower.contains("bat") || lower.contains("allay");
    }

    /**
     * Adds one button for each visible row from scrollOffset, plus the up and down arrows only
     * when rows exist above or below the page.
     */
    private void updateMobButtons() {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Display MOBS_PER_PAGE mobs at a time with navigation buttons
        int startIndex = scrollOffset;
        // With 10 forms and scrollOffset 4, endIndex is min(10, 10) = 10 and rows 4 to 9 show; a
        // list shorter than six just shows fewer rows.
        int endIndex = Math.min(startIndex + MOBS_PER_PAGE, this.filteredMobs.size());

        int listTopY = y + 75;
        for (int i = startIndex; i < endIndex; i++) {
            String mobType = this.filteredMobs.get(i);
            int row = i - startIndex;
            // Rows are 25 apart starting at y + 75, so the sixth row sits at y + 200, the same
            // height as the down arrow.
            int buttonY = listTopY + row * 25;

            class_4185 button = class_4185.method_46430(
                class_2561.method_43470(formatMobName(mobType)),
                b -> onMobSelected(mobType)
            ).method_46436(class_7919.method_47407(class_2561.method_43470(getMobDescription(mobType))))
            .method_46434(x + 10, buttonY, 141, 20).method_46431();
            
            this.method_37063(button);
        }
        
        // Add scroll buttons if there are more items
        if (scrollOffset > 0) {
            class_4185 scrollUp = class_4185.method_46430(
                class_2561.method_43470("▲"),
                b -> {
                    // Scrolls by one row, not by a page.
                    this.scrollOffset = Math.max(0, this.scrollOffset - 1);
                    buildControls();
                }
            ).method_46434(x + this.field_2792 - 20, listTopY, 15, 20).method_46431();
            this.method_37063(scrollUp);
        }
        
        if (endIndex < this.filteredMobs.size()) {
            class_4185 scrollDown = class_4185.method_46430(
                class_2561.method_43470("▼"),
                b -> {
                    // Caps the offset at size minus MOBS_PER_PAGE, never below 0: 10 forms allow
                    // offsets 0 to 4, so a scrolled-down last page is always full.
                    this.scrollOffset = Math.min(Math.max(0, this.filteredMobs.size() - MOBS_PER_PAGE), this.scrollOffset + 1);
                    buildControls();
                }
            ).method_46434(x + this.field_2792 - 20, y + 200, 15, 20).method_46431();
            this.method_37063(scrollDown);
        }
    }

    /**
     * The tooltip comes from the first matching substring, so order matters: "wither_skeleton" is
     * caught by the wither test before "skeleton" is reached, and any unmatched id gets "No
     * special ability".
     */
    private String getMobDescription(String mobType) {
        String lower = mobType.toLowerCase(Locale.ROOT);
        if (lower.contains("creeper")) return "Ability: Explode | Effect: Speed I";
        if (lower.contains("enderman")) return "Ability: Short-range teleport | Effect: Speed I";
        if (lower.contains("blaze")) return "Ability: Shoot fireball | Effect: Fire Resistance";
        if (lower.contains("wither_skeleton") || lower.contains("wither")) return "Ability: Shoot wither skull | Effect: Strength";
        if (lower.contains("skeleton")) return "Ability: Shoot arrow | Effect: None";
        if (lower.contains("spider")) return "Effect: Speed II, Jump Boost II";
        if (lower.contains("witch")) return "Ability: Brew magic (random buff) | Effect: Regeneration";
        if (lower.contains("slime") || lower.contains("magma_cube")) return "Effect: Jump Boost III";
        if (lower.contains("ghast")) return "Ability: Shoot large fireball | Effect: Fire Resistance";
        if (lower.contains("iron_golem")) return "Effect: Strength II, Slowness I";
        if (lower.contains("dolphin")) return "Effect: Water Breathing, Dolphin's Grace";
        if (lower.contains("guardian")) return "Effect: Water Breathing, Conduit Power";
        if (lower.contains("phantom")) return "Effect: Night Vision, Slow Falling";
        if (lower.contains("cow")) return "Ability: Turn bucket into milk";
        if (lower.contains("sheep")) return "Ability: Get wool";
        if (lower.contains("mooshroom")) return "Ability: Turn bowl into mushroom stew";
        if (lower.contains("fox")) return "Ability: Speed burst";
        if (lower.contains("frog")) return "Ability: Super jump";
        if (lower.contains("cat") || lower.contains("ocelot")) return "Effect: Speed, Night Vision";
        if (lower.contains("wolf")) return "Effect: Speed, Strength";
        if (lower.contains("horse") || lower.contains("camel")) return "Effect: Speed II";
        if (lower.contains("ravager")) return "Effect: Strength II, Resistance, Slowness";
        if (lower.contains("warden")) return "Effect: Strength III, Resistance II, brief Darkness";
        if (lower.contains("strider")) return "Effect: Fire Resistance";
        if (lower.contains("axolotl")) return "Effect: Water Breathing";
        if (lower.contains("bat")) return "Effect: Night Vision";
        return "No special ability";
    }

    /**
     * Keeps the part after the last colon, so "minecraft:magma_cube" becomes "Magma cube"; only
     * the first letter is raised, and an empty name makes substring(0, 1) throw.
     */
    private String formatMobName(String mobType) {
        String[] parts = mobType.split(":");
        String name = parts[parts.length - 1];
        // Drop the namespace, capitalize the first letter and turn underscores into spaces
        return name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1).replace("_", " ");
    }

    private void onMobSelected(String mobType) {
        // Send morph request to server
        ClientPlayNetworking.send(new MorphPayload(mobType));
        // Closes straight after sending, just as Revert does.
        this.method_25419();
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Draw dark background
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // The outer fill covers the whole panel; the inner fill is inset by 5 on each side and
        // leaves a 5-pixel frame of the outer color.
        context.method_25294(x, y, x + this.field_2792, y + this.field_2779, 0xC0101010);
        context.method_25294(x + 5, y + 5, x + this.field_2792 - 5, y + this.field_2779 - 5, 0xFF2B2B2B);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The title, search field and empty message are drawn after super, so they appear on top
        // of what it draws.
        super.method_25394(context, mouseX, mouseY, delta);

        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Title
        context.method_27534(this.field_22793, this.field_22785, x + this.field_2792 / 2, y + 8, 0xFFFFFF);

        // Draw search field
        this.searchField.method_25394(context, mouseX, mouseY, delta);

        // Show empty list message
        if (this.filteredMobs.isEmpty()) {
            // Tells apart having no unlocked forms at all from having forms hidden by the search
            // text or a sort-mode filter.
            class_2561 emptyMsg = this.field_2797.getKilledMobs().isEmpty()
                ? class_2561.method_43470("Kill mobs to unlock forms!").method_27692(class_124.field_1080)
                : class_2561.method_43470("No mobs found").method_27692(class_124.field_1080);
            context.method_27534(this.field_22793, emptyMsg, x + this.field_2792 / 2, y + 110, 0xAAAAAA);
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Keep the inventory key from closing the screen while typing in the search field
        if (this.field_22787 != null && this.searchField != null && this.searchField.method_25370() && this.field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) {
            // Consuming the key here stops it from reaching the base screen; every other key falls
            // through to super.
            return true;
        }

        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // A positive vertical amount scrolls up one row; both directions use the same bounds as
        // the arrow buttons and rebuild all widgets.
        if (verticalAmount > 0 && this.scrollOffset > 0) {
            this.scrollOffset--;
            buildControls();
            return true;
        } else if (verticalAmount < 0 && this.scrollOffset < Math.max(0, this.filteredMobs.size() - MOBS_PER_PAGE)) {
            this.scrollOffset++;
            buildControls();
            return true;
        }
        // At either end, the event goes to super unhandled.
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }
}
