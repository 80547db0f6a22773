/*
 * Lists the three states a makeup item can be in: normal, loading and done.
 */
package app.beauty;

public enum MakeupState {
    NORMAL_STATE, LOADING_STATE, DONE_STATE
}
