package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import clib.core.video.round_redpacket.R;

import bus.ReportManager;
import event.RewardDialogEvent;

import app.util7.FlagHolder;

/**
 * The round red packet's big reward, shown as a dialog: claim it or close it. On closing it tells
 * its opener the result on the event bus: a FlagHolder (locked) for the speedup pages (extra
 * "speedup"), a RewardDialogEvent for RoundRedpacketView.
 */
public class RoundRedpacketRewardDialog extends AppCompatActivity {

    /**
     * True while a dialog is open.
     */
    private static boolean showing;

    /**
     * Opened by a speedup page rather than by RoundRedpacketView.
     */
    private boolean speedup;

    /**
     * The result has been posted (it is posted once).
     */
    private boolean resultPosted;

    /**
     * Whether a reward dialog is open now.
     */
    public static boolean isShowing() {
        return showing;
    }

    /**
     * Shows the reward; newcomers (extra "newcomerSkipRound") get the newcomer line.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = true;
        setContentView(R.layout.dialog_round_redpacket_reward);
        setFinishOnTouchOutside(false);
        speedup = getIntent().getBooleanExtra("speedup", false);
        TextView descText = findViewById(R.id.tv_reward_desc);
        descText.setText(getIntent().getBooleanExtra("newcomerSkipRound", false) ? "新人专享大额红包" : "转满圈数，领取大额红包");
        findViewById(R.id.btn_claim).setOnClickListener(v -> close(true));
        findViewById(R.id.iv_close).setOnClickListener(v -> close(false));
    }

    /**
     * Back closes the dialog without claiming.
     */
    @Override
    public void onBackPressed() {
        close(false);
    }

    @Override
    protected void onDestroy() {
        showing = false;
        super.onDestroy();
    }

    /**
     * Posts the result (claimed, or closed by the user) and closes the dialog. A claim starts the
     * rounds again.
     */
    private void close(boolean claimed) {
        if (!resultPosted) {
            resultPosted = true;
            if (speedup) {
                ReportManager.getInstance().post(new FlagHolder(claimed, claimed, true));
            } else {
                ReportManager.getInstance().post(new RewardDialogEvent(!claimed, claimed, claimed));
            }
        }
        finish();
    }
}
