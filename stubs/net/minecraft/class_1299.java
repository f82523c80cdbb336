// Stand-in for Minecraft's EntityType (intermediary class_1299): a type and its spawn group; the vanilla set is in class_7923.
package net.minecraft;

/**
 * Only the spawn group is kept, while the game's entity type also holds the entity's size.
 */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(class_1311.field_17715);
    public static final class_1299<class_1542> field_6052 = new class_1299<>(class_1311.field_17715);
    public static final class_1299<class_1665> field_6122 = new class_1299<>(class_1311.field_17715);
    public static final class_1299<class_1674> field_6066 = new class_1299<>(class_1311.field_17715);
    public static final class_1299<class_1677> field_6049 = new class_1299<>(class_1311.field_17715);
    public static final class_1299<class_1687> field_6130 = new class_1299<>(class_1311.field_17715);
    public static final class_1299<class_1678> field_6100 = new class_1299<>(class_1311.field_17715);

    private final class_1311 group;

    public class_1299(class_1311 group) {
        this.group = group;
    }

    public class_1311 method_5891() { return group; }
}
