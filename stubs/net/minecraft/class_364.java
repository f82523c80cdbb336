// Stand-in for Minecraft's Element (intermediary class_364): a screen's child that takes clicks, typed characters and the focus.
package net.minecraft;

public interface class_364 {
    boolean method_25402(double mouseX, double mouseY, int button);
    default boolean method_25400(char chr, int modifiers) { return false; }
    default void method_25365(boolean focused) {}
}
