// Stand-in for Minecraft's Items (intermediary class_1802): the items the mod uses, registered under their ids.
package net.minecraft;

public class class_1802 {
    /**
     * The max counts set here are dropped by class_1792's constructor, unlike the game, where
     * items keep them.
     */
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8102 = register("bow", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8103 = register("milk_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_19044 = register("white_wool", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8428 = register("bowl", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8208 = register("mushroom_stew", new class_1792(new class_1792.class_1793().method_7889(1)));

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_39197(class_7923.field_41178, class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name)), item);
    }
}
