// Stand-in for Minecraft's ButtonWidget (intermediary class_4185) with its builder and press action.
package net.minecraft;

public class class_4185 implements class_364 {
    private final class_4241 onPress;
    private class_2561 message;
    public final class_7919 tooltip;
    public final int x, y, width, height;

    private class_4185(class_7840 b) {
        onPress = b.onPress;
        message = b.message;
        tooltip = b.tooltip;
        x = b.x;
        y = b.y;
        width = b.width;
        height = b.height;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public void method_25306() { onPress.onPress(this); }

    /** A click inside the button presses it. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button presses here, while Minecraft's button takes only the left one, only
        // while active and visible, and plays a click sound.
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25306();
        return true;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private class_7919 tooltip;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46436(class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(this); }
    }
}
