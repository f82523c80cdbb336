// Stand-in for Minecraft's Registries (intermediary class_7923): items, screen handler types and entity types,
// the latter holding a small vanilla set: some of each living spawn group, the player and a few MISC types.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();

    static {
        String[][] groups = {
            {"field_6302", "zombie", "skeleton", "wither_skeleton", "creeper", "spider", "enderman", "blaze", "ghast", "witch", "wither", "shulker", "phantom", "slime"},
            {"field_6294", "cow", "sheep", "mooshroom", "fox", "frog", "goat", "bee", "wolf"},
            {"field_6303", "bat"},
            {"field_6300", "dolphin", "squid"},
            {"field_24460", "pufferfish", "cod"},
            {"field_30092", "glow_squid"},
            {"field_34447", "axolotl"},
        };
        for (String[] group : groups) {
            for (int i = 1; i < group.length; i++) {
                field_41177.add(class_2960.method_60655("minecraft", group[i]), new class_1299<>(class_1311.valueOf(group[0])));
            }
        }
        String[] misc = {"player", "item", "arrow", "fireball", "small_fireball", "wither_skull", "shulker_bullet"};
        class_1299<?>[] miscTypes = {class_1299.field_6097, class_1299.field_6052, class_1299.field_6122, class_1299.field_6066,
                class_1299.field_6049, class_1299.field_6130, class_1299.field_6100};
        for (int i = 0; i < misc.length; i++) field_41177.add(class_2960.method_60655("minecraft", misc[i]), miscTypes[i]);
    }
}
