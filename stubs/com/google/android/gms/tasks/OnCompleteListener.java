// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms.tasks, not served here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
