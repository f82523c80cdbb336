// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload and hands it to the client player's server side.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<? super class_9129, class_8710> codec = (class_9139<? super class_9129, class_8710>) PayloadTypeRegistry.playC2S().get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " was never registered");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        // Delivers at once on this thread, without Fabric's connection; a null field_1724 throws
        // NullPointerException.
        ServerPlayNetworking.receive(class_310.method_1551().field_1724.serverPlayer, payload.method_56479(), buf);
    }
}
