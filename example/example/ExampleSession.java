// The start command's example, outside the mod: it plays the game's part for one short session through the
// stand-ins in stubs/. Everything it prints (names, messages, effects, sizes) comes from the mod's own code.
package example;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ExampleSession {
    public static void main(String[] args) throws Exception {
        // Starts the mod before any game object exists, so the tools-tab entry, the allmobs
        // command and the payload codecs used below are already registered.
        ModLoader.start(true);
        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server);
        class_3222 player = new class_3222(world);
        class_310 client = new class_310();
        // The object is not kept here; payloads sent later reach the server through
        // class_310.method_1551().field_1724.serverPlayer, as ClientPlayNetworking reads it.
        new class_746(client, player);
        class_1661 inventory = player.method_31548();

        // Index 0 takes the first stack of the tools tab, which this run expects to be the orb.
        class_1799 orb = class_7706.entries(class_7706.field_41060).get(0);
        inventory.method_7394(orb);
        System.out.println("Took an orb from the tools tab: " + tooltip(orb));
        // Zombie comes twice to show that a repeat kill unlocks nothing new, so the orb ends with
        // zombie, cow and ghast.
        for (String mob : new String[] {"zombie", "cow", "ghast", "zombie"}) {
            class_1309 victim = new class_1309(class_7923.field_41177.method_63535(class_2960.method_60655("minecraft", mob)), world);
            world.method_8649(victim);
            // The player as damage source is what makes the kill count; a mob killed by another
            // mob unlocks nothing.
            victim.method_6078(new class_1282(player));
            System.out.println("Killed a " + mob + " -> " + tooltip(orb));
        }

        System.out.println("\n/allmobs");
        // Level 2 is the lowest permission level the command accepts.
        server.dispatcher.execute("allmobs", new class_2168(player, 2));
        say(player);
        // Slot 1, because the orb taken from the tab already fills slot 0.
        System.out.println("Second orb: " + tooltip(inventory.method_5438(1)));

        System.out.println("\nUsing the first orb");
        orb.method_7909().method_7836(world, player, class_1268.field_5808);
        List<Object> widgets = client.field_1755.method_25396();
        System.out.println("Screen opened with " + buttons(widgets));
        // Setting the field's text to gha narrows the buttons to the form that matches.
        widgets.stream().filter(w -> w instanceof class_342).map(w -> (class_342) w).findFirst().orElseThrow().method_1852("gha");
        widgets = client.field_1755.method_25396();
        System.out.println("Searched \"gha\": " + buttons(widgets));
        press(widgets, "Ghast");
        say(player);
        // Amplifiers start at 0, so adding 1 prints the level players see: amplifier 0 prints 1.
        System.out.println("Effects: " + player.effects.values().stream().map(e -> e.effect().id() + " " + (e.amplifier() + 1)).toList());
        System.out.println("Flying allowed: " + player.method_31549().field_7478 + ", size: " + player.method_55694(class_4050.field_18076));

        System.out.println("\nPressing G");
        // Counts the entities first, so only those the ability spawns are printed.
        int before = world.entities.size();
        // Presses key 71, the ability binding's code; the client acts on the press during the tick
        // that follows.
        class_304.method_1420(71);
        client.method_1574();
        say(player);
        // The cast assumes each entity the ability spawns is a class_1676.
        world.entities.subList(before, world.entities.size()).forEach(e -> System.out.println("Spawned " + class_7923.field_41177.method_10221(e.method_5864())
                + " owned by the player: " + (((class_1676) e).owner == player) + ", velocity " + ((class_1676) e).velocity));

        System.out.println("\nReverting");
        // Picking a form closed the screen, so the orb is used again to reopen it.
        orb.method_7909().method_7836(world, player, class_1268.field_5808);
        press(client.field_1755.method_25396(), "Revert");
        say(player);
        System.out.println("Effects: " + player.effects.values().stream().map(e -> e.effect().id() + " " + (e.amplifier() + 1)).toList());
        System.out.println("Flying allowed: " + player.method_31549().field_7478 + ", size: " + player.method_55694(class_4050.field_18076));
    }

    private static String tooltip(class_1799 stack) {
        List<String> lines = new ArrayList<>();
        stack.method_7909().method_67187(stack, null, null, t -> lines.add(t.getString()), class_1836.field_41071);
        return String.join(" | ", lines);
    }

    private static void say(class_1657 player) {
        // Prints and then clears, so each call shows only the messages since the previous one.
        player.messages.forEach(m -> System.out.println("  [" + m.text().getString() + "]"));
        player.messages.clear();
    }

    private static List<String> buttons(List<Object> widgets) {
        return widgets.stream().filter(w -> w instanceof class_4185).map(w -> ((class_4185) w).method_25369().getString()).toList();
    }

    private static void press(List<Object> widgets, String label) {
        widgets.stream().filter(w -> w instanceof class_4185 b && b.method_25369().getString().equals(label))
                .map(w -> (class_4185) w).findFirst().orElseThrow().method_25306();
    }
}
