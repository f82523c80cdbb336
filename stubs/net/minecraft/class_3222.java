// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server; opening a
// screen handler also opens it on the player's client, as the game's screen packet does.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;

public class class_3222 extends class_1657 {
    public class_310 client;
    private int syncId;

    public class_3222(class_3218 world) {
        super(world, new class_1661(), UUID.randomUUID());
        world.method_8649(this);
    }

    public class_3218 method_51469() { return (class_3218) world; }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, method_31548(), this);
        if (client != null) class_3929.method_17541(field_7512.method_17358(), client, syncId, factory.method_5476());
        return OptionalInt.of(syncId);
    }
}
