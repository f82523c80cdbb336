// Stand-in for Minecraft's MinecraftClient (intermediary class_310): player, options, current screen and the client tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    /** Shows the screen, initialised for a 427 x 240 scaled window; null closes it. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    /** One client tick: the end-of-tick listeners run. */
    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
