// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): effect, duration in ticks, amplifier.
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
    public class_1293(class_1291 effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }
}
