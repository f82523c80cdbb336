/*
 * Client-side setup that links the orb's screen handler type to its screen and registers an
 * ability key, bound to G by default. At the end of every client tick, each press of that key is
 * sent to the server as an empty AbilityPayload, and the server answers by calling
 * MorphManager.useAbility.
 */
package zalvitec;

import zalvitec.network.AbilityPayload;
import zalvitec.screen.MorpherOrbScreen;
import zalvitec.screen.MorpherOrbScreenHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MorpherOrbClient implements ClientModInitializer {
    /**
     * Assigned once in onInitializeClient; the tick callback reads it afterwards.
     */
    private static class_304 abilityKey;

    @Override
    public void onInitializeClient() {
        MorpherOrb.LOGGER.info("Morpher Orb Mod Client Initializer loading...");

        // Register screen for the screen handler
        class_3929.method_17542(MorpherOrbScreenHandler.SCREEN_HANDLER_TYPE, MorpherOrbScreen::new);

        // Register key binding (default: G)
        abilityKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.morpher-orb-wmp6d7n6.ability",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.morpher-orb-wmp6d7n6"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each call consumes one queued press, so the loop drains every press since the last
            // tick and sends one payload for each.
            while (abilityKey.method_1436()) {
                // With no client player, which is the case outside a world, presses are still
                // drained but nothing is sent.
                if (client.field_1724 != null) {
                    ClientPlayNetworking.send(new AbilityPayload());
                }
            }
        });

        MorpherOrb.LOGGER.info("Morpher Orb Mod Client Initializer loaded.");
    }
}
