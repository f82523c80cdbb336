// Stand-in for Minecraft's PlayerAbilities (intermediary class_1656): allowFlying and flying.
package net.minecraft;

public class class_1656 {
    public boolean field_7478, field_7479;
}
