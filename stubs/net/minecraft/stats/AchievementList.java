// Stand-in for Minecraft 1.9's AchievementList: the one achievement the mod gives.
package net.minecraft.stats;

public class AchievementList {
    public static final StatBase field_187984_h = new StatBase("achievement.fullBeacon");
}
