package listener;

import android.view.View;

import com.sky.marslive.model.RoomMessage;

/**
 * Click on a room message row.
 */
public interface MessageClickListener {

    void onClick(View view, RoomMessage message);
}
