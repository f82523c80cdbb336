// Stand-in for Minecraft's PacketCodecs (intermediary class_9135): STRING.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = class_9139.method_56438((s, buf) -> buf.writeString(s), class_9129::readString);
}
