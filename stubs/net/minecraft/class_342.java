// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): text, max length, focus, typing and change listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364 {
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private Consumer<String> listener;
    private final int x, y, width, height;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void method_1880(int maxLength) { this.maxLength = maxLength; }
    public void method_1863(Consumer<String> listener) { this.listener = listener; }
    public String method_1882() { return text; }
    /**
     * Does nothing here, unlike Minecraft, which moves the cursor to the end.
     */
    public void method_1872(boolean shiftKeyPressed) {}
    public boolean method_25370() { return focused; }
    public void method_25365(boolean focused) { this.focused = focused; }
    public boolean method_25402(double mouseX, double mouseY, int button) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

    /** Typing adds the character at the end, while the field has the focus. */
    public boolean method_25400(char chr, int modifiers) {
        if (!focused) return false;
        method_1852(text + chr);
        return true;
    }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public void method_1852(String text) {
        String cut = text.length() > maxLength ? text.substring(0, maxLength) : text;
        // Unchanged text skips the listener here, while Minecraft's setText notifies it each time.
        if (cut.equals(this.text)) return;
        this.text = cut;
        if (listener != null) listener.accept(cut);
    }
}
