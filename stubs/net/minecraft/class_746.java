// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the client's copy of a server player,
// with its uuid and inventory; serverPlayer stands for the connection to the server.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_3222 serverPlayer;

    public class_746(class_310 client, class_3222 serverPlayer) {
        super(new class_1937(true), serverPlayer.method_31548(), serverPlayer.method_5667());
        this.serverPlayer = serverPlayer;
        world.method_8649(this);
        client.field_1724 = this;
        serverPlayer.client = client;
    }
}
