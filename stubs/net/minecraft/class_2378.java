// Stand-in for Minecraft's Registry (intermediary class_2378): ids to values and back, in registration order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registration works at any time here, unlike Minecraft's registries, which throw once frozen.
 */
public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key.method_29177(), entry);
        return entry;
    }

    void add(class_2960 id, T entry) {
        if (values.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration for " + id);
        ids.put(entry, id);
    }

    public class_2960 method_10221(T entry) { return ids.get(entry); }
    public T method_63535(class_2960 id) { return values.get(id); }

    @Override
    public Iterator<T> iterator() { return values.values().iterator(); }
}
