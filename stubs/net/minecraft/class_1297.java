// Stand-in for Minecraft's Entity (intermediary class_1297): type, world, uuid, position, look and box.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    public class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public float pitch, yaw;
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + method_18377(class_4050.field_18076).field_18068 * 0.85; }
    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }
    public boolean method_5805() { return !removed; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Every entity and pose gets 0.6 by 1.8 here, whatever its type, unlike the game, which takes
     * the size from the entity type.
     */
    public class_4048 method_18377(class_4050 pose) {
        return class_4048.method_18385(0.6f, 1.8f);
    }

    public class_238 method_5829() {
        class_4048 size = method_18377(class_4050.field_18076);
        double half = size.field_18067 / 2;
        return new class_238(x - half, y, z - half, x + half, y + size.field_18068, z + half);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The unit vector the entity looks along, from its pitch and yaw. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_2350 method_5735() {
        return class_2350.values()[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    /** Walks the look vector from the eyes in small steps; the first solid block is hit. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 look = method_5720(), eye = new class_243(x, method_23320(), z);
        for (double d = 0; d <= maxDistance; d += 0.05) {
            class_243 at = eye.method_1019(look.method_1021(d));
            class_2338 pos = new class_2338((int) Math.floor(at.field_1352), (int) Math.floor(at.field_1351), (int) Math.floor(at.field_1350));
            if (world.solidBlocks.contains(pos)) return new class_3965(pos);
        }
        return new class_239(class_239.class_240.field_1333);
    }
}
