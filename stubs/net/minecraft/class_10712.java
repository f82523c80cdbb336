// Stand-in for Minecraft's TooltipDisplayComponent (intermediary class_10712): which tooltip parts show.
package net.minecraft;

public class class_10712 {}
