/*
 * Paints a room's background light grey when the room's top flag is set, and white otherwise.
 */
package app.message.binding;

import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmetix.imlib.db.inner.RoomExtra;

public class RoomBackgroundBinder {

    public static void setRoomBackground(ConstraintLayout view, RoomExtra roomExtra) {
        view.setBackgroundColor(Color.parseColor(roomExtra.isTop() ? "#EFF0F2" : "#FFFFFF"));
    }

}
