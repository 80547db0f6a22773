package cache;

import java.util.ArrayList;
import java.util.List;

import com.sky.marslive.model.mytask.Task;

/**
 * Keeps the last task list the server sent, for the screens that show it later.
 */
public class TaskCache {
    private static final TaskCache INSTANCE = new TaskCache();
    private final List<Task> tasks = new ArrayList<>();

    public static TaskCache get() {
        return INSTANCE;
    }

    public synchronized void save(List<Task> list) {
        tasks.clear();
        if (list != null) tasks.addAll(list);
    }
}
