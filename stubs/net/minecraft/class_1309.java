// Stand-in for Minecraft's LivingEntity (intermediary class_1309): status effects, hands, teleport and death.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;

public class class_1309 extends class_1297 {
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** As the game does, a weaker or shorter instance of an effect already running is refused. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.effect());
        if (old != null && (old.amplifier() > effect.amplifier() || old.amplifier() == effect.amplifier() && old.duration() >= effect.duration())) {
            return false;
        }
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }
    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        method_5814(x, y, z);
        return true;
    }

    /** Death: the entity is removed and, in a server world, Fabric API's kill event fires for its attacker. */
    public void method_6078(class_1282 source) {
        removed = true;
        world.entities.remove(this);
        if (world instanceof class_3218 serverWorld && source.method_5529() != null) {
            ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity(serverWorld, source.method_5529(), this, source);
        }
    }
}
