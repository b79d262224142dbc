package model;

/**
 * The newcomer ad rule (assets newcomer_ad_rule.json, read by CheckInManager.getAdRule): which
 * feed ads the check-in and newcomer pages leave out. Every switch is off without the file.
 */
public class CheckInInfo {

    /**
     * Whether the newcomer reward pages skip their feed ad.
     */
    public boolean enabled;

    /**
     * Whether the check-in pages skip their result feed ad.
     */
    public boolean feedBlockedCheckin;

    /**
     * Whether the newcomer result page skips its feed ad.
     */
    public boolean feedBlocked;

    /**
     * Whether the newcomer result page of the second version skips its feed ad.
     */
    public boolean feedDisabled;
}
