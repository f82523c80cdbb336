// Stand-in for Minecraft's KeyBinding (intermediary class_304): counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    public final String translationKey;
    public final class_3675.class_307 type;
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        ALL.add(this);
    }

    /** Takes one press, if any is left. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return type == class_3675.class_307.field_1671 ? scanCode == code : keyCode == code;
    }

    /** A key went down: each binding of that key counts a press. */
    public static void method_1420(int keyCode) {
        ALL.stream().filter(k -> k.method_1417(keyCode, -1)).forEach(k -> k.timesPressed++);
    }
}
