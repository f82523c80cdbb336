// Stand-in for Minecraft's EntityPose (intermediary class_4050): standing and crouching.
package net.minecraft;

public enum class_4050 { field_18076, field_18081 }
