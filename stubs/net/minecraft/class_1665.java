// Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665): an arrow.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1665(class_1937 world, class_1309 owner) {
        super(class_1299.field_6122, world, owner, new class_243(0, 0, 0));
    }
}
