// Stand-in for Minecraft's StatusEffects (intermediary class_1294): the effects the mod gives.
package net.minecraft;

public class class_1294 {
    /**
     * Each effect is a record equal to any other with the same id, not a distinct registered
     * object as in the game.
     */
    public static final class_1291 field_5904 = new class_1291("speed"), field_5909 = new class_1291("slowness"),
            field_5910 = new class_1291("strength"), field_5913 = new class_1291("jump_boost"),
            field_5918 = new class_1291("fire_resistance"), field_5924 = new class_1291("regeneration"),
            field_5907 = new class_1291("resistance"), field_5923 = new class_1291("water_breathing"),
            field_5900 = new class_1291("dolphins_grace"), field_5927 = new class_1291("conduit_power"),
            field_5925 = new class_1291("night_vision"), field_5906 = new class_1291("slow_falling"),
            field_5905 = new class_1291("invisibility"), field_5899 = new class_1291("poison"),
            field_38092 = new class_1291("darkness");
}
