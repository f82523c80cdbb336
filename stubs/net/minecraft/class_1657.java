// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): inventory, abilities, messages, drops and the vanilla hitbox the mixin targets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

public class class_1657 extends class_1309 {
    public record Message(class_2561 text, boolean overlay) {}

    private final class_1661 inventory;
    private final class_1656 abilities = new class_1656();
    public final List<Message> messages = new ArrayList<>();
    public boolean creative, spectator;
    public class_1703 field_7512;

    public class_1657(class_1937 world, class_1661 inventory, UUID uuid) {
        super(class_1299.field_6097, world);
        this.inventory = inventory;
        this.uuid = uuid;
    }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public void method_7355() {}
    public boolean method_68878() { return creative; }
    public boolean method_7325() { return spectator; }
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(new Message(message, overlay));
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? inventory.field_7545 : class_1661.OFF_HAND);
    }

    /** Drops the stack into the world in front of the player. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // retainOwnership is ignored and the item is given no throw velocity, unlike the game,
        // which throws the stack forward.
        class_1542 item = new class_1542(world, x, method_23320() - 0.3, z, stack);
        world.method_8649(item);
        return item;
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return method_55694(pose);
    }

    public class_4048 method_55694(class_4050 pose) {
        // Only pose field_18081 gets a 1.5 height, while the game gives swimming, sleeping and
        // other poses sizes of their own.
        return pose == class_4050.field_18081 ? class_4048.method_18385(0.6f, 1.5f) : class_4048.method_18385(0.6f, 1.8f);
    }
}
