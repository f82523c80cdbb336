// Stand-in for Minecraft's TextRenderer (intermediary class_327).
package net.minecraft;

public class class_327 {}
