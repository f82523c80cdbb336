// Stand-in for Minecraft's NbtCompound (intermediary class_2487): named NBT entries, copied deeply.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    public boolean method_10545(String key) { return entries.containsKey(key); }
    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }

    /** The list under the key; empty when the key holds anything else. */
    public Optional<class_2499> method_10554(String key) {
        return entries.get(key) instanceof class_2499 list ? Optional.of(list) : Optional.empty();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override
    public class_2520 method_10707() { return method_10553(); }
}
