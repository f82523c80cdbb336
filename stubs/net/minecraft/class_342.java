// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): text, max length, focus and change listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 {
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private Consumer<String> listener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {}

    public void method_1880(int maxLength) { this.maxLength = maxLength; }
    public void method_1863(Consumer<String> listener) { this.listener = listener; }
    public String method_1882() { return text; }
    public void method_1872(boolean shiftKeyPressed) {}
    public boolean method_25370() { return focused; }
    public void method_25365(boolean focused) { this.focused = focused; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public void method_1852(String text) {
        String cut = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (cut.equals(this.text)) return;
        this.text = cut;
        if (listener != null) listener.accept(cut);
    }
}
