package event;

/**
 * Posted on the event bus when the round red packet's reward dialog closes.
 */
public class RewardDialogEvent {
    /**
     * True when the user closed the dialog without claiming.
     */
    public boolean manualClose;
    /**
     * True when the reward was claimed.
     */
    public boolean success;
    /**
     * True when the rounds start again from round 0.
     */
    public boolean resetRound;

    /**
     * The three fields take the arguments unchanged.
     */
    public RewardDialogEvent(boolean manualClose, boolean success, boolean resetRound) {
        this.manualClose = manualClose;
        this.success = success;
        this.resetRound = resetRound;
    }
}
