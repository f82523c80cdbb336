// Stand-in for Minecraft's World (intermediary class_1937): client flag, entities, solid blocks and explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    public record Explosion(class_1297 source, class_243 pos, float power) {}

    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> solidBlocks = new HashSet<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /**
     * Any entity is appended, even a duplicate, while the game's server world refuses one whose
     * UUID is already present.
     */
    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * The explosion is only recorded, and nothing is damaged or destroyed as in the game.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 sourceType) {
        explosions.add(new Explosion(source, new class_243(x, y, z), power));
    }

    public enum class_7867 { field_40890 }
}
