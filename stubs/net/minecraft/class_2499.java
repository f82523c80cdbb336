// Stand-in for Minecraft's NbtList (intermediary class_2499).
package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    /** The string at the index; empty when that entry is not a string. */
    public Optional<String> method_10608(int index) {
        return index < size() && get(index) instanceof class_2519 s ? Optional.of(s.value()) : Optional.empty();
    }

    @Override
    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }
}
