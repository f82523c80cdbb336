/*
 * Holds each player's morph as a string keyed by UUID in one static in-memory map shared by all
 * callers; an absent key reads as the empty string.
 */
package zalvitec.morph;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MorphData {
    // Map to track what mob each player is morphed into
    private static final Map<UUID, String> morphStates = new HashMap<>();
    
    public static void setMorph(UUID playerId, String mobType) {
        morphStates.put(playerId, mobType);
    }
    
    public static String getMorph(UUID playerId) {
        return morphStates.getOrDefault(playerId, "");
    }
    
    public static void clearMorph(UUID playerId) {
        morphStates.remove(playerId);
    }
    
    public static boolean isMorphed(UUID playerId) {
        // A key mapped to an empty string still counts as not morphed.
        return morphStates.containsKey(playerId) && !morphStates.get(playerId).isEmpty();
    }
}
