// Stand-in for Minecraft's WitherSkullEntity (intermediary class_1687).
package net.minecraft;

public class class_1687 extends class_1676 {
    public class_1687(class_1937 world, class_1309 owner, class_243 velocity) {
        super(class_1299.field_6130, world, owner, velocity);
    }
}
