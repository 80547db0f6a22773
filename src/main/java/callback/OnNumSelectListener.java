package callback;

/**
 * Told the number picked in a number list.
 */
public interface OnNumSelectListener {

    void onNumSelected(String num);
}
