package listener;

/**
 * What a task row asks of the task panel.
 */
public interface TaskListener {

    void onSignInClick();

    void onJump(int jumpType);

    void onShowReward(String rewardUrl);

    void onDismiss();
}
