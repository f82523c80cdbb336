// Stand-in for Minecraft's DrawContext (intermediary class_332): records the text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> texts = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {}

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        texts.add(text.getString());
    }
}
