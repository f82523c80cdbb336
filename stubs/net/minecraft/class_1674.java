// Stand-in for Minecraft's FireballEntity (intermediary class_1674): a fireball with its explosion power.
package net.minecraft;

public class class_1674 extends class_1676 {
    public final int explosionPower;

    public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int explosionPower) {
        super(class_1299.field_6066, world, owner, velocity);
        this.explosionPower = explosionPower;
    }
}
