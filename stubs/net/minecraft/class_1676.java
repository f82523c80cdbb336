// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): a projectile with owner and velocity.
package net.minecraft;

public class class_1676 extends class_1297 {
    public final class_1297 owner;
    public class_243 velocity;

    public class_1676(class_1299<?> type, class_1937 world, class_1297 owner, class_243 velocity) {
        super(type, world);
        this.owner = owner;
        this.velocity = velocity;
        method_5814(owner.x, owner.method_23320() - 0.1, owner.z);
    }

    /**
     * Divergence and the shooter's own motion are ignored, unlike the game, which adds both.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        velocity = new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(w) * Math.cos(p)).method_1021(speed);
    }
}
