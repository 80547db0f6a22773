/*
 * Shows the room's user list in a horizontal RecyclerView. The constructor wires the layout
 * manager, the fading edges and a GalleryAdapter over RoomVM's user list, so getAdapter and
 * setItemListener work as soon as the panel exists.
 */
package app.room;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.marslive.component.adapter.GalleryAdapter;
import com.sky.marslive.component.vm.RoomVM;

import listener.DialogListener;

/**
 * 在线人数面板。
 */
public class GalleryPanel {
    private FragmentActivity activity;
    private RecyclerView recyclerView;
    private RoomVM roomVM;
    private GalleryAdapter adapter;

    /**
     * Initialize.
     */
    public GalleryPanel(FragmentActivity activity, RoomVM roomVM, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.roomVM = roomVM;
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // LinearLayoutManager is vertical by default, so the orientation is set explicitly.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHorizontalFadingEdgeEnabled(true);
        // The fading edge length is given in pixels, not dp.
        recyclerView.setFadingEdgeLength(50);
        adapter = GalleryAdapter.createLimited(roomVM.getRoomUserList());
        recyclerView.setAdapter(adapter);
    }

    public GalleryAdapter getAdapter() {
        return adapter;
    }

    public void setItemListener(DialogListener listener) {
        adapter.setItemClickListener(listener);
    }
}
