/*
 * Static holder for seven helper references and fourteen int slots. Thirteen slots start at -1 and
 * slotF starts at 0. Two constant flags are both false, and apiLevel is derived from one of them.
 * The three resetHelpers methods have identical bodies: each reads every non-null helper into a
 * local and assigns no field. Calling them in any order or number therefore leaves all state as it
 * was.
 */
package com.mivorio.dev27966.app201059;

public final class SharedState {
    private static HelperW helperW;
    private static HelperS helperS;
    private static HelperU helperU;
    private static HelperX helperX;
    private static HelperDm helperDm;
    private static PlainListItem helperAv;
    private static ListItemImpl helperAt;
    
    private static final boolean debugMode = false;
    private static final boolean testMode = false;
    
    /**
     * Every slot except slotF starts at -1; slotF alone starts at 0.
     */
    private static int slotC = -1;
    private static int slotD = -1;
    private static int slotE = -1;
    private static int slotF = 0;
    private static int slotG = -1;
    private static int slotH = -1;
    private static int slotI = -1;
    private static int slotJ = -1;
    private static int slotK = -1;
    private static int slotL = -1;
    private static int slotM = -1;
    private static int slotN = -1;
    private static int slotO = -1;
    private static int slotP = -1;
    
    /**
     * With debugMode false this is Math.max(0, 7) = 7; with it true it would be Math.max(1, 7),
     * still 7.
     */
    private static final int apiLevel = Math.max(debugMode ? 1 : 0, 7);
    private static boolean enabled = false;
    
    static void resetHelpersA() {
        // The locals are scoped to their if blocks, so neither the helper fields nor any other
        // state change.
        if (helperU  != null) { HelperU current = helperU; }
        if (helperAv != null) { PlainListItem current = helperAv; }
        if (helperW  != null) { HelperW current = helperW; }
        if (helperAt != null) { ListItemImpl current = helperAt; }
        if (helperS  != null) { HelperS current = helperS; }
        if (helperX  != null) { HelperX current = helperX; }
        if (helperDm != null) { HelperDm current = helperDm; }
    }
    
    static void resetHelpersB() {
        if (helperU  != null) { HelperU current = helperU; }
        if (helperAv != null) { PlainListItem current = helperAv; }
        if (helperW  != null) { HelperW current = helperW; }
        if (helperAt != null) { ListItemImpl current = helperAt; }
        if (helperS  != null) { HelperS current = helperS; }
        if (helperX  != null) { HelperX current = helperX; }
        if (helperDm != null) { HelperDm current = helperDm; }
    }
    
    static void resetHelpersC() {
        if (helperU  != null) { HelperU current = helperU; }
        if (helperAv != null) { PlainListItem current = helperAv; }
        if (helperW  != null) { HelperW current = helperW; }
        if (helperAt != null) { ListItemImpl current = helperAt; }
        if (helperS  != null) { HelperS current = helperS; }
        if (helperX  != null) { HelperX current = helperX; }
        if (helperDm != null) { HelperDm current = helperDm; }
    }
}
