// Stand-in for Minecraft's NbtElement (intermediary class_2520): copyable NBT data.
package net.minecraft;

public interface class_2520 {
    class_2520 method_10707();
}
