/*
 * An empty packet with the "ability" id: the codec writes no bytes and builds a new instance on
 * reading, so the packet's arrival is its only content.
 */
package zalvitec.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record AbilityPayload() implements class_8710 {
    public static final class_8710.class_9154<AbilityPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("morpher-orb-wmp6d7n6", "ability"));

    /**
     * Both directions leave the buffer untouched.
     */
    public static final class_9139<class_9129, AbilityPayload> CODEC = class_9139.method_56438(
        (value, buf) -> {},
        buf -> new AbilityPayload()
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
