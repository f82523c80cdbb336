// Stand-in for Minecraft's Screen (intermediary class_437): size, children, init, close, keys and scrolling.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<Object> children = new ArrayList<>();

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
