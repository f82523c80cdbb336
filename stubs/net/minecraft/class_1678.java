// Stand-in for Minecraft's ShulkerBulletEntity (intermediary class_1678): homes in on its target.
package net.minecraft;

public class class_1678 extends class_1676 {
    public final class_1297 target;
    public final class_2350.class_2351 axis;

    public class_1678(class_1937 world, class_1309 owner, class_1297 target, class_2350.class_2351 axis) {
        super(class_1299.field_6100, world, owner, new class_243(0, 0, 0));
        this.target = target;
        this.axis = axis;
    }
}
