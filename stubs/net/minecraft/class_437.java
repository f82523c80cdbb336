// Stand-in for Minecraft's Screen (intermediary class_437): size, children, focus, init, close, clicks, keys and scrolling.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<Object> children = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {}
    protected void method_37067() { children.clear(); }
    public List<Object> method_25396() { return children; }

    protected <T> T method_37063(T drawable) {
        children.add(drawable);
        return drawable;
    }

    protected <T> T method_25429(T child) {
        children.add(child);
        return child;
    }

    /** The focused child loses the focus and the given one takes it. */
    public void method_25395(class_364 element) {
        if (focused != null) focused.method_25365(false);
        if (element != null) element.method_25365(true);
        focused = element;
    }

    /** The first child, in the order added, that takes the click gets the focus. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (Object child : children) {
            if (child instanceof class_364 element && element.method_25402(mouseX, mouseY, button)) {
                method_25395(element);
                return true;
            }
        }
        return false;
    }

    /** A typed character goes to the focused child. */
    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }

    public void method_25419() { field_22787.method_1507(null); }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    /** Escape closes the screen. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256) return false;
        method_25419();
        return true;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
}
