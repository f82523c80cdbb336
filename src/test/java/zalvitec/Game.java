package zalvitec;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import zalvitec.item.MorpherOrbItem;
import zalvitec.morph.MorphManager;
import zalvitec.network.MorphPayload;

/** One server, world, player and client, joined as the game joins them, with the mod started by the loader. */
class Game {
    static {
        ModLoader.start(true);
    }

    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = new class_3218(server);
    final class_3222 player = new class_3222(world);
    final class_310 client = new class_310();
    final class_746 clientPlayer = new class_746(client, player);
    final class_1661 inventory = player.method_31548();

    class_1799 orb(String... forms) {
        class_1799 orb = new class_1799(MorpherOrb.MorpherOrb_ITEM);
        for (String form : forms) MorpherOrbItem.addKilledMob(orb, "minecraft:" + form);
        inventory.method_7394(orb);
        return orb;
    }

    class_1309 mob(String name, double x) {
        class_1309 mob = new class_1309(class_7923.field_41177.method_63535(class_2960.method_60655("minecraft", name)), world);
        mob.x = x;
        world.method_8649(mob);
        return mob;
    }

    void open(class_1799 orb) {
        orb.method_7909().method_7836(world, player, class_1268.field_5808);
    }

    List<class_4185> buttons() {
        return client.field_1755.method_25396().stream().filter(w -> w instanceof class_4185).map(w -> (class_4185) w).toList();
    }

    class_342 search() {
        return (class_342) client.field_1755.method_25396().stream().filter(w -> w instanceof class_342).findFirst().orElseThrow();
    }

    List<String> labels() {
        return buttons().stream().map(b -> b.method_25369().getString()).toList();
    }

    /** Clicks just inside the button's top-left corner, where the screen routes the click to the first child there. */
    void press(String label) {
        class_4185 button = buttons().stream().filter(b -> b.method_25369().getString().equals(label)).findFirst().orElseThrow();
        client.field_1755.method_25402(button.x + 1, button.y + 1, 0);
    }

    /** Morphs through the orb and the morph payload, then uses the orb up, so the player holds none. */
    void morph(String form) {
        class_1799 orb = orb(form);
        ClientPlayNetworking.send(new MorphPayload("minecraft:" + form));
        orb.method_7934(1);
    }

    void ability() {
        class_304.method_1420(71);
        client.method_1574();
    }

    String said() {
        return player.messages.get(player.messages.size() - 1).text().getString();
    }

    String morph() {
        return MorphManager.getCurrentMorph(player);
    }
}
