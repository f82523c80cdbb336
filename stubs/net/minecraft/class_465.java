// Stand-in for Minecraft's HandledScreen (intermediary class_465): a screen over a handler; the inventory key closes it.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176, field_2779 = 166;
    protected final T field_2797;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        // Other keys give false here, while Minecraft's HandledScreen also handles hotbar and drop
        // keys and then returns true.
        if (!field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) return false;
        method_25419();
        return true;
    }
}
