// Stand-in for Minecraft's Item (intermediary class_1792) with its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    /**
     * The settings are discarded, so unlike the game's Item no max count is kept.
     */
    public class_1792(class_1793 settings) {}

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public boolean method_7886(class_1799 stack) { return false; }
    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}

    public static class class_1793 {
        int maxCount = 64;
        class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }

    public interface class_9635 {}
}
