/*
 * A packet that carries one mob type string under the "morph" id; the screen sends a chosen form's
 * id, or "none" to revert.
 */
package zalvitec.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MorphPayload(String mobType) implements class_8710 {
    public static final class_8710.class_9154<MorphPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("morpher-orb-wmp6d7n6", "morph"));

    /**
     * Writes and reads only mobType through class_9135.field_48554, then rebuilds the record with
     * its constructor.
     */
    public static final class_9139<class_9129, MorphPayload> CODEC = class_9139.method_56434(
        class_9135.field_48554,
        MorphPayload::mobType,
        MorphPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
